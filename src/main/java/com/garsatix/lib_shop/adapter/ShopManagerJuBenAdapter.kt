/*
 * Sizes and fills one poster cell per Goods item in a quick-adapter list. It gives each poster a
 * fixed 1.4 aspect ratio from the screen width, sets the title, and loads the poster through
 * GlideUtil. It also maps the item's grade to a level badge. Nothing is kept between binds, so
 * every view the bind touches is set again for each item.
 */
package com.garsatix.lib_shop.adapter

import android.widget.ImageView
import android.widget.RelativeLayout

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_common.util.GlideUtil
import com.garsatix.lib_shop.R
import com.garsatix.lib_shop.bean.Goods

class ShopManagerJuBenAdapter(data: ArrayList<Goods>, layoutResId: Int) :
    BaseQuickAdapter<Goods, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: Goods) {
        val imageCv = holder.getView<ImageView>(R.id.iv_bg)
        val screenWidth = ScreenUtils.getScreenWidth()
        // Four cells share the screen width left after subtracting dp_95, and the result is
        // truncated; for example, a 1080px screen with dp_95 at 285px gives (1080 - 285) / 4 =
        // 198.75, so 198px.
        val imgWidth =
            ((screenWidth - context.resources.getDimension(com.garsatix.lib_base.R.dimen.dp_95)) / 4).toInt()
        // Height is 1.4 times the width, so 198 becomes 277px; both numbers go into fresh layout
        // params.
        val imgHeight = (imgWidth * 1.4).toInt()
        // New RelativeLayout.LayoutParams replace whatever params the layout file gave iv_bg, so
        // any margins or alignment rules set in XML are dropped here.
        imageCv.layoutParams = RelativeLayout.LayoutParams(
            imgWidth,
            imgHeight
        )
        imageCv.scaleType = ImageView.ScaleType.CENTER_CROP
        holder.setText(R.id.tv_title, item.name)
        GlideUtil.loadImage(context, item.poster, imageCv)
        // Only grades S, A and B set the level badge. Any other grade clears iv_level.
        when (item.grade) {
            "S" -> {
                holder.setImageResource(
                    R.id.iv_level,
                    com.garsatix.lib_common.R.drawable.ic_shop_goods_level_s
                )
            }

            "A" -> {
                holder.setImageResource(
                    R.id.iv_level,
                    com.garsatix.lib_common.R.drawable.ic_shop_goods_level_a
                )
            }

            "B" -> {
                holder.setImageResource(
                    R.id.iv_level,
                    com.garsatix.lib_common.R.drawable.ic_shop_goods_level_b
                )
            }

            else -> {
                // Clearing matters because holders are recycled; otherwise an ungraded item would
                // show the badge of the item bound before it.
                holder.getView<ImageView>(R.id.iv_level).setImageDrawable(null)
            }
        }
    }
}
