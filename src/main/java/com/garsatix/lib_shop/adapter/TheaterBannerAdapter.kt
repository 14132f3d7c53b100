/*
 * Binds each TheaterBean in the banner to the item_theater_banner layout through
 * BaseQuickAdapter's convert. It loads the poster with Glide, using the theater placeholder while
 * loading and on error, and shows an S, A or B grade badge. Any other grade, or no grade, hides
 * the badge.
 */
package com.garsatix.lib_shop.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_shop.R

class TheaterBannerAdapter : BaseQuickAdapter<TheaterBean, BaseViewHolder>(R.layout.item_theater_banner) {
    override fun convert(holder: BaseViewHolder, item: TheaterBean) {
        holder.getView<ImageView>(R.id.mIvCover).let {
            Glide.with(it.context).load(item.poster)
                .error(com.garsatix.lib_common.R.drawable.ic_theater_place)
                .placeholder(com.garsatix.lib_common.R.drawable.ic_theater_place)
                .into(it)
        }
        holder.getView<ImageView>(R.id.mIvLevel).also {
            val grade = item.grade
            // The view is reset to VISIBLE before the grade check because views are reused and a
            // previous item may have hidden the badge.
            it.visibility = View.VISIBLE
            when(grade?.uppercase()) {
                "S" -> it.setImageResource(com.garsatix.lib_common.R.drawable.ic_shop_goods_level_s)
                "B" -> it.setImageResource(com.garsatix.lib_common.R.drawable.ic_shop_goods_level_b)
                "A" -> it.setImageResource(com.garsatix.lib_common.R.drawable.ic_shop_goods_level_a)
                else -> it.visibility = View.GONE
            }
        }
    }
}
