/*
 * Shows a bottom popup with a list of three fixed area-code strings and an underlined contact
 * link. Tapping any row calls onChooseArea on the listener, with no position or code, and then
 * closes the popup. The close icon only dismisses the popup. The contact link opens an LxkfPop and
 * passes it guideInfoBean. The caller must assign onBindingAreaPopListener and call setData before
 * these taps, because both are lateinit and reading them unset throws.
 */
package com.garsatix.lib_main.pop

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_main.R
import com.garsatix.lib_main.adapter.PopAreaAdapter
import com.garsatix.lib_main.bean.GuideInfoBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class BindingAreaPop (context: Context) : BottomPopupView(context) {

    lateinit var ivClose: ImageView
    lateinit var rvList: RecyclerView
    lateinit var tvLianxi: TextView
    lateinit var dataList: ArrayList<String>
    lateinit var areaAdapter: PopAreaAdapter
    lateinit var lxkfPop: LxkfPop

    lateinit var guideInfoBean: GuideInfoBean
    fun setData(guideInfoBean: GuideInfoBean) {
        this.guideInfoBean = guideInfoBean
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_areacode
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    fun initView() {
        // One LxkfPop is created here and reused for every tap on the contact link.
        lxkfPop = LxkfPop(context!!)
        dataList = ArrayList<String>()
        dataList.add("+86 中国")
        dataList.add("+1 美国")
        dataList.add("+81 日国")
        ivClose = findViewById(R.id.iv_close)
        rvList = findViewById(R.id.rv_list)
        tvLianxi = findViewById(R.id.tv_lianxi)
        // Setting flags replaces all existing paint flags, which is why anti-aliasing is turned on
        // again on the next line.
        tvLianxi.paint.flags = Paint.UNDERLINE_TEXT_FLAG //下划线
        tvLianxi.paint.isAntiAlias = true
        areaAdapter = PopAreaAdapter(dataList, R.layout.item_pop_area)
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.adapter = areaAdapter
        areaAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The tapped position is not passed, so the listener cannot tell which row was
                // chosen.
                onBindingAreaPopListener.onChooseArea()
                dismiss()
            }
        })
        ivClose.singleClick {
            dismiss()
        }
        tvLianxi.singleClick {
            XPopup.Builder(context)
                .asCustom(lxkfPop)
                .show()
            // The guide data is handed to the popup after show is requested.
            lxkfPop.setData(guideInfoBean)
        }

    }

    lateinit var onBindingAreaPopListener: OnBindingAreaPopListener

    interface OnBindingAreaPopListener {
        fun onChooseArea()
    }
}
