/*
 * Binds rounds to a step list whose rows show the round name and selection on mItemCluePlaceTv. In
 * red dot mode, the default, each row also gets a dot driven by clueRedMarkFlag.
 */
package com.garsatix.game.common.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.game.R
import com.garsatix.game.bean.DMClueAllDataBean

class RoleClueStepAdapter(private val isRedDotMode: Boolean = true) : BaseQuickAdapter<DMClueAllDataBean, BaseViewHolder>(R.layout.item_clue_step_role) {
    override fun convert(holder: BaseViewHolder, item: DMClueAllDataBean) {
        holder.getView<TextView>(R.id.mItemCluePlaceTv).apply {
            text = item.roundName
            isSelected = item.isSelected
        }

        //小红点
        if(isRedDotMode){
            // The dot is hidden when the round has no red mark.
            holder.setGone(R.id.mItemCluePlaceDot, !item.clueRedMarkFlag)
        }

    }

    override fun convert(holder: BaseViewHolder, item: DMClueAllDataBean, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // A Boolean first payload refreshes only the selected state; the dot is not touched.
        if (payloads.isNotEmpty() && payloads[0] is Boolean) {
            holder.getView<TextView>(R.id.mItemCluePlaceTv).isSelected = payloads[0] as Boolean
        }
    }
}
