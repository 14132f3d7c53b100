/*
 * Binds ScriptVO rows for a BaseQuickAdapter: each row shows the item name, and the selected item
 * also shows the iv_select icon and a highlighted title color.
 */
package com.garsatix.game.dm.drama

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.game.R
import com.garsatix.game.bean.ScriptVO

class DmEndChaptAdapter(data: ArrayList<ScriptVO>, layoutResId: Int) : BaseQuickAdapter<ScriptVO, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ScriptVO) {
        // Both branches set the icon and the color because a recycled holder keeps the previous
        // row's state.
        if (item.isSelected) {
            holder.setVisible(R.id.iv_select, true)
                .setTextColor(R.id.tv_title, context.getColor(R.color.color_fed760))
        } else {
            holder.setVisible(R.id.iv_select, false)
                .setTextColor(R.id.tv_title, context.getColor(R.color.color_e9e9e9))

        }
        holder.setText(R.id.tv_title, item.name)
    }
}
