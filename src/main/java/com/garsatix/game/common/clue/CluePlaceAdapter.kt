/*
 * Binds each CluePlaceBean into an item_clue_place row, filling one text view with the place name
 * and count and mirroring the bean's selected flag onto it. The red dot is changed only when the
 * adapter is built with isShowRedMark; otherwise it stays as the layout defines it.
 */
package com.garsatix.game.common.clue

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.game.R
import com.garsatix.game.bean.CluePlaceBean

class CluePlaceAdapter(private val isShowRedMark: Boolean = false) :
    BaseQuickAdapter<CluePlaceBean, BaseViewHolder>(R.layout.item_clue_place) {


    override fun convert(helper: BaseViewHolder, item: CluePlaceBean) {
        val gameClueTypeTv = helper.getView<TextView>(R.id.mItemCluePlaceTv)
        gameClueTypeTv.text = helper.itemView.context.getString(
            R.string.game_place_clue_count,
            item.name,
            item.countNum
        )
        gameClueTypeTv.isSelected = item.isSelected
        if (isShowRedMark) {
            // The dot is hidden when clueRedMarkFlag is false and shown when it is true.
            helper.setGone(
                R.id.mItemCluePlaceDot, !item.clueRedMarkFlag
            )
        }
    }
}
