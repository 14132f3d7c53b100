/*
 * Binds each GotoSearchClueBean to an item_clue_content row: name and text, a collect icon, depth
 * and not-open tags, and a strip of action buttons. convert first sets the row up for share mode
 * (selection check and role line shown, action strip hidden) or normal mode. It then calls tagType
 * for the tags and, outside share mode, btnType for the buttons. The strip container is hidden
 * when none of its four buttons ends up visible. Both constructor flags are fixed for the
 * adapter's lifetime.
 */
package com.garsatix.game.common.clue

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.game.R
import com.garsatix.game.bean.GotoSearchClueBean

class ClueContentAdapter(private val isShowRedMark: Boolean = false, private val isShareMode: Boolean = false): BaseQuickAdapter<GotoSearchClueBean, BaseViewHolder>(
    R.layout.item_clue_content) {
    init {
        // Only these four children report through the base adapter's child click listener; the
        // send button is not registered.
        addChildClickViewIds(
            R.id.mItemClueContentIvCollect,
            R.id.mItemTvClueDeep,
            R.id.mItemTvClueOpen,
            R.id.mItemTvClueDesktop
        )

    }
    override fun convert(holder: BaseViewHolder, item: GotoSearchClueBean) {
        // The red dot's visibility is only touched when isShowRedMark is set.
        if (isShowRedMark) {
            holder.setGone(R.id.mItemCluePlaceDot, !item.clueRedMarkFlag)
        }
        if (isShareMode) {
            holder.setVisible(R.id.mItemClueContentIvCollect, false)
            holder.setVisible(R.id.mIvSelected, true)
            // The item's selected flag drives the check image through its selected drawable state.
            holder.getView<ImageView>(R.id.mIvSelected).isSelected = item.selected
            holder.getView<TextView>(R.id.mItemClueOpenOfRole).apply {
                text = holder.itemView.context.getString(R.string.game_open_clue_of_role, item.roleName)
                isVisible = true
            }

        } else {
            if (!isShareMode) {
                // Normal mode shows the collect icon and hides the share-only check and role line.
                holder.setVisible(R.id.mItemClueContentIvCollect, true)
                holder.setVisible(R.id.mIvSelected, false)
                holder.setGone(R.id.mItemClueOpenOfRole, true)
            }
        }
        holder.setText(R.id.mItemClueContentTvName, item.name)
        holder.setText(R.id.mItemClueContentTvContent, item.clueText)

        // 收藏图标
        val mItemClueContentIvCollect = holder.getView<ImageView>(R.id.mItemClueContentIvCollect)
        val mItemClueTvCanDeep = holder.getView<TextView>(R.id.mItemClueTvCanDeep)
        val mItemClueTvDeep = holder.getView<TextView>(R.id.mItemClueTvDeep)
        val mItemClueTvNoOpen = holder.getView<TextView>(R.id.mItemClueTvNoOpen)

        /**
         * 流动按钮根据状态显示隐藏
         */
        val mItemTvClueSend = holder.getView<TextView>(R.id.mItemTvClueSend)
        val mItemTvClueDeep = holder.getView<TextView>(R.id.mItemTvClueDeep)
        val mItemTvClueOpen = holder.getView<TextView>(R.id.mItemTvClueOpen)
        val mItemTvClueDesktop = holder.getView<TextView>(R.id.mItemTvClueDesktop)
        // Tags are set on every row, in both modes.
        tagType(item, mItemClueContentIvCollect, mItemClueTvCanDeep, mItemClueTvDeep, mItemClueTvNoOpen)

        val mFlowBtn = holder.getView<View>(R.id.mFlowBtn)

        if (isShareMode) {
            // 分享的时候不显示流动按钮
            mFlowBtn.visibility = View.GONE
        } else {
            btnType(item, mItemTvClueSend, mItemTvClueDeep, mItemTvClueOpen, mItemTvClueDesktop)
            // Read after btnType so it sees the visibilities just set; e.g. status 2 with deepFlag
            // 0 leaves all four GONE, so the whole strip is removed.
            val allFlowBtnInVisible = mItemTvClueSend.isVisible.not()
                    && mItemTvClueDeep.isVisible.not()
                    && mItemTvClueOpen.isVisible.not()
                    && mItemTvClueDesktop.isVisible.not()
            mFlowBtn.visibility = if (allFlowBtnInVisible) View.GONE else View.VISIBLE
        }
    }


    private fun tagType(
        item: GotoSearchClueBean, mItemClueContentIvCollect: ImageView,
        mItemClueTvCanDeep: TextView, mItemClueTvDeep: TextView, mItemClueTvNoOpen: TextView
    ) {
        // collectFlag 0 or 1 only toggles the icon's selected state and leaves its visibility as
        // convert set it; any other value hides the icon.
        when(item.collectFlag) {
            0 -> {
                mItemClueContentIvCollect.isSelected = false
            }
            1 -> {
                mItemClueContentIvCollect.isSelected = true
            }
            else -> {
                mItemClueContentIvCollect.visibility = View.GONE
            }
        }

        // deepFlag 1 shows the can-deepen tag, 2 the deepened tag, and any other value neither.
        when(item.deepFlag) {
            1 -> {
                mItemClueTvCanDeep.visibility = View.VISIBLE
                mItemClueTvDeep.visibility = View.GONE
            }
            2 -> {
                mItemClueTvCanDeep.visibility = View.GONE
                mItemClueTvDeep.visibility = View.VISIBLE
            }
            else -> {
                mItemClueTvCanDeep.visibility = View.GONE
                mItemClueTvDeep.visibility = View.GONE
            }
        }

        // Only status 2 shows the not-open tag.
        if (item.status == 2) {
            mItemClueTvNoOpen.visibility = View.VISIBLE
        } else {
            mItemClueTvNoOpen.visibility = View.GONE
        }
    }

    private fun btnType(
        item: GotoSearchClueBean, mItemTvClueSend: TextView,
        mItemTvClueDeep: TextView, mItemTvClueOpen: TextView, mItemTvClueDesktop: TextView
    ) {
        // 送出按钮始终隐藏
        mItemTvClueSend.visibility = View.GONE
        // deepFlag 1 shows the deepen button, status 3 the open button and status 1 the desktop
        // button, so open and desktop never appear together.
        mItemTvClueDeep.visibility = if (item.deepFlag == 1) View.VISIBLE else View.GONE
        mItemTvClueOpen.visibility = if (item.status == 3) View.VISIBLE else View.GONE
        mItemTvClueDesktop.visibility = if (item.status == 1) View.VISIBLE else View.GONE
    }
}
