/*
 * Shows each time option's tag text with a selected or plain style chosen from isSelect. Selecting
 * a different option needs the affected items to be bound again to change their look.
 */
package com.garsatix.lib_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_main.R
import com.garsatix.lib_main.bean.CategoryTimeCodeBean

class CategoryTimeAdapter(data:ArrayList<CategoryTimeCodeBean>, layoutResId: Int) : BaseQuickAdapter<CategoryTimeCodeBean, BaseViewHolder>(layoutResId,data){
    override fun convert(holder: BaseViewHolder,item: CategoryTimeCodeBean) {
        holder.setText(R.id.tv_tag,item.tag)
        if (item.isSelect)
            holder.setBackgroundResource(R.id.tv_tag,R.drawable.category_select_bg).setTextColor(R.id.tv_tag,context.getColor(R.color.color_426bff))
        else
            holder.setBackgroundResource(R.id.tv_tag,0).setTextColor(R.id.tv_tag,context.getColor(com.garsatix.lib_common.R.color.color_181818))
    }
}
