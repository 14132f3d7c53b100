/*
 * Binds ShopManagerDmBean rows with an avatar, name, signature, gender icon and a status label.
 * init registers tv_delete as a child click view, so the host's child click listener receives taps
 * on it. convert runs on every bind, and each branch sets the status label's visibility explicitly
 * because rows are recycled.
 */
package com.garsatix.lib_shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_common.util.GlideUtil
import com.garsatix.lib_shop.R
import com.garsatix.lib_shop.bean.ShopManagerDmBean
import de.hdodenhof.circleimageview.CircleImageView

class ShopDmListAdapter(
    data: ArrayList<ShopManagerDmBean>,
    layoutResId: Int
) : BaseQuickAdapter<ShopManagerDmBean, BaseViewHolder>(layoutResId, data) {
    init {
        addChildClickViewIds(R.id.tv_delete)
    }

    override fun convert(holder: BaseViewHolder, item: ShopManagerDmBean) {
        GlideUtil.loadImage(
            context, item.url, holder.getView<CircleImageView>(R.id.cv_head)
        )
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_detail, item.signature)
        // Only gender 1 gets the boy icon; every other value, including 0, gets the girl icon.
        when (item.gender) {
            1 -> {
                holder.setImageResource(R.id.iv_gender, R.drawable.shopmanager_gender_boy)
            }

            else -> {
                holder.setImageResource(R.id.iv_gender, R.drawable.shopmanager_gender_girl)
            }
        }

        // A playState of 1 or 2 shows "带本中" whatever the online flag. Otherwise, onlineFlag 0
        // shows "离线" and any other value hides the label.
        when (item.playState) {
            2, 1 -> {
                holder.setVisible(R.id.tv_status, true)
                    .setText(R.id.tv_status, "带本中")
            }

            else -> {
                if(item.onlineFlag==0) {
                    holder.setVisible(R.id.tv_status, true)
                        .setText(R.id.tv_status, "离线")
                }else{
                    holder.setGone(R.id.tv_status, true)
                }
            }
        }
    }

}
