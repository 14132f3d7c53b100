/*
 * Binds each Compere to a row through BaseQuickAdapter, using the layout and list the caller
 * supplies. convert loads the avatar into the circular cv_head view with GlideUtil and fills in
 * the name and signature.
 */
package com.garsatix.lib_shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_common.util.GlideUtil
import com.garsatix.lib_shop.R
import com.garsatix.lib_shop.bean.Compere
import de.hdodenhof.circleimageview.CircleImageView

class ShopDmAdapter(
    data: ArrayList<Compere>,
    layoutResId: Int
) : BaseQuickAdapter<Compere, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: Compere) {
        GlideUtil.loadImage(
            context, item.url, holder.getView<CircleImageView>(R.id.cv_head)
        )
        // setText returns the holder, which lets both text fields be set in one chain.
        holder.setText(R.id.tv_name, item.name)
            .setText(R.id.tv_detail, item.signature)
    }
}
