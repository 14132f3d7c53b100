/*
 * Shows each category level as a tag whose look follows its isSelect flag. A selected tag gets the
 * select background and blue text; an unselected one gets no background and dark text.
 */
package com.garsatix.lib_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_main.R
import com.garsatix.lib_main.bean.CategoryBean

/**
 * 品类搜索等级适配
 */
class CategoryLevelAdapter(data:ArrayList<CategoryBean>, layoutResId: Int) : BaseQuickAdapter<CategoryBean, BaseViewHolder>(layoutResId,data){
    override fun convert(holder: BaseViewHolder, item: CategoryBean) {
        holder.setText(R.id.tv_tag,item.name)
        if (item.isSelect)
            holder.setBackgroundResource(R.id.tv_tag,R.drawable.category_select_bg).setTextColor(R.id.tv_tag,context.getColor(R.color.color_426bff))
        else
            holder.setBackgroundResource(R.id.tv_tag,0).setTextColor(R.id.tv_tag,context.getColor(com.garsatix.lib_common.R.color.color_181818))
    }
}
