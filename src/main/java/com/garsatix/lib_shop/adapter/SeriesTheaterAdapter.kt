/*
 * Binds HomeSeriesTheater items into item_series_theater rows. The poster is loaded through Glide,
 * with one placeholder drawable used both while loading and on error. Each row also gets a grade
 * badge, the name and the one-line intro.
 */
package com.garsatix.lib_shop.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_shop.R
import com.garsatix.lib_shop.bean.HomeSeriesTheater
import java.util.Locale

/**
 * 系列书籍剧本
 */
class SeriesTheaterAdapter : BaseQuickAdapter<HomeSeriesTheater, BaseViewHolder>(R.layout.item_series_theater) {

    override fun convert(holder: BaseViewHolder, item: HomeSeriesTheater) {
        val ivCover:ImageView = holder.getView(R.id.mIvCover)
        Glide.with(ivCover.context).load(item.poster)
            .error(com.garsatix.lib_common.R.drawable.ic_theater_place)
            .placeholder(com.garsatix.lib_common.R.drawable.ic_theater_place)
            .into(ivCover)

        // 评级
        val level: ImageView = holder.getView(R.id.mIvGrade)
        // Recycled rows may have been hidden by an earlier bind, so the badge is shown again
        // before matching. A null grade or any grade other than S, A or B, in any case, hides it.
        level.visibility = View.VISIBLE
        when (item.grade?.uppercase(Locale.ROOT)) {
            "S" -> level.setImageResource(com.garsatix.lib_common.R.drawable.ic_shop_goods_level_s)
            "A" -> level.setImageResource(com.garsatix.lib_common.R.drawable.ic_shop_goods_level_a)
            "B" -> level.setImageResource(com.garsatix.lib_common.R.drawable.ic_shop_goods_level_b)
            else -> level.visibility = View.GONE
        }
        // 书名
        holder.setText(R.id.mTvName, item.name)
        holder.setText(R.id.mTvDescribe, item.oneIntro)
    }

}
