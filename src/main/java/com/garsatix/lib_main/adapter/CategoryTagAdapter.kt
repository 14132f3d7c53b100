/*
 * Shows each tag's name and styles it from isSelect. Selected tags get the select background and
 * blue text; others get no background and dark text.
 */
package com.garsatix.lib_main.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_main.R
import com.garsatix.lib_main.bean.TagBean

class CategoryTagAdapter(data:ArrayList<TagBean>,layoutResId:Int): BaseQuickAdapter<TagBean,BaseViewHolder>(layoutResId,data) {
    override fun convert(holder: BaseViewHolder, item: TagBean) {
        holder.setText(R.id.tv_tag,item.name)
        if (item.isSelect)
            holder.setBackgroundResource(R.id.tv_tag,R.drawable.category_select_bg).setTextColor(R.id.tv_tag,context.getColor(R.color.color_426bff))
        else
            holder.setBackgroundResource(R.id.tv_tag,0).setTextColor(R.id.tv_tag,context.getColor(com.garsatix.lib_common.R.color.color_181818))
    }
}
