/*
 * Shows each address filter option's name, highlighted with color_426bff when isSelect is true and
 * otherwise shown in color_181818, so the selection is kept in the item data.
 */
package com.garsatix.lib_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_main.R
import com.garsatix.lib_main.bean.XiansuoRoundBean

class XianSuoAddressFilterAdapter(data: ArrayList<XiansuoRoundBean>, layoutResId: Int) :
    BaseQuickAdapter<XiansuoRoundBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: XiansuoRoundBean) {
        if(item.isSelect){
            holder.setTextColor(R.id.tv_name,context.getColor(R.color.color_426bff))
        }else{
            holder.setTextColor(R.id.tv_name,context.getColor(com.garsatix.lib_common.R.color.color_181818))
        }
        holder.setText(R.id.tv_name,item?.name)

    }

}
