/*
 * Binds each StoreRecord to a hot-list row: the poster through GlideUtil, the name and one-line
 * intro, and a grade badge drawn as the background of iv_level.
 */
package com.garsatix.lib_main.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_common.util.GlideUtil
import com.garsatix.lib_main.R
import com.garsatix.lib_main.bean.StoreRecord
import com.garsatix.lib_common.R as CR

import java.util.ArrayList

class LocalHotAdapter(data: ArrayList<StoreRecord>, layout: Int) :
    BaseQuickAdapter<StoreRecord, BaseViewHolder>(layout, data) {

    override fun convert(holder: BaseViewHolder, item: StoreRecord) {
        val ivPro = holder.getView<ImageView>(R.id.iv_pro)
        GlideUtil.loadImage(context, item.poster, ivPro)
        holder.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_detail, item.oneIntro)
        // The grade is matched exactly and case-sensitively, so "s", null or any other value falls
        // into the hiding branch.
        when (item.grade) {
            "S" -> {
                // Each badge branch calls setVisible again because a recycled row may have been
                // hidden by the else branch. The badge is set as a background resource, not as an
                // image source.
                holder.setVisible(R.id.iv_level, true)
                    .setBackgroundResource(R.id.iv_level, CR.drawable.ic_shop_goods_level_s)
            }

            "B" -> {
                holder.setVisible(R.id.iv_level, true)
                    .setBackgroundResource(R.id.iv_level, CR.drawable.ic_shop_goods_level_b)
            }

            "A" -> {
                holder.setVisible(R.id.iv_level, true)
                    .setBackgroundResource(R.id.iv_level, CR.drawable.ic_shop_goods_level_a)
            }

            else -> {
                holder.setGone(R.id.iv_level, true)
            }
        }
    }
}
