/*
 * Binds each ClueDetailBean in the list to the MyDesktopClueCardView in its item_desktop_my_clue
 * row, using the card's default non-transparent stroke.
 */
package com.garsatix.game.common.clue

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.game.R
import com.garsatix.game.bean.ClueDetailBean

class DesktopMyClueAdapter :
    BaseQuickAdapter<ClueDetailBean, BaseViewHolder>(R.layout.item_desktop_my_clue) {

    override fun convert(holder: BaseViewHolder, item: ClueDetailBean) {
        holder.getView<MyDesktopClueCardView>(R.id.mClueCardView).setClueData(item)
    }

}
