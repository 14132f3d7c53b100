/*
 * Displays each role as a circular avatar with its name, drawing the selected role larger and
 * padded. The three pixel sizes are read once at construction and handed to every bind. The
 * adapter never changes selection itself: a tap forwards the holder's adapter position to
 * callback, and the selection changes only when the callback's owner updates the roles' flags and
 * refreshes the adapter.
 */
package com.garsatix.game.common.clue

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garsatix.game.bean.GoodsRole
import com.garsatix.game.common.call.ItemCallPosition
import com.garsatix.game.databinding.ItemSendCluePlayerBinding
import com.garsatix.lib_base.R
import com.garsatix.lib_common.extend.singleClick

/**
 * 赠送线索弹窗里面的玩家列表适配器
 */
class SendCluePlayerAdapter(mContext: Context) : RecyclerView.Adapter<SendCluePlayerAdapter.ViewHolder>() {

    var callback: ItemCallPosition? = null

    /**
     * Read directly, not copied, so the owner's flag changes show after a notify; null means no
     * items.
     */
    var mListData: List<GoodsRole>? = null

    private val selectedSize: Int

    private val normalSize: Int

    private val padding: Int

    /**
     * Dimension resources are converted to pixels once here instead of on every bind.
     */
    init {
        selectedSize = mContext.resources.getDimensionPixelSize(R.dimen.dp_51)
        normalSize = mContext.resources.getDimensionPixelSize(R.dimen.dp_45)
        padding = mContext.resources.getDimensionPixelSize(R.dimen.dp_2)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = ItemSendCluePlayerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // With no list, the holder is left unbound.
        val role = mListData?.get(position) ?: return
        holder.bind(role, selectedSize, normalSize, padding, callback)
    }

    override fun getItemCount(): Int {
        return mListData?.size ?: 0
    }

    class ViewHolder(private val itemBinding: ItemSendCluePlayerBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Sets every visual property on each call, since recycled holders keep whatever the
         * previous role set.
         */
        fun bind(role: GoodsRole, selectedSize: Int, normalSize: Int, padding: Int, callback: ItemCallPosition?) {
            Glide.with(itemBinding.mIvPlayerAvatar.context)
                .load(role.icon)
                .apply(
                    RequestOptions.circleCropTransform()
                        .error(com.garsatix.lib_common.R.drawable.ic_default_head)
                        .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
                )
                .into(itemBinding.mIvPlayerAvatar)

            itemBinding.mTvPlayerName.text = role.name

            // The layout params are changed in place; both branches set size and padding so no
            // earlier state survives.
            val lp = itemBinding.mIvPlayerAvatar.layoutParams
            when {
                role.isSelected -> {
                    itemBinding.mIvPlayerAvatar.isSelected = true
                    itemBinding.mTvPlayerName.isSelected = true
                    // Padding insets the image, so with selectedSize S and padding p the avatar is
                    // drawn in an S − 2p square.
                    itemBinding.mIvPlayerAvatar.setPadding(padding, padding, padding, padding)
                    lp.width = selectedSize
                    lp.height = selectedSize
                }
                !role.isSelected -> {
                    itemBinding.mIvPlayerAvatar.isSelected = false
                    itemBinding.mTvPlayerName.isSelected = false
                    lp.width = normalSize
                    lp.height = normalSize
                    itemBinding.mIvPlayerAvatar.setPadding(0, 0, 0, 0)
                }
            }
            // The position is read when clicked, not when bound, so it follows moves; a detached
            // holder reports -1.
            itemBinding.root.singleClick {
                callback?.getItemPosition(bindingAdapterPosition)
            }
        }
    }
}
