/*
 * Binds clue search places to rows that each show an image loaded with Glide, the place name and a
 * search button. The list comes from listData set from outside, and null counts as zero rows. The
 * button is enabled by addressFlag. A click reports the row's position to the given
 * ItemCallPosition, which decides what to do.
 */
package com.garsatix.game.common.clue

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garsatix.game.bean.CluePlaceItemBean
import com.garsatix.game.common.call.ItemCallPosition
import com.garsatix.game.databinding.ItemSearchClueBinding
import com.garsatix.lib_common.R
import com.garsatix.lib_common.extend.singleClick

class SearchClueAdapter(private val call: ItemCallPosition) :
    RecyclerView.Adapter<SearchClueAdapter.ViewHolder>() {

    /**
     * Setting this does not notify the RecyclerView by itself.
     */
    var listData: List<CluePlaceItemBean>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemSearchClueBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        listData?.let {
            // bindingAdapterPosition matches position while the row is being bound.
            holder.bind(it[holder.bindingAdapterPosition], call)
        }
    }

    override fun getItemCount(): Int {
        return listData?.size ?: 0
    }

    class ViewHolder(private val itemBinding: ItemSearchClueBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(item: CluePlaceItemBean, call: ItemCallPosition) {
            itemBinding.mItemSearchClueTvSearch.isEnabled = item.addressFlag
            val imageView: ImageView = itemBinding.mItemSearchClueIv
            // The same placeholder covers loading and errors, so a missing or failing imgUrl shows
            // it.
            Glide.with(imageView.context)
                .load(item.imgUrl)
                .error(R.drawable.bg_clue_placeholder)
                .placeholder(R.drawable.bg_clue_placeholder)
                .into(imageView)
            itemBinding.mItemSearchClueTvPlace.text = item.name
            itemBinding.mItemSearchClueTvSearch.singleClick {
                // The position is read at click time, so it follows later moves; it can be
                // RecyclerView.NO_POSITION once the row has left the adapter.
                call.getItemPosition(bindingAdapterPosition)
            }
        }
    }
}
