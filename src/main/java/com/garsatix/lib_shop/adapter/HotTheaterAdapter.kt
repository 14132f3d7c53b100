/*
 * Binds each TheaterBean to a hot-theater card: a poster cropped and rounded through Glide, a
 * grade badge and the name. The badge view is first made visible and then either given the
 * drawable for a known grade or hidden, so each bind fully resets what a recycled holder carried
 * over.
 */
package com.garsatix.lib_shop.adapter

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
import com.garsatix.lib_shop.R
import java.util.Locale

class HotTheaterAdapter : BaseQuickAdapter<TheaterBean, BaseViewHolder>(R.layout.item_hot_theater_info) {

    override fun convert(holder: BaseViewHolder, item: TheaterBean) {
        val imageView = holder.getView<ImageView>(R.id.mIvCover)
        val mIvLevel = holder.getView<ImageView>(R.id.mIvLevel)
        // RoundedCorners comes after CenterCrop in the MultiTransformation, so the corners are cut
        // on the final cropped bitmap. The radius is the dp_6 dimension, resolved into pixels for
        // the current screen density.
        Glide.with(imageView.context)
            .load(item.poster)
            .apply( RequestOptions.bitmapTransform(
                MultiTransformation(
                    CenterCrop(), RoundedCorners(imageView.context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_6))
                )).error(com.garsatix.lib_common.R.drawable.ic_theater_place).placeholder(com.garsatix.lib_common.R.drawable.ic_theater_place)
            )
            .into(imageView)

        mIvLevel.visibility = View.VISIBLE
        // The grade is upper-cased with Locale.ROOT, so matching does not depend on the device
        // language. For example, "s" becomes "S" and shows the S badge, while a null grade or any
        // other value such as "C" falls to else and hides the badge.
        when (item.grade?.uppercase(Locale.ROOT)) {
            "A" -> mIvLevel.setImageResource(com.garsatix.lib_common.R.drawable.ic_shop_goods_level_a)
            "B" -> mIvLevel.setImageResource(com.garsatix.lib_common.R.drawable.ic_shop_goods_level_b)
            "S" -> mIvLevel.setImageResource(com.garsatix.lib_common.R.drawable.ic_shop_goods_level_s)
            else -> {
                mIvLevel.visibility = View.GONE
            }
        }

        holder.setText(R.id.mTvName, item.name)
    }

}
