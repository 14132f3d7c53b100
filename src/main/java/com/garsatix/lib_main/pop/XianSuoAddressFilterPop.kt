/*
 * Shows a partial-shadow popup that lists XiansuoRoundBean entries as a single-choice list. The
 * caller fills dataList through setData and assigns the listener. onCreate binds the list to an
 * adapter. A tap marks only that entry as selected, reports it, refreshes the list and closes the
 * popup, and closing by any route also reports a dismissal.
 */
package com.garsatix.lib_main.pop

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.garsatix.lib_main.R
import com.garsatix.lib_main.adapter.XianSuoAddressFilterAdapter
import com.garsatix.lib_main.bean.XiansuoRoundBean
import com.lxj.xpopup.impl.PartShadowPopupView

class XianSuoAddressFilterPop(context: Context) :PartShadowPopupView(context)  {

    //interface
    interface OnJubenListAddressFilterPopListener{
         fun onAddressFilterClick(xianSuoAddressBean: XiansuoRoundBean)

        fun onAddressPopDismiss()
    }

    /**
     * Built over this same dataList object, so the selection flags changed in the click handler
     * are what notifyDataSetChanged redraws.
     */
    lateinit var xianSuoAddressFilterAdapter: XianSuoAddressFilterAdapter
    lateinit var rvData: RecyclerView
    var dataList: ArrayList<XiansuoRoundBean>  = ArrayList()
    override fun getImplLayoutId(): Int {
        return R.layout.pop_xiansuofilter
    }

    /**
     * Must be assigned before the popup is tapped or dismissed, since both paths call it directly.
     */
    lateinit var onJubenListAddressFilterPopListener: OnJubenListAddressFilterPopListener

    override fun onDismiss() {
        super.onDismiss()
        onJubenListAddressFilterPopListener.onAddressPopDismiss()
    }

    override fun onCreate() {
        super.onCreate()
        initView()
    }

    fun  initView(){
        rvData = findViewById(R.id.rv_data)
        xianSuoAddressFilterAdapter = XianSuoAddressFilterAdapter(
                dataList,
                R.layout.item_popxiansuofilter
        )
        xianSuoAddressFilterAdapter.setOnItemClickListener(
                OnItemClickListener { adapter, view, position ->
                    var xiansuoRoundBean = dataList[position]
                    // Clears every entry's flag before the tapped one is set, so at most one item
                    // is selected. The loop variable shadows the tapped item, which is still the
                    // one marked afterwards.
                    for (xiansuoRoundBean in dataList){
                           xiansuoRoundBean.isSelect = false
                    }
                    xiansuoRoundBean.isSelect = true;
                    onJubenListAddressFilterPopListener.onAddressFilterClick(
                            xiansuoRoundBean
                    )
                    xianSuoAddressFilterAdapter.notifyDataSetChanged()
                    // Dismissing triggers onDismiss, so the listener receives the click first and
                    // then the dismissal.
                    dismiss()
                }
        )

        rvData.layoutManager = LinearLayoutManager(context)
        rvData.adapter = xianSuoAddressFilterAdapter

    }

    fun setData(dataList:ArrayList<XiansuoRoundBean>){
        // Only the first call made while the list is empty fills it, and later calls are ignored.
        // The elements are added into the existing list rather than replacing it, which keeps the
        // adapter's reference valid.
        if(this.dataList.size==0) this.dataList.addAll(dataList)
    }


}
