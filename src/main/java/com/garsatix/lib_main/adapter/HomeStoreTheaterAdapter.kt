/*
 * Binds each TheaterBean to a store theater row. The poster loads into the cover with a center
 * crop and rounded corners, a badge image is chosen from the grade, and the name is set as plain
 * text.
 */
package com.garsatix.lib_main.adapter

import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_main.R
import com.garsatix.lib_base.R as BR
import com.garsatix.lib_common.R as CR

class HomeStoreTheaterAdapter: BaseQuickAdapter<TheaterBean, BaseViewHolder>(R.layout.item_home_store_theater) {
    override fun convert(holder: BaseViewHolder, item: TheaterBean) {
        holder.getView<ImageView>(R.id.mIvCover)?.run {
            val poster = item.poster
            val context = this.context
            // The corner radius is read from a dimen as whole pixels, so the rounding scales with
            // screen density.
            val roundeDimen = context.resources.getDimensionPixelSize(BR.dimen.dp_6)
            val placeholder = CR.drawable.ic_theater_place
            // CenterCrop runs before RoundedCorners, so the corners are cut on the already cropped
            // bitmap. The same drawable shows while loading and when the load fails.
            val options = RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(roundeDimen)))
                .error(placeholder)
                .placeholder(placeholder)
            Glide.with(context).load(poster).apply(options).into(this)
        }
        holder.getView<ImageView>(R.id.mIvLevel)?.run {
            val grade = item.grade
            // The badge is made visible again first because rows are recycled, and a GONE left
            // from an earlier row would otherwise stick.
            visibility = View.VISIBLE
            // Grades are compared uppercased, so "s" and "S" both match. Null or any other grade
            // hides the badge.
            when (grade?.uppercase()) {
                "S" -> {
                    setImageResource(CR.drawable.ic_shop_goods_level_s)
                }
                "A" -> {
                    setImageResource(CR.drawable.ic_shop_goods_level_a)
                }
                "B" -> {
                    setImageResource(CR.drawable.ic_shop_goods_level_b)
                }
                else -> {
                    visibility = View.GONE
                }
            }
        }
        holder.setText(R.id.mTvName, item.name)
    }
}
