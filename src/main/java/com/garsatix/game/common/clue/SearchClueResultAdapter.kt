/*
 * Binds clue search results into rows. A text clue (type 3) gets a fixed background, and any other
 * type loads fileUrl. The hide button (mItemTvHide) is registered as a child click view. It
 * appears only when thisRoundCanHide is true and the clue is not yet public. Because
 * thisRoundCanHide is read during binding, rows must be rebound after it changes.
 */
package com.garsatix.game.common.clue

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.game.R
import com.garsatix.game.bean.GotoSearchClueBean

/**
 * @Description 搜寻线索结果
 **/
class SearchClueResultAdapter(mContext: Context) :
    BaseQuickAdapter<GotoSearchClueBean, BaseViewHolder>(R.layout.item_search_clue_result) {

    /**
     * Loaded once and shared by every row. The !! throws at construction if the drawable cannot be
     * resolved.
     */
    private val hiddenIcon = ContextCompat.getDrawable(mContext, R.drawable.icon_clue_public)!!
    var thisRoundCanHide = false

    init {
        addChildClickViewIds(R.id.mItemTvHide)

        // setCompoundDrawables draws with the drawable's own bounds, so without these bounds the
        // icon would have zero size.
        hiddenIcon.setBounds(0, 0, hiddenIcon.minimumWidth, hiddenIcon.minimumHeight)
    }

    override fun convert(holder: BaseViewHolder, item: GotoSearchClueBean) {
        val isText = item.type == 3 // 3=文字

        if (isText) {
            // Clears any pending Glide load from a recycled image row, so that a late image cannot
            // overwrite the text background.
            holder.getView<ImageView>(R.id.mItemIvClue).let { Glide.with(it.context).clear(it) }
            holder.setImageResource(R.id.mItemIvClue, com.garsatix.lib_common.R.drawable.text_clue_bg)
        } else {
            val ivClue = holder.getView<ImageView>(R.id.mItemIvClue)
            Glide.with(ivClue.context)
                .load(item.fileUrl)
                .error(com.garsatix.lib_common.R.drawable.bg_clue_placeholder)
                .placeholder(com.garsatix.lib_common.R.drawable.bg_clue_placeholder)
                .into(ivClue)
        }

        holder.setText(R.id.mItemTvClueName, item.name)
        holder.setText(R.id.mItemTvClueContent, item.clueText)

        val tvHide = holder.getView<TextView>(R.id.mItemTvHide)
        // Each case sets visibility, so recycled rows do not keep an earlier state. When hiding is
        // allowed, public clues still get no button.
        if (thisRoundCanHide) {
            tvHide.visibility = if (item.madePublic) View.GONE else View.VISIBLE
        } else if (!thisRoundCanHide) {
            tvHide.visibility = View.GONE
        }

        val tvClueTip = holder.getView<TextView>(R.id.mItemTvClueTip)
        // Only statusFlag 3 hides the tip and removes its icon. Null and every other value show
        // the public text with hiddenIcon on the left.
        if (item.statusFlag != null && item.statusFlag == 3) {
            tvClueTip.visibility = View.GONE
            tvClueTip.setCompoundDrawables(null, null, null, null)
        } else {
            tvClueTip.visibility = View.VISIBLE
            holder.setText(R.id.mItemTvClueTip, R.string.game_clue_public)
            tvClueTip.setCompoundDrawables(hiddenIcon, null, null, null)
        }
    }
}
