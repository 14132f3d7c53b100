/*
 * Binds each shop Record to a list row. It hides the divider on the last row, loads the logo,
 * fills the name and member, script and room counts, and shows wait and in-progress labels only
 * for positive counts.
 */
package com.garsatix.lib_main.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_common.util.GlideUtil
import com.garsatix.lib_main.R
import com.garsatix.lib_main.bean.Record

import java.util.ArrayList

class ShopListAdapter(data: ArrayList<Record>, layoutId: Int) :
    BaseQuickAdapter<Record, BaseViewHolder>(layoutId, data) {

    override fun convert(holder: BaseViewHolder, item: Record) {
        // The holder's position is compared with the last index. With 5 items, position 4 hides
        // view_bottom and positions 0 to 3 show it.
        val pos = holder.adapterPosition
        if (pos == data.size - 1) {
            holder.setGone(R.id.view_bottom, true)
        } else {
            holder.setVisible(R.id.view_bottom, true)
        }
        val ivPro = holder.getView<ImageView>(R.id.iv_pro)
        GlideUtil.loadImage(context, item.logUrl, ivPro)
        holder.setText(R.id.tv_shopname, item.name)
            .setText(R.id.tv_fans_group, "成员" + item.fansNum)
            .setText(R.id.tv_juben_num, "剧本数" + item.goodsNum)
            .setText(R.id.tv_roon_num, "房间" + item.roomNum)
        // Zero or negative counts hide the label. Otherwise it is filled from a string resource
        // formatted with the count and made visible again for recycled rows.
        if (item.waitNum > 0) {
            holder.setText(R.id.tv_wait, context.resources.getString(R.string.wait_car_num,item.waitNum))
                .setVisible(R.id.tv_wait, true)
        } else {
            holder.setGone(R.id.tv_wait, true)
        }
        // This is the same show-or-hide rule as the wait label, applied to proceedNum with its own
        // string resource.
        if (item.proceedNum > 0) {
            holder.setText(R.id.tv_gaming,context.resources.getString(R.string.gaming_car_num,item.proceedNum))
                .setVisible(R.id.tv_gaming, true)
        } else {
            holder.setGone(R.id.tv_gaming, true)
        }
    }
}
