/*
 * Binds each Flow's name to tv_name. The text colour comes only from isSelect, so a selected item
 * gets the highlight colour.
 */
package com.garsatix.lib_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_main.R
import com.garsatix.lib_main.bean.Flow

class XianSuoFilterAdapter(data: ArrayList<Flow>, layoutResId: Int) :
    BaseQuickAdapter<Flow, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: Flow) {
        // Whoever changes isSelect must also notify the adapter, or the colour stays as it was.
        if (item.isSelect) {
            holder.setTextColor(
                R.id.tv_name,
                context.getColor(R.color.color_426bff)
            )
        } else {
            holder.setTextColor(
                R.id.tv_name,
                context.getColor(com.garsatix.lib_common.R.color.color_181818)
            )
        }
        holder.setText(R.id.tv_name, item.name)
    }
}
