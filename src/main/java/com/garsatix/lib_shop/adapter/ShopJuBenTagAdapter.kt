package com.garsatix.lib_shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The tag chips of a script row in the shop: the row's layout is a single TextView (item_juben_tag),
 * which shows one tag name.
 */
class ShopJuBenTagAdapter(
    data: ArrayList<String>,
    layoutResId: Int
) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        (holder.itemView as android.widget.TextView).text = item
    }
}
