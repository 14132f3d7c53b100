/*
 * Binds gift entries into list rows: it loads the image, shows the name and a price with a unit
 * label, and shows the selection state through the row's selected flag and a zoom scale.
 */
package com.garsatix.game.common

import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.game.R
import com.garsatix.lib_common.bean.GiftInfoBean
import com.garsatix.lib_common.widget.view.ZoomFrameLayout

class NorGiftAdapter : BaseQuickAdapter<GiftInfoBean, BaseViewHolder>(R.layout.item_nor_gift) {
    override fun convert(holder: BaseViewHolder, item: GiftInfoBean) {
        val ivGift = holder.getView<ImageView>(R.id.mIvGift)
        // The same placeholder drawable appears while the image loads and when the load fails.
        Glide.with(ivGift.context).load(item.imgUrl).error(com.garsatix.lib_common.R.drawable.bg_placeholder)
            .placeholder(com.garsatix.lib_common.R.drawable.bg_placeholder).into(ivGift)
        holder.setText(R.id.mIvName, item.name)
        // With %s, any price value is printed through its string form, followed by the unit label.
        holder.setText(R.id.mIvPrice, String.format("%s 鱼粮", item.price))
        holder.getView<LinearLayout>(R.id.mLLGift).isSelected = item.isSelected
        val zoomLayout = holder.getView<ZoomFrameLayout>(R.id.mZoomLayout)
        // Both branches set the scale, so a recycled row never keeps the 1.3 zoom from an item
        // that was selected earlier.
        if (item.isSelected) {
            zoomLayout.scale = 1.3f
        } else if (!item.isSelected) {
            zoomLayout.scale = 1.0f
        }
    }
}
