/*
 * Lists rooms with a DM name, goods name and join button for each row. A status of 1 shows an
 * occupancy count and the join button, and any other status shows tv_gaming instead. Taps on
 * tv_join reach the adapter's child-click listener, which the caller attaches.
 */
package com.garsatix.lib_shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_shop.R
import com.garsatix.lib_shop.bean.RoomsLists

class ShopRoomAdapter(data: ArrayList<RoomsLists>, layoutResId: Int) :
    BaseQuickAdapter<RoomsLists, BaseViewHolder>(layoutResId, data) {

    init {
        // Registering tv_join is what makes the adapter's child-click listener fire for that
        // button; without it, taps on the button are not reported.
        addChildClickViewIds(R.id.tv_join)
    }


    override fun convert(holder: BaseViewHolder, item: RoomsLists) {
        // Writes the placeholder into the bean, so the list data keeps it.
        if (item.name == null) {
            item.name = "暂未选择剧本"
        }
        // userName must be non-null here. Names longer than five characters are cut to the first
        // five plus "...", so "abcdefg" becomes "abcde...".
        if (item.userName!!.length > 5) {
            item.userName = item.userName!!.substring(0, 5)
            item.userName += "..."
        }
        holder.setText(R.id.tv_groupname, item.shopRoomName)
            .setText(R.id.tv_group_dm, "DM：" + item.userName)
            .setText(R.id.tv_group_juben, item.name)
        when (item.status) {
            1 -> {
                // Occupied seats are roomNum minus roomRemainNum; for example, 8 and 3 give the
                // text "5/8".
                holder.setGone(R.id.tv_gaming, true)
                    .setVisible(R.id.tv_person_num, true)
                    .setText(
                        R.id.tv_person_num,
                        "${item.roomNum?.minus(item.roomRemainNum)}" + "/" + "${item.roomNum}"
                    )
                    .setVisible(R.id.tv_join, true)
            }

            else -> {
                holder.setVisible(R.id.tv_gaming, true)
                    .setGone(R.id.tv_person_num, true)
                    .setGone(R.id.tv_join, true)

            }
        }
    }
}
