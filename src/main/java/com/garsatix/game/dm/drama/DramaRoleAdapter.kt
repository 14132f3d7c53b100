/*
 * Lists GoodsRole entries as an avatar and a name, highlighting the selected role. The caller sets
 * mListData and triggers the refresh; a tap only reports the row's adapter position to the
 * ItemCallPosition, which decides what to select.
 */
package com.garsatix.game.dm.drama

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garsatix.game.bean.GoodsRole
import com.garsatix.game.common.call.ItemCallPosition
import com.garsatix.game.databinding.ItemDramaRoleBinding
import com.garsatix.lib_common.R
import com.garsatix.lib_common.extend.singleClick

class DramaRoleAdapter(mContext: Context, private val call: ItemCallPosition) :
    RecyclerView.Adapter<DramaRoleAdapter.ViewHolder>() {
    /**
     * While null there are zero items, and onBindViewHolder returns without binding.
     */
    var mListData: List<GoodsRole>? = null

    class ViewHolder(private val itemBinding: ItemDramaRoleBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(role: GoodsRole, call: ItemCallPosition) {
            val avatarView: ImageView = itemBinding.mIvPlayerAvatar
            // Glide shows ic_default_head while the avatar loads and when loading fails.
            Glide.with(avatarView.context).load(role.avatar)
                .error(R.drawable.ic_default_head)
                .placeholder(R.drawable.ic_default_head)
                .into(avatarView)
            itemBinding.mTvPlayerName.text = role.name
            // Both branches reset the marker and the text state, since recycled holders keep the
            // previous row's values.
            when (role.isSelected) {
                true -> {
                    itemBinding.mViewSelected.visibility = View.VISIBLE
                    itemBinding.mTvPlayerName.isSelected = true
                }
                false -> {
                    itemBinding.mViewSelected.visibility = View.GONE
                    itemBinding.mTvPlayerName.isSelected = false
                }
            }
            itemBinding.root.singleClick {
                // The position is read when the click happens, so it can be
                // RecyclerView.NO_POSITION if the item was removed in the meantime.
                call.getItemPosition(bindingAdapterPosition)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemDramaRoleBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mListData ?: return
        // During binding, bindingAdapterPosition matches the position parameter.
        holder.bind(mListData!![holder.bindingAdapterPosition], call)
    }

    override fun getItemCount(): Int {
        return mListData?.size ?: 0
    }
}
