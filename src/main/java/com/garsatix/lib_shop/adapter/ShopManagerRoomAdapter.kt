/*
 * Binds one Room per row of a quick-adapter list: name and code labels, an avatar loaded through
 * GlideUtil, and a block of views chosen by status. Status 0 shows tv_nouse and hides the person
 * views. Statuses 1 and 2 show the person, their gender icon and the chosen goods name, and differ
 * only in whether tv_wait or tv_gaming is visible. Each branch sets the visibility of every view
 * it manages, so recycled rows do not keep the previous row's state.
 */
package com.garsatix.lib_shop.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_common.util.GlideUtil
import com.garsatix.lib_shop.R
import com.garsatix.lib_shop.bean.Room

class ShopManagerRoomAdapter(data: ArrayList<Room>, layoutResId: Int) :
    BaseQuickAdapter<Room, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: Room) {
        holder.setText(R.id.tv_room_title, "房间名称：" + item.roomName)
            .setText(R.id.tv_room_id, "房间ID：" + item.roomCode)

        val imageCv = holder.getView<ImageView>(R.id.cv_head)
        GlideUtil.loadImage(context, item.url, imageCv)
        // The placeholder is written back into the Room itself, so it stays in the data list after
        // binding; only null triggers it, and an empty string is shown as is.
        if (item.goodsName == null) {
            item.goodsName = "暂未选择剧本"
        }
        // Any status other than 0, 1 or 2 matches no branch, so no visibility or text below is
        // changed for that row.
        when (item.status) {
            // With status 0, tv_jubenname gets no text here.
            0 -> {
                holder.setVisible(R.id.tv_nouse, true)
                    .setGone(R.id.tv_wait, true)
                    .setGone(R.id.tv_gaming, true)
                    .setGone(R.id.cv_head, true)
                    .setGone(R.id.rl_name, true)
                    .setGone(R.id.tv_name, true)
                    .setGone(R.id.iv_gender, true)
            }

            // Same views as status 2, but with tv_wait shown and tv_gaming gone.
            1 -> {
                holder.setGone(R.id.tv_nouse, true)
                    .setVisible(R.id.tv_wait, true)
                    .setGone(R.id.tv_gaming, true)
                    .setVisible(R.id.cv_head, true)
                    .setVisible(R.id.rl_name, true)
                    .setVisible(R.id.tv_name, true)
                    .setVisible(R.id.iv_gender, true)
                    .setText(R.id.tv_jubenname, item.goodsName)
                    .setText(R.id.tv_name, item.name)
                // Only gender 1 gets the boy icon; every other value, including 0 or an unknown
                // code, gets the girl icon.
                when (item.gender) {
                    1 -> {
                        holder.setImageResource(
                            R.id.iv_gender,
                            R.drawable.shopmanager_gender_boy
                        )
                    }

                    else -> {
                        holder.setImageResource(
                            R.id.iv_gender,
                            R.drawable.shopmanager_gender_girl
                        )
                    }
                }
            }

            2 -> {
                holder.setGone(R.id.tv_nouse, true)
                    .setGone(R.id.tv_wait, true)
                    .setVisible(R.id.tv_gaming, true)
                    .setVisible(R.id.cv_head, true)
                    .setVisible(R.id.rl_name, true)
                    .setVisible(R.id.tv_name, true)
                    .setVisible(R.id.iv_gender, true)
                    .setText(R.id.tv_jubenname, item.goodsName)
                    .setText(R.id.tv_name, item.name)
                when (item.gender) {
                    1 -> {
                        holder.setImageResource(
                            R.id.iv_gender,
                            R.drawable.shopmanager_gender_boy
                        )
                    }

                    else -> {
                        holder.setImageResource(
                            R.id.iv_gender,
                            R.drawable.shopmanager_gender_girl
                        )
                    }
                }
            }

        }
    }
}
