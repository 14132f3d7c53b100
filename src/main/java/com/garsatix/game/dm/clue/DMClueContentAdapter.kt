/*
 * Binds each clue bean to an item row that shows its name and text, sets status tags from deepFlag
 * and canPublicFlag, and chooses action buttons from clueType. The open, send and desktop buttons
 * are registered as child clicks, so the screen that hosts the adapter handles them through the
 * adapter's child click listener. After the tags and buttons are set, the whole button row is
 * hidden when none of its buttons is visible.
 */
package com.garsatix.game.dm.clue

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.game.R
import com.garsatix.game.bean.GotoSearchClueBean

/**
 * 描述：线索内容
 **/
class DMClueContentAdapter :
    BaseQuickAdapter<GotoSearchClueBean, BaseViewHolder>(R.layout.item_clue_content, null) {
    init {
        // Only these three ids reach child click listeners. The deep button is not registered.
        addChildClickViewIds(R.id.mItemTvClueOpen, R.id.mItemTvClueSend, R.id.mItemTvClueDesktop)
    }

    override fun convert(holder: BaseViewHolder, item: GotoSearchClueBean) {
        holder.setText(R.id.mItemClueContentTvName, item.name)
        holder.setText(R.id.mItemClueContentTvContent, item.clueText)
        // The collect icon is hidden for every item in this list.
        holder.setGone(R.id.mItemClueContentIvCollect, true)
        val mItemClueTvCanDeep = holder.getView<TextView>(R.id.mItemClueTvCanDeep)
        val mItemClueTvDeep = holder.getView<TextView>(R.id.mItemClueTvDeep)
        val mItemClueTvNoOpen = holder.getView<TextView>(R.id.mItemClueTvNoOpen)
        val mItemTvClueOpen = holder.getView<TextView>(R.id.mItemTvClueOpen)
        val mItemTvClueSend = holder.getView<TextView>(R.id.mItemTvClueSend)
        // Nothing here sets this view's visibility, so it keeps its layout value and only feeds
        // the row visibility check below.
        val mItemTvClueDeep = holder.getView<TextView>(R.id.mItemTvClueDeep)
        val mItemTvClueDesktop = holder.getView<TextView>(R.id.mItemTvClueDesktop)
        tagType(item, mItemClueTvCanDeep, mItemClueTvDeep, mItemClueTvNoOpen)
        btnType(item, mItemTvClueOpen, mItemTvClueSend, mItemTvClueDesktop)
        // This must run after tagType and btnType so the check sees this item's visibilities. For
        // example, clueType 1 makes the desktop button visible, so the row shows.
        holder.getView<View>(R.id.mFlowBtn).visibility =
            if (mItemTvClueSend.visibility == View.VISIBLE ||
                mItemTvClueDeep.visibility == View.VISIBLE ||
                mItemTvClueOpen.visibility == View.VISIBLE ||
                mItemTvClueDesktop.visibility == View.VISIBLE
            ) View.VISIBLE else View.GONE

    }

    private fun tagType(
        item: GotoSearchClueBean,
        mItemClueTvCanDeep: TextView,
        mItemClueTvDeep: TextView,
        mItemClueTvNoOpen: TextView
    ) {
        // deepFlag 1 shows only the can-deep tag and 2 shows only the deep tag. Any other value
        // hides both, so the two tags never show together.
        when (item.deepFlag) {
            1 -> {
                mItemClueTvCanDeep.visibility = View.VISIBLE
                mItemClueTvDeep.visibility = View.GONE
            }
            2 -> {
                mItemClueTvDeep.visibility = View.VISIBLE
                mItemClueTvCanDeep.visibility = View.GONE
            }
            else -> {
                mItemClueTvCanDeep.visibility = View.GONE
                mItemClueTvDeep.visibility = View.GONE
            }
        }
        // Only canPublicFlag 0 shows the not-open tag. Every other value, including 1, hides it.
        when (item.canPublicFlag) {
            0 -> {
                mItemClueTvNoOpen.visibility = View.VISIBLE
            }
            else -> {
                mItemClueTvNoOpen.visibility = View.GONE
            }
        }
    }

    private fun btnType(
        item: GotoSearchClueBean,
        mItemTvClueOpen: TextView,
        mItemTvClueSend: TextView,
        mItemTvClueDesktop: TextView
    ) {
        // For any clueType other than 1, 2 or 3, none of the three buttons is set, so they keep
        // whatever state the layout or the holder's previous item left.
        when (item.clueType) {
            1 -> {
                mItemTvClueOpen.visibility = View.GONE
                mItemTvClueSend.visibility = View.GONE
                mItemTvClueDesktop.visibility = View.VISIBLE
            }
            2, 3 -> {
                // publicFlag 为 0 且 canPublicFlag 为 1 时才显示公开按钮
                val showFlag =
                    (item.publicFlag == 0
                            && item.canPublicFlag == 1)
                // For example, publicFlag 0 with canPublicFlag 1 shows the open button, while
                // publicFlag 1 hides it whatever canPublicFlag is.
                mItemTvClueOpen.visibility = if (showFlag) View.VISIBLE else View.GONE
                mItemTvClueSend.visibility = View.VISIBLE
                mItemTvClueDesktop.visibility = View.GONE
            }
        }
    }
}
