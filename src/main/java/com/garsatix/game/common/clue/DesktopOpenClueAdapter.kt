/*
 * Shows open clues grouped by round: each row has the round name, a red dot for marked rounds, an
 * overlay of that round's clues and a clue count.
 */
package com.garsatix.game.common.clue

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.game.R
import com.garsatix.game.bean.DMClueAllDataBean

class DesktopOpenClueAdapter :
    BaseQuickAdapter<DMClueAllDataBean, BaseViewHolder>(R.layout.item_desktop_open_clue) {
    override fun convert(holder: BaseViewHolder, item: DMClueAllDataBean) {
        // The dot is gone when clueRedMarkFlag is false and visible when it is true.
        holder.setText(R.id.mTvCluePlace, item.roundName)
            .setGone(R.id.mItemCluePlaceDot, !item.clueRedMarkFlag)
            .getView<OverlayClueView>(R.id.mOverlayClueView)
            .setClueList(item.clueList, false)
        // The count is the full list size; a round with 5 clues formats game_clue_size with 5.
        holder.setText(
            R.id.mTvOpenClueSize,
            holder.itemView.context.getString(R.string.game_clue_size, item.clueList.size)
        )
    }
}
