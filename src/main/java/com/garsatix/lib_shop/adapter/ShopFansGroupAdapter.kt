/*
 * Binds Record rows in a BaseQuickAdapter with an avatar, name, signature, gender icon and a
 * summary line built from the play count and changeIntegral.
 */
package com.garsatix.lib_shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_common.util.GlideUtil
import com.garsatix.lib_shop.R
import com.garsatix.lib_shop.bean.Record
import de.hdodenhof.circleimageview.CircleImageView

class ShopFansGroupAdapter(
    data: ArrayList<Record>,
    layoutResId: Int
) : BaseQuickAdapter<Record, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: Record) {
        GlideUtil.loadImage(
            context, item.url, holder.getView<CircleImageView>(R.id.cv_head)
        )
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_detail, item.signatur)
            .setText(R.id.tv_tips, "玩本${item.playNum}次，${item.changeIntegral}鱼粮")

        // Gender 1 shows the boy icon; any other value shows the girl icon.
        when (item.gender) {
            1 -> {
                holder.setImageResource(R.id.iv_gender, R.drawable.shopmanager_gender_boy)
            }

            else -> {
                holder.setImageResource(R.id.iv_gender, R.drawable.shopmanager_gender_girl)
            }
        }
    }
}
