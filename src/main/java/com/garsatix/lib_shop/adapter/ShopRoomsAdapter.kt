/*
 * Binds one ShopRoomBean per row, much like the Room adapter: title and code labels, an avatar
 * through GlideUtil, and status-driven visibility. Statuses 1 and 2 show the person, gender icon
 * and goods name with either tv_wait or tv_gaming. Status 0 shows tv_nouse only. Status labels are
 * switched with setVisible, so a hidden label keeps its space, while the person views are removed
 * from layout with setGone.
 */
package com.garsatix.lib_shop.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_common.util.GlideUtil
import com.garsatix.lib_shop.R
import com.garsatix.lib_shop.bean.ShopRoomBean

class ShopRoomsAdapter(data: ArrayList<ShopRoomBean>, layoutResId: Int) :
    BaseQuickAdapter<ShopRoomBean, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: ShopRoomBean) {
        holder.setText(R.id.tv_room_title, "房间名称：" + item.roomName)
            .setText(R.id.tv_room_id, "房间ID：" + item.roomCode)
        val imageCv = holder.getView<ImageView>(R.id.cv_head)
        GlideUtil.loadImage(context, item.url, imageCv)
        // Only a non-null blank name is replaced, so a null goodsName passes through unchanged;
        // the replacement is stored in the bean.
        if (item.goodsName?.isBlank() == true) {
            item.goodsName = "暂未选择剧本"
        }
        when (item.status) {
            0 -> {
                // setVisible(false) leaves the labels invisible but still taking space, unlike the
                // setGone calls that follow.
                holder.setVisible(R.id.tv_nouse, true)
                    .setVisible(R.id.tv_wait, false)
                    .setVisible(R.id.tv_gaming, false)
                    .setGone(R.id.cv_head, true)
                    .setGone(R.id.rl_name, true)
                    .setGone(R.id.tv_name, true)
                    .setGone(R.id.iv_gender, true)
            }

            1 -> {
                holder.setVisible(R.id.tv_nouse, false)
                    .setVisible(R.id.tv_wait, true)
                    .setVisible(R.id.tv_gaming, false)
                    .setVisible(R.id.cv_head, true)
                    .setVisible(R.id.rl_name, true)
                    .setVisible(R.id.tv_name, true)
                    .setVisible(R.id.iv_gender, true)
                    .setText(R.id.tv_jubenname, item.goodsName)
                    .setText(R.id.tv_name, item.name)
                // Gender 1 gets the boy icon; any other value falls to the girl icon.
                val gender = item.gender
                if (gender == 1) {
                    holder.setImageResource(
                        R.id.iv_gender,
                        R.drawable.shopmanager_gender_boy
                    )
                } else {
                    holder.setImageResource(
                        R.id.iv_gender,
                        R.drawable.shopmanager_gender_girl
                    )
                }
            }

            // Same as status 1 except that tv_gaming is the visible label; any status outside 0 to
            // 2 changes nothing.
            2 -> {
                holder.setVisible(R.id.tv_nouse, false)
                    .setVisible(R.id.tv_wait, false)
                    .setVisible(R.id.tv_gaming, true)
                    .setVisible(R.id.cv_head, true)
                    .setVisible(R.id.rl_name, true)
                    .setVisible(R.id.tv_name, true)
                    .setVisible(R.id.iv_gender, true)
                    .setText(R.id.tv_jubenname, item.goodsName)
                    .setText(R.id.tv_name, item.name)
                val gender = item.gender
                if (gender == 1) {
                    holder.setImageResource(
                        R.id.iv_gender,
                        R.drawable.shopmanager_gender_boy
                    )
                } else {
                    holder.setImageResource(
                        R.id.iv_gender,
                        R.drawable.shopmanager_gender_girl
                    )
                }
            }
        }
    }

}
