/*
 * Lists players as circular avatars with names through view binding. A selected player is drawn
 * larger with inner padding, and an unselected one at normal size with no padding. mListData is
 * assigned directly and gives 0 items while it is null.
 */
package com.garsatix.game.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garsatix.game.databinding.ItemSendCluePlayerBinding
import com.garsatix.lib_base.R
import com.garsatix.lib_common.bean.User

class WaitingSureAdapter : RecyclerView.Adapter<WaitingSureAdapter.ViewHolder>() {

    var mListData: List<User>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSendCluePlayerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If the list is null, the bind returns early and leaves the row as it was.
        holder.bind(mListData?.get(position) ?: return)
    }

    override fun getItemCount(): Int = mListData?.size ?: 0

    class ViewHolder(private val itemBinding: ItemSendCluePlayerBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

            /**
             * The three pixel sizes come from dimension resources once for each holder, so bind
             * only applies them.
             */
            private val selectedSize = itemBinding.root.context.resources.getDimensionPixelSize(R.dimen.dp_51)
            private val normalSize = itemBinding.root.context.resources.getDimensionPixelSize(R.dimen.dp_45)
            private val padding = itemBinding.root.context.resources.getDimensionPixelSize(R.dimen.dp_2)

        fun bind(role: User) {
            val avatar = itemBinding.mIvPlayerAvatar
            Glide.with(avatar.context).load(role.url).apply(
                RequestOptions.circleCropTransform()
                    .error(com.garsatix.lib_common.R.drawable.ic_default_head)
                    .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
            ).into(avatar)
            itemBinding.mTvPlayerName.text = role.name
            // The existing layout params object has its width and height changed in place.
            val layoutParams: ViewGroup.LayoutParams = itemBinding.mIvPlayerAvatar.layoutParams

            // Selected rows get padding inside a larger square, so the avatar image itself stays
            // smaller than the square; unselected rows clear the padding so a recycled view loses
            // it.
            if (role.isSelect) {
                // 选中状态
                itemBinding.mIvPlayerAvatar.isSelected = true
                itemBinding.mTvPlayerName.isSelected = true
                itemBinding.mIvPlayerAvatar.setPadding(padding, padding, padding, padding)
                layoutParams.width = selectedSize
                layoutParams.height = selectedSize
            } else {
                // 正常状态
                itemBinding.mIvPlayerAvatar.isSelected = false
                itemBinding.mTvPlayerName.isSelected = false
                layoutParams.width = normalSize
                layoutParams.height = normalSize
                itemBinding.mIvPlayerAvatar.setPadding(0, 0, 0, 0)
            }
        }
    }
}
