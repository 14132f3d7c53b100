/*
 * Binds round entries to a step list where each row shows the round name and marks the chosen
 * round through the TextView's selected state.
 */
package com.garsatix.game.common.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.game.R
import com.garsatix.game.bean.DMClueAllDataBean

class ClueStepAdapter : BaseQuickAdapter<DMClueAllDataBean, BaseViewHolder>(R.layout.item_clue_step) {
    override fun convert(holder: BaseViewHolder, item: DMClueAllDataBean) {
        holder.getView<TextView>(R.id.mTvStep).apply {
            text = item.roundName
            isSelected = item.isSelected
        }
    }

    override fun convert(holder: BaseViewHolder, item: DMClueAllDataBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // A Boolean first payload updates only the selected state, leaving the text as bound.
        if (payloads.isNotEmpty() && payloads[0] is Boolean) {
            holder.getView<TextView>(R.id.mTvStep).isSelected = payloads[0] as Boolean
        }
    }
}
