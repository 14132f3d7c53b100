/*
 * Binds filter options to rows of a caller-supplied layout, showing each name and colouring it by
 * the item's isSelect flag.
 */
package com.garsatix.lib_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_main.R
import com.garsatix.lib_main.bean.JuBenDetailBean
import com.garsatix.lib_common.R as CR

import java.util.ArrayList

class JubenListFilterAdapter(data: ArrayList<JuBenDetailBean>, layout: Int) :
    BaseQuickAdapter<JuBenDetailBean, BaseViewHolder>(layout, data) {

    override fun convert(holder: BaseViewHolder, item: JuBenDetailBean) {
        holder.setText(R.id.tv_name, item.name)
        // A colour is set in both branches so a recycled row never keeps the selected colour of a
        // previous item. The two colours come from different resource modules.
        if (item.isSelect) {
            holder.setTextColor(R.id.tv_name, context.getColor(R.color.color_426bff))
        } else {
            holder.setTextColor(R.id.tv_name, context.getColor(CR.color.color_181818))
        }
    }
}
