/*
 * Binds each DmRequestBean row to its avatar, gender icon, name and signature, and registers the
 * agree and disagree views so that taps on them reach the adapter's child-click listener.
 */
package com.garsatix.lib_shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_common.util.GlideUtil
import com.garsatix.lib_shop.R
import com.garsatix.lib_shop.bean.DmRequestBean
import de.hdodenhof.circleimageview.CircleImageView

class DMRequestAdapter(
    data: ArrayList<DmRequestBean>,
    layoutResId: Int,
) : BaseQuickAdapter<DmRequestBean, BaseViewHolder>(layoutResId, data) {

    init {
        addChildClickViewIds(R.id.tv_agree, R.id.tv_disagree)
    }

    override fun convert(holder: BaseViewHolder, item: DmRequestBean) {
        GlideUtil.loadImage(context, item.url, holder.getView<CircleImageView>(R.id.cv_head))
        // Only a gender of exactly 1 shows the boy icon, while null or any other value falls back
        // to the girl icon.
        if (item.gender != null && item.gender == 1) {
            holder.setImageResource(R.id.iv_gender, R.drawable.shopmanager_gender_boy)
        } else
            holder.setImageResource(R.id.iv_gender, R.drawable.shopmanager_gender_girl)

        holder.setText(R.id.tv_name, item.name).setText(R.id.tv_detail, item.signature)

    }
}
