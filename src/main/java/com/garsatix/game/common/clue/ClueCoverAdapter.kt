/*
 * Binds each GotoSearchClueBean to a cover tile: the mask follows the item's selected flag, the
 * red dot shows only when flagged, and DesktopClueCardView renders the clue with isDesktop set to
 * true.
 */
package com.garsatix.game.common.clue

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.game.R
import com.garsatix.game.bean.GotoSearchClueBean

class ClueCoverAdapter: BaseQuickAdapter<GotoSearchClueBean, BaseViewHolder>(
    R.layout.item_clue_cover) {
    override fun convert(holder: BaseViewHolder, item: GotoSearchClueBean) {
        holder.getView<ImageView>(R.id.mIvClueCoverMask).isSelected = item.selected
        holder.setGone(R.id.mIvClueCoverDot, !item.clueRedMarkFlag)
        val desktopClueCardView = holder.getView<DesktopClueCardView>(R.id.mClueCover)
        desktopClueCardView.setClueData(item, isDesktop = true)
    }
}
