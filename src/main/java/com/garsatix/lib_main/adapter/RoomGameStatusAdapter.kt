/*
 * Lists shop rooms in a plain RecyclerView. setData replaces the list and redraws every row, and
 * onBindViewHolder passes each row's ShopRoomBean with the shared call to ViewHolder.bind. bind
 * fills the cover, grade badge, name, duration and tag line, price, host avatar and name, and a
 * status label. Tapping a row hands its bean to call, so call should be set before rows are bound.
 */
package com.garsatix.lib_main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garsatix.lib_common.R
import com.garsatix.lib_common.bean.ShopRoomBean
import com.garsatix.lib_common.call.CallbackData
import com.garsatix.lib_common.extend.getRoomTheaterName
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_main.databinding.ItemRoomGameStatusBinding

class RoomGameStatusAdapter : RecyclerView.Adapter<RoomGameStatusAdapter.ViewHolder>() {
    /**
     * This stays null until setData runs, and getItemCount reports 0 meanwhile. The given list is
     * stored as is, so later edits to it need setData again to show.
     */
    private var mListData: List<ShopRoomBean>? = null
    /**
     * The callback is read at each bind, so setting it later only reaches rows bound after that.
     */
    var call: CallbackData<ShopRoomBean>? = null

    fun setData(listData: List<ShopRoomBean>) {
        mListData = listData
        // Every row is rebound because no diff of old and new lists is made.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding =
            ItemRoomGameStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The item is taken at bindingAdapterPosition rather than the position argument. Binding
        // is skipped when no list is set.
        val data = mListData?.get(holder.bindingAdapterPosition) ?: return
        holder.bind(data, call)
    }

    override fun getItemCount(): Int {
        return mListData?.size ?: 0
    }

    class ViewHolder(
        private val itemBinding: ItemRoomGameStatusBinding
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(bean: ShopRoomBean, call: CallbackData<ShopRoomBean>?) {
            itemBinding.mIvCover.run {
                val poster = bean.poster
                Glide.with(context).load(poster)
                    .error(R.drawable.ic_theater_place)
                    .placeholder(R.drawable.ic_theater_place)
                    .into(this)
            }
            itemBinding.mIvGrade.run {
                val grade = bean.grade
                // Visibility is reset before the grade check because recycled rows may arrive with
                // the badge hidden.
                visibility = View.VISIBLE
                when (grade?.uppercase()) {
                    "S" -> {
                        setImageResource(R.drawable.ic_shop_goods_level_s)
                    }

                    "A" -> {
                        setImageResource(R.drawable.ic_shop_goods_level_a)
                    }

                    "B" -> {
                        setImageResource(R.drawable.ic_shop_goods_level_b)
                    }

                    else -> {
                        visibility = View.GONE
                    }
                }
            }
            // The raw name is passed through getRoomTheaterName before display.
            itemBinding.mTvName.text = getRoomTheaterName(bean.name)
            itemBinding.mTvDurationAndTag.run {
                // The line shows only when both fields are non-empty, but its text below is still
                // set when hidden. For example, "3" and "悬疑" give "3小时 ｜ 悬疑".
                visibility =
                    if (bean.timeDuration.isNotEmpty() && bean.tagNames.isNotEmpty()) View.VISIBLE else View.GONE
            }
            itemBinding.mTvDurationAndTag.text =
                String.format("%s小时 ｜ %s", bean.timeDuration, bean.tagNames)
            // The %d format requires an integer goodsIntegral; 88 becomes "88/人".
            itemBinding.mTvPrice.text = String.format("%d/人", bean.goodsIntegral)

            itemBinding.mIvDMAvatar.run {
                val url = bean.url
                Glide.with(context).load(url)
                    .error(R.drawable.ic_default_head)
                    .placeholder(R.drawable.ic_default_head)
                    .into(this)
            }
            itemBinding.mTvDMName.text = bean.userName

            // Both branches set enabled state, background, colour, visibility and text, so a
            // recycled row never keeps the previous room's status.
            if (bean.isGaming) {
                itemBinding.root.isEnabled = false
                itemBinding.mTvPeople.setBackgroundResource(R.drawable.common_btn_secondary)
                itemBinding.mTvPeople.setTextColor(
                    ContextCompat.getColor(
                        itemBinding.root.context,
                        R.color.common_text_primary
                    )
                )
                itemBinding.mTvPeople.run {
                    visibility = View.VISIBLE
                }
                itemBinding.mTvPeople.text = "已开局"
            } else {
                itemBinding.root.isEnabled = true
                itemBinding.mTvPeople.setBackgroundResource(R.drawable.bg_room_need_people)
                itemBinding.mTvPeople.setTextColor(
                    ContextCompat.getColor(
                        itemBinding.root.context,
                        R.color.common_text_blue
                    )
                )
                itemBinding.mTvPeople.run {
                    // A room needing nobody gets INVISIBLE rather than GONE, which keeps the
                    // label's space in the layout. A remaining count of 2 shows "差2人".
                    visibility = if (bean.roomRemainNum != 0) View.VISIBLE else View.INVISIBLE
                }
                itemBinding.mTvPeople.text = String.format("差%d人", bean.roomRemainNum)
            }

            // The listener is registered on every bind so it captures this row's current bean.
            itemBinding.root.singleClick {
                call?.getData(bean)
            }
        }
    }

}
