/*
 * Grid items for hidden clues. Each row shows the clue's image, or a fixed text background for
 * type 3 clues. It also has a close icon whose taps go to the adapter's child-click listener,
 * which HiddenClueDialog sets.
 */
package com.garsatix.game.common.clue

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.game.R
import com.garsatix.game.bean.GotoSearchClueBean

class HiddenClueAdapter :
    BaseQuickAdapter<GotoSearchClueBean, BaseViewHolder>(R.layout.item_hidden_clue) {

    init {
        // Registering the id makes taps on the close icon reach setOnItemChildClickListener.
        addChildClickViewIds(R.id.mItemIvHiddenClueClose)
    }

    override fun convert(holder: BaseViewHolder, item: GotoSearchClueBean) {
        holder.getView<ImageView>(R.id.mItemIvHiddenClue).run {
            if (item.type == 3) {
                // Clearing first cancels a Glide load left over from a recycled row, so that load
                // cannot later replace the text background.
                Glide.with(context).clear(this)
                setImageResource(com.garsatix.lib_common.R.drawable.text_clue_bg)
            } else {
                Glide.with(context).load(item.fileUrl)
                    .error(com.garsatix.lib_common.R.drawable.bg_clue_placeholder)
                    .placeholder(com.garsatix.lib_common.R.drawable.bg_clue_placeholder)
                    .into(this)
            }
        }
        holder.getView<ImageView>(R.id.mItemIvHiddenClueClose).run {
            val statusFlag = item.statusFlag
            // Status 3 hides the close icon; null or any other status shows it.
            if (statusFlag != null && statusFlag == 3) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }
    }
}
