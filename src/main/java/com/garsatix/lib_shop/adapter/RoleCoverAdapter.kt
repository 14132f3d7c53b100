/*
 * Shows each GoodsRole as an icon with its name through view binding, backed by a list the caller
 * sets. A null list means zero items.
 */
package com.garsatix.lib_shop.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garsatix.lib_common.R
import com.garsatix.lib_shop.bean.GoodsRole
import com.garsatix.lib_shop.databinding.ItemRoleCoverBinding

class RoleCoverAdapter : RecyclerView.Adapter<RoleCoverAdapter.ViewHolder>() {

    var mListData: List<GoodsRole>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
                ItemRoleCoverBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The row is read by bindingAdapterPosition. If the list is null, the method returns and
        // the holder is left unbound.
        val bean = mListData?.let { it[holder.bindingAdapterPosition] } ?: return
        holder.bind(bean)
    }

    override fun getItemCount(): Int {
        return mListData?.size ?: 0
    }

    /**
     * The holder keeps the binding so bind can reach its views without lookups.
     */
    class ViewHolder(private val itemBinding: ItemRoleCoverBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(bean: GoodsRole) {
            val imageView = itemBinding.mIv
            val error = R.drawable.ic_theater_place
            // The role icon shows the same drawable while it loads and if it fails.
            Glide.with(imageView.context)
                    .load(bean.icon)
                    .error(error)
                    .placeholder(error)
                    .into(imageView)
            itemBinding.mTvName.text = bean.name
        }
    }
}
