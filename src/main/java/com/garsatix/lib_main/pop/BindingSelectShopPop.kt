/*
 * Bottom popup that lists shops and lets the user pick exactly one, then passes the pick to a
 * listener on submit. onCreate builds the views and an adapter over dataList. setData fills that
 * list and preselects the first entry. Item clicks move the single selection, and submit reports
 * oneKeyBindShopBean and then dismisses. setData uses bindShopAdapter, so it needs onCreate to
 * have run first.
 */
package com.garsatix.lib_main.pop

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_main.R
import com.garsatix.lib_main.adapter.BindShopAdapter
import com.garsatix.lib_main.bean.OneKeyBindShopBean
import com.lxj.xpopup.core.BottomPopupView
import com.orhanobut.logger.Logger

/**
 * Describ: 一键绑店选择门店弹窗
 */
class BindingSelectShopPop(context: Context) : BottomPopupView(context) {
    lateinit var rvList: RecyclerView
    lateinit var tvSubmit: TextView
    lateinit var ivClose: ImageView
    /**
     * The current pick, set by setData or by an item click and read on submit.
     */
    lateinit var oneKeyBindShopBean: OneKeyBindShopBean   // 绑店数据
    lateinit var dataList: ArrayList<OneKeyBindShopBean>
    lateinit var bindShopAdapter: BindShopAdapter
    lateinit var bindingSelectShopListener: BindingSelectShopListener   // 绑店选择结果回调

    override fun getImplLayoutId(): Int {
        return R.layout.pop_selectbindshop
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    fun initView() {
        ivClose = findViewById(R.id.iv_close)
        tvSubmit = findViewById(R.id.tv_submit)
        rvList = findViewById(R.id.rv_list)

        dataList = ArrayList()
        bindShopAdapter = BindShopAdapter(dataList, R.layout.item_selectbindshop)
        bindShopAdapter.setOnItemClickListener { adapter, view, position ->
            // 其中一项点击时，集合内其他item全部设置为false
            for (entity in dataList) {
                entity.isSelect = false
            }
            // Clears every flag, then marks only the tapped row and records it. For example,
            // tapping position 2 leaves item 2 as the only selected entry.
            dataList[position].also {
                oneKeyBindShopBean = it
                it.isSelect = true
            }
            bindShopAdapter.notifyDataSetChanged()
        }
        rvList.layoutManager = LinearLayoutManager(context)
        rvList.adapter = bindShopAdapter

        ivClose.singleClick {
            dismiss()
        }
        tvSubmit.singleClick {
            // bindingSelectShopListener is lateinit, so it must be assigned before the user taps
            // submit.
            bindingSelectShopListener.onbindingShopItem(oneKeyBindShopBean)
            dismiss()
        }
    }

    fun setData(dataList: ArrayList<OneKeyBindShopBean>) {
        this.dataList.clear()
        this.dataList.addAll(dataList)
        Logger.i("dataList:${dataList.size}")
        // The list must be non-empty. Index 0 becomes the default pick, so submit works even if no
        // row is tapped.
        oneKeyBindShopBean = this.dataList[0]
        oneKeyBindShopBean.isSelect = true
        bindShopAdapter.notifyDataSetChanged()
    }

    interface BindingSelectShopListener {
        fun onbindingShopItem(oneKeyBindShopBean: OneKeyBindShopBean)
    }
}
