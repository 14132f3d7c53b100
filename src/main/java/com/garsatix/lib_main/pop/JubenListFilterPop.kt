/*
 * Drop-down popup that lists JuBenDetailBean items for single selection. setData fills dataList,
 * and onCreate binds it to a JubenListFilterAdapter in a vertical list. A tap marks only that item
 * as selected, reports it through the listener and closes the popup. Closing by any path also
 * calls onFilterPopDismiss.
 */
package com.garsatix.lib_main.pop

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.garsatix.lib_main.R
import com.garsatix.lib_main.adapter.JubenListFilterAdapter
import com.garsatix.lib_main.bean.JuBenDetailBean
import com.lxj.xpopup.impl.PartShadowPopupView
import com.orhanobut.logger.Logger

class JubenListFilterPop(context: Context) : PartShadowPopupView(context) {
    /**
     * Must be assigned before the popup is shown, because item taps and onDismiss call it without
     * a check.
     */
    lateinit var onJubenListFilterPopListener: OnJubenListFilterPopListener

    interface OnJubenListFilterPopListener {
        fun onFilterClick(data: JuBenDetailBean)
        fun onFilterPopDismiss()
    }

    lateinit var rvData: RecyclerView
    var dataList: ArrayList<JuBenDetailBean> = arrayListOf()

    override fun getImplLayoutId(): Int {
        return R.layout.pop_jubendetail
    }
    override fun onDismiss() {
        super.onDismiss()
        onJubenListFilterPopListener.onFilterPopDismiss()
    }

    override fun onCreate() {
        super.onCreate()
        Logger.i("pop oncreate")
        initView()
    }

    fun initView() {
        rvData = findViewById(R.id.rv_data)
        // The adapter is built from dataList here, so setData has to be called before the popup is
        // created.
        jubenListFilterAdapter = JubenListFilterAdapter(dataList, R.layout.item_popjubendetail)
        jubenListFilterAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Clearing every flag first leaves exactly one item selected.
                for (dataBean in dataList) {
                    dataBean.isSelect = false
                }
                val jubendetailBean = dataList[position]
                jubendetailBean.isSelect = true
                onJubenListFilterPopListener.onFilterClick(jubendetailBean)
                // Redraws the rows so the selection marks match the updated flags.
                jubenListFilterAdapter.notifyDataSetChanged()
                dismiss()
            }
        })

        rvData.layoutManager = LinearLayoutManager(context)
        rvData.adapter = jubenListFilterAdapter
    }

    lateinit var jubenListFilterAdapter: JubenListFilterAdapter

    /**
     * Copies items only while dataList is empty; once it is filled, later calls leave the first
     * list unchanged.
     */
    fun setData(dataList: ArrayList<JuBenDetailBean>) {
        if (this.dataList.size == 0) {
            this.dataList.addAll(dataList)
        }
    }
}
