/*
 * Binds KbRoomAuthGoods rows: grade badge, a horizontal nested tag list, poster, name and role and
 * duration text. The tags come from splitting tagNames and are shown by a fresh
 * ShopJuBenTagAdapter with item_juben_tag rows.
 */
package com.garsatix.lib_shop.adapter

import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_common.util.GlideUtil
import com.garsatix.lib_shop.R
import com.garsatix.lib_shop.bean.KbRoomAuthGoods

class ShopJuBenAdapter(
    data: ArrayList<KbRoomAuthGoods>,
    layoutResId: Int
) : BaseQuickAdapter<KbRoomAuthGoods, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: KbRoomAuthGoods) {
        // The match is case-sensitive, so only "S", "A" and "B" show a badge. Anything else,
        // including null, hides it.
        when (item.grade) {
            "S" -> {
                holder.setVisible(R.id.iv_level, true)
                    .setImageResource(R.id.iv_level, com.garsatix.lib_common.R.drawable.ic_shop_goods_level_s)
            }

            "A" -> {
                holder.setVisible(R.id.iv_level, true)
                    .setImageResource(R.id.iv_level, com.garsatix.lib_common.R.drawable.ic_shop_goods_level_a)
            }

            "B" -> {
                holder.setVisible(R.id.iv_level, true)
                    .setImageResource(R.id.iv_level, com.garsatix.lib_common.R.drawable.ic_shop_goods_level_b)
            }

            else -> {
                holder.setGone(R.id.iv_level, true)
            }
        }

        // A new layout manager and a new tag adapter are created on every bind, replacing whatever
        // the recycled row held.
        holder.getView<RecyclerView>(R.id.rv_tag).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.getView<RecyclerView>(R.id.rv_tag).adapter =
            ShopJuBenTagAdapter(
                ArrayList<String>().apply {
                    // An empty tagNames still produces one empty tag, because splitting "" yields
                    // a single element.
                    item.tagNames.split(",")
                        .forEach {
                            add(it)
                        }
                },
                R.layout.item_juben_tag
            )

        GlideUtil.loadImage(
            context, item.poster, holder.getView<ImageFilterView>(R.id.iv_pro)
        )
        // The total includes unspecified roles, and the text is split across two views. With 3
        // men, 2 women, 1 unspecified and 4 hours, the views show "6人  3男" and "2女  4小时".
        val person = item.roleMan + item.roleUnknown + item.roleWoman

        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_person_num, "${person}人  ${item.roleMan}男")
            .setText(R.id.tv_person_hour, "${item.roleWoman}女  ${item.timeDuration}小时")
    }
}
