/*
 * Shows each user's avatar in a compact row, loading item.url with Glide and falling back to the
 * default head drawable while loading or on failure.
 */
package com.garsatix.game.common.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.game.R
import com.garsatix.lib_common.bean.User

class RoleAvatarCombAdapter : BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_role_avatar_comb){
    override fun convert(holder: BaseViewHolder, item: User) {
        val ivAvatar = holder.getView<ImageView>(R.id.mIvAvatar)
        Glide.with(ivAvatar.context).load(item.url)
            .error(com.garsatix.lib_common.R.drawable.ic_default_head)
            .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
            .into(ivAvatar)
    }
}
