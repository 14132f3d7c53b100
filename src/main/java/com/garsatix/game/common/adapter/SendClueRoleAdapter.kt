/*
 * Binds users to rows showing an avatar from item.url and the user's name, with the default head
 * drawable while loading or on failure.
 */
package com.garsatix.game.common.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.game.R
import com.garsatix.lib_common.bean.User

class SendClueRoleAdapter : BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_send_clue_role) {
    override fun convert(holder: BaseViewHolder, item: User) {
        holder.getView<ImageView>(R.id.mIvRoleAvatar).apply {
            // Inside apply, context and this refer to the avatar ImageView.
            Glide.with(context).load(item.url)
                .error(com.garsatix.lib_common.R.drawable.ic_default_head)
                .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
                .into(this)
        }
        holder.setText(R.id.mTvRoleName, item.name)
    }

}
