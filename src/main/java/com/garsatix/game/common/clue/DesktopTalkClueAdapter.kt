/*
 * Renders a talk area as chat rows in two layouts. View type 100 is the local player's own row and
 * type 200 is another role's row. Each draws a translucent top-pointing bubble around an overlay
 * of the row's clues. Own rows are labelled "我" and move the arrow as the clue count grows. Other
 * rows show the role name and keep the arrow at a fixed offset. The view type comes from each
 * bean's item type, so beans must report 100 or 200.
 */
package com.garsatix.game.common.clue

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.game.R
import com.garsatix.game.bean.DesktopTalkAreaBean
import com.lxj.xpopup.widget.BubbleLayout

class DesktopTalkClueAdapter : BaseMultiItemQuickAdapter<DesktopTalkAreaBean, BaseViewHolder>() {

    /**
     * These keys must match the item types the beans report, since each type picks its layout
     * here.
     */
    init {
        addItemType(100, R.layout.item_desktop_talk_clue_me)
        addItemType(200,
            R.layout.item_desktop_talk_clue_others)
    }

    override fun convert(holder: BaseViewHolder, item: DesktopTalkAreaBean) {
        // The check uses the holder's view type, so any type other than 100 is drawn as another
        // role's row.
        if (100 == getItemViewType(holder.layoutPosition)) {
            holder.getView<TextView>(R.id.mTvNameMe).text = "我"
            holder.getView<BubbleLayout>(R.id.mBubbleLayoutMe).run {
                // Both bubbles use the same white15 fill and the same 11dp by 6dp arrow; only the
                // arrow's position differs between the two row kinds.
                bubbleColor =
                    ContextCompat.getColor(holder.itemView.context, com.garsatix.lib_common.R.color.white15)
                setLook(BubbleLayout.Look.TOP)
                lookWidth =
                    holder.itemView.context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_11)
                lookLength =
                    holder.itemView.context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_6)
                // The arrow offset grows with the clue count: 1 clue gives dp_26, 2 give dp_52, 3
                // give dp_82, and 0 or 4 and more give dp_118.
                setLookPosition(
                    when (item.list.size) {
                        1 -> holder.itemView.context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_26)
                        2 -> holder.itemView.context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_52)
                        3 -> holder.itemView.context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_82)
                        else -> holder.itemView.context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_118)
                    }
                )
            }
            holder.getView<OverlayClueViewMe>(R.id.mOverlayClueViewMe)
                .setClueList(item.list)
        } else {
            holder.getView<TextView>(R.id.mTvName).text = item.roleName
            holder.getView<BubbleLayout>(R.id.mBubbleLayout).run {
                bubbleColor =
                    ContextCompat.getColor(holder.itemView.context, com.garsatix.lib_common.R.color.white15)
                setLook(BubbleLayout.Look.TOP)
                lookWidth =
                    holder.itemView.context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_11)
                lookLength =
                    holder.itemView.context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_6)
                // Other roles' arrows stay at dp_10 whatever the list size.
                lookPosition =
                    holder.itemView.context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_10)
            }
            holder.getView<OverlayClueView>(R.id.mOverlayClueView)
                .setClueList(item.list, true)
        }
    }
}
