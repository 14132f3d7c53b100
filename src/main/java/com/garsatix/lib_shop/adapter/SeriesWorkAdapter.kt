/*
 * RecyclerView adapter for SeriesGoods rows bound through view binding. Callers assign mListData
 * and callback directly, and a null list shows zero rows. Assigning a new list does not notify the
 * adapter, so the caller must refresh it. Each bound row loads the poster, name and grade badge,
 * and reports taps through callback with the row's current adapter position.
 */
package com.garsatix.lib_shop.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garsatix.lib_common.R
import com.garsatix.lib_common.call.CallbackPosition
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_shop.bean.SeriesGoods
import com.garsatix.lib_shop.databinding.ItemSeriesWorkBinding
import java.util.Locale

/**
 * 系列作品
 */
class SeriesWorkAdapter : RecyclerView.Adapter<SeriesWorkAdapter.ViewHolder>() {
    var mListData: List<SeriesGoods>? = null
    var callback: CallbackPosition? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemSeriesWorkBinding = ItemSeriesWorkBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is read by bindingAdapterPosition rather than the position parameter; if the
        // list is null, binding returns and leaves the row's old content.
        val bean = mListData?.get(holder.bindingAdapterPosition) ?: return
        holder.bind(bean, callback)
    }

    override fun getItemCount(): Int {
        return mListData?.size ?: 0
    }

    class ViewHolder(private val itemBinding: ItemSeriesWorkBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(bean: SeriesGoods, callback: CallbackPosition?) {
            val ivCover = itemBinding.mIv
            Glide.with(ivCover.context).load(bean.poster)
                .error(R.drawable.ic_theater_place)
                .placeholder(R.drawable.ic_theater_place)
                .into(ivCover)

            itemBinding.mTvName.text = bean.name
            // 评级
            val level = itemBinding.mIvLevel
            level.visibility = View.VISIBLE
            // The badge is reset to visible above for recycled rows, and the grade is matched
            // case-insensitively. A null grade or any grade other than S, A or B hides the badge.
            when (bean.grade?.uppercase(Locale.ROOT)) {
                "S" -> level.setImageResource(R.drawable.ic_shop_goods_level_s)
                "A" -> level.setImageResource(R.drawable.ic_shop_goods_level_a)
                "B" -> level.setImageResource(R.drawable.ic_shop_goods_level_b)
                else -> level.visibility = View.GONE
            }
            // The listener is set again on every bind and reads bindingAdapterPosition when
            // tapped, so the reported position follows later moves. When callback is null the tap
            // does nothing.
            itemBinding.root.singleClick {
                callback?.getItemPosition(bindingAdapterPosition)
            }
        }
    }
}
