/*
 * Binds each HomeSeriesGoods to one row of the series list. It sets the name, the item count and
 * the intro as text, then shows a blurred cover and up to three poster thumbnails taken from
 * posterList. BaseQuickAdapter calls convert for each bound position, often with a recycled
 * holder. So every branch sets the visibility of all three thumbnail views and the cover image,
 * and none relies on their earlier state.
 */
package com.garsatix.lib_shop.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_shop.R
import com.garsatix.lib_shop.bean.HomeSeriesGoods
import jp.wasabeef.glide.transformations.BlurTransformation

class HomeSeriesTheaterAdapter : BaseQuickAdapter<HomeSeriesGoods, BaseViewHolder>(R.layout.item_home_series_theater) {

    /**
     * Only the first three entries of posterList are ever read. The list size decides how many
     * thumbnail slots are shown, and the first poster also serves as the source for the blurred
     * cover.
     */
    override fun convert(holder: BaseViewHolder, item: HomeSeriesGoods) {
        holder.setText(R.id.mTvName, item.name)
        // goodsNum is passed through %d, so String.format needs it to be an integral value or the
        // call throws while binding.
        holder.setText(R.id.mTvCount, String.format("共%d本剧本", item.goodsNum))
        holder.setText(R.id.mTvExplain, item.intro)
        item.posterList.apply {
            if (this.isNotEmpty()) {
                // 模糊背景
                val mIvCover = holder.getView<ImageView>(R.id.mIvCover)
                // CenterCrop runs before the blur inside MultiTransformation, so the blur works on
                // the cropped bitmap that fills the view. BlurTransformation is given radius 25
                // and sampling 6, so the bitmap is scaled down sixfold before it is blurred.
                Glide.with(mIvCover.context)
                    .load(this[0])
                    .apply(
                        // 模糊处理，参数 1到25 ，数值越大越模糊
                        RequestOptions.bitmapTransform(MultiTransformation(CenterCrop(), BlurTransformation(25, 6)))
                            .error(com.garsatix.lib_common.R.drawable.bg_placeholder)
                            .placeholder(com.garsatix.lib_common.R.drawable.bg_placeholder)
                    )
                    .into(mIvCover)

                // 剧场图片
                when(item.posterList.size) {
                    // One poster: only the first slot is shown, and the other two are hidden so a
                    // recycled row does not keep images from an earlier item.
                    1 -> {
                        holder.setGone(R.id.mIvTheaterOne, false)
                        val mIvTheaterOne = holder.getView<ImageView>(R.id.mIvTheaterOne)
                        Glide.with(mIvTheaterOne.context)
                            .load(this[0])
                            .error(com.garsatix.lib_common.R.drawable.ic_theater_place)
                            .placeholder(com.garsatix.lib_common.R.drawable.ic_theater_place)
                            .into(mIvTheaterOne)
                        holder.setGone(R.id.mIvTheaterTwo, true)
                        holder.setGone(R.id.mIvTheaterThree, true)
                    }
                    // Two posters: slots one and two load indexes 0 and 1, and slot three is
                    // hidden.
                    2 -> {
                        holder.setGone(R.id.mIvTheaterOne, false)
                        val mIvTheaterOne = holder.getView<ImageView>(R.id.mIvTheaterOne)
                        Glide.with(mIvTheaterOne.context)
                            .load(this[0])
                            .error(com.garsatix.lib_common.R.drawable.ic_theater_place)
                            .placeholder(com.garsatix.lib_common.R.drawable.ic_theater_place)
                            .into(mIvTheaterOne)

                        holder.setGone(R.id.mIvTheaterTwo, false)
                        val mIvTheaterTwo = holder.getView<ImageView>(R.id.mIvTheaterTwo)
                        Glide.with(mIvTheaterTwo.context)
                            .load(this[1])
                            .error(com.garsatix.lib_common.R.drawable.ic_theater_place)
                            .placeholder(com.garsatix.lib_common.R.drawable.ic_theater_place)
                            .into(mIvTheaterTwo)
                        holder.setGone(R.id.mIvTheaterThree, true)
                    }
                    else -> {
                        // Any size of three or more lands here, because the empty case is handled
                        // in the outer else. Posters past index 2 are not shown; for example, five
                        // posters fill the three slots with indexes 0, 1 and 2.
                        holder.setGone(R.id.mIvTheaterOne, false)
                        val mIvTheaterOne = holder.getView<ImageView>(R.id.mIvTheaterOne)
                        Glide.with(mIvTheaterOne.context)
                            .load(this[0])
                            .error(com.garsatix.lib_common.R.drawable.ic_theater_place)
                            .placeholder(com.garsatix.lib_common.R.drawable.ic_theater_place)
                            .into(mIvTheaterOne)

                        holder.setGone(R.id.mIvTheaterTwo, false)
                        val mIvTheaterTwo = holder.getView<ImageView>(R.id.mIvTheaterTwo)
                        Glide.with(mIvTheaterTwo.context)
                            .load(this[1])
                            .error(com.garsatix.lib_common.R.drawable.ic_theater_place)
                            .placeholder(com.garsatix.lib_common.R.drawable.ic_theater_place)
                            .into(mIvTheaterTwo)

                        holder.setGone(R.id.mIvTheaterThree, false)
                        val mIvTheaterThree = holder.getView<ImageView>(R.id.mIvTheaterThree)
                        Glide.with(mIvTheaterThree.context)
                            .load(this[2])
                            .error(com.garsatix.lib_common.R.drawable.ic_theater_place)
                            .placeholder(com.garsatix.lib_common.R.drawable.ic_theater_place)
                            .into(mIvTheaterThree)
                    }
                }
            } else {
                // With no posters nothing is loaded through Glide. The cover is set to the
                // placeholder drawable directly and all thumbnail slots are hidden, so a reused
                // holder does not show another item's images.
                holder.setImageResource(R.id.mIvCover, com.garsatix.lib_common.R.drawable.bg_placeholder)
                holder.setGone(R.id.mIvTheaterOne, true)
                holder.setGone(R.id.mIvTheaterTwo, true)
                holder.setGone(R.id.mIvTheaterThree, true)
            }
        }
    }
}
