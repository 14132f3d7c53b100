/*
 * Partial-shadow popup that lists Flow filter options in a vertical RecyclerView and reports which
 * one the user taps. The adapter shares the dataList object filled by setData. A tap marks one
 * Flow selected, redraws, calls onFilterClick, then dismisses, which also fires onFilterDissmiss.
 */
package com.garsatix.lib_main.pop

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.garsatix.lib_main.R
import com.garsatix.lib_main.adapter.XianSuoFilterAdapter
import com.garsatix.lib_main.bean.Flow
import com.lxj.xpopup.impl.PartShadowPopupView

class XianSuoFilterPop(context: Context) : PartShadowPopupView(context) {

    /**
     * Must be assigned before any tap or dismissal, or reading it throws.
     */
    lateinit var onJubenListFilterPopListener: OnJubenListFilterPopListener

    interface OnJubenListFilterPopListener {
        fun onFilterClick(xianSuoFlowBean: Flow)
        fun onFilterDissmiss()
    }


    //筛选栏
    lateinit var rvData: RecyclerView
    lateinit var xianSuoFilterAdapter: XianSuoFilterAdapter
    /**
     * Passed by reference to the adapter, so changes here are what the rows show.
     */
    var dataList = arrayListOf<Flow>()

    override fun getImplLayoutId(): Int = R.layout.pop_xiansuofilter

    override fun onDismiss() {
        super.onDismiss()
        // Also runs after an item click, so onFilterDissmiss follows onFilterClick there.
        onJubenListFilterPopListener.onFilterDissmiss()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    fun initView() {
        rvData = findViewById(R.id.rv_data)
        xianSuoFilterAdapter = XianSuoFilterAdapter(dataList, R.layout.item_popxiansuofilter)
        xianSuoFilterAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val xianSuoFlowBean = dataList[position]

                // Clearing every flag first keeps at most one Flow selected.
                dataList.forEach { it.select = false }
                xianSuoFlowBean.select = true
                xianSuoFilterAdapter.notifyDataSetChanged()

                onJubenListFilterPopListener.onFilterClick(xianSuoFlowBean)
                dismiss()
            }

        })

        rvData.layoutManager = LinearLayoutManager(context)
        rvData.adapter = xianSuoFilterAdapter
    }

    fun setData(dataList: ArrayList<Flow>) {
        // Only fills while empty; later calls are ignored once items exist.
        if (this.dataList.size == 0) {
            this.dataList.addAll(dataList)
        }
    }

}
