/*
 * Binds FansUserVO rows with an avatar loaded by GlideUtil, a name, the signatur field as detail
 * text and a gender icon.
 */
package com.garsatix.lib_shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_common.util.GlideUtil
import com.garsatix.lib_shop.R
import com.garsatix.lib_shop.bean.FansUserVO
import de.hdodenhof.circleimageview.CircleImageView

class ShopManagerFansGroupAdapter(
    data: ArrayList<FansUserVO>,
    layoutResId: Int
) : BaseQuickAdapter<FansUserVO, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: FansUserVO) {
        GlideUtil.loadImage(
            context, item.url, holder.getView<CircleImageView>(R.id.cv_head)
        )
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_detail, item.signatur)

        // The icon is set in both branches, so a recycled row never keeps the previous item's
        // icon; any gender other than 1 shows the girl icon.
        if (item.gender == 1) {
            holder.setImageResource(R.id.iv_gender, R.drawable.shopmanager_gender_boy)
        } else {
            holder.setImageResource(R.id.iv_gender, R.drawable.shopmanager_gender_girl)
        }
    }
}
