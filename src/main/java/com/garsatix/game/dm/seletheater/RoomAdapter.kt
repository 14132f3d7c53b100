/*
 * Shows a list of room beans in a RecyclerView, each row with its name, code and a check icon that
 * is visible only while the bean's isSelected flag is true. The adapter does not manage selection
 * itself: it reads isSelected from the beans and passes each tap to onItemSelect, so callers
 * change the flags and refresh. A null list shows zero rows.
 */
package com.garsatix.game.dm.seletheater

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsatix.game.bean.ItemRoomBean
import com.garsatix.game.databinding.ItemRoomBinding
import com.garsatix.lib_common.extend.singleClick

class RoomAdapter : RecyclerView.Adapter<RoomAdapter.RoomVH>() {
    /**
     * Assigning a new list does not notify the view, so callers call notifyDataSetChanged
     * afterwards.
     */
    var data: List<ItemRoomBean>? = null
    var onItemSelect: ((ItemRoomBean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomVH {
        val binding = ItemRoomBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RoomVH(binding)
    }

    override fun onBindViewHolder(holder: RoomVH, position: Int) {
        val bean = data?.get(position) ?: return
        holder.setData(bean, onItemSelect)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    class RoomVH(private val itemBinding: ItemRoomBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun setData(bean: ItemRoomBean, onItemSelect: ((ItemRoomBean) -> Unit)?) {
            itemBinding.root.context.resources

            itemBinding.mTvRoomName.text = bean.roomName
            itemBinding.mTvRoomCode.text = "房间ID:${bean.roomCode}"
            // The check icon and the root view's selected state are both driven by the same flag.
            itemBinding.mIvSelected.visibility = if (bean.isSelected) View.VISIBLE else View.GONE
            itemBinding.root.isSelected = bean.isSelected
            // The listener is set again on every bind, so a recycled holder reports the bean it
            // currently shows.
            itemBinding.root.singleClick {
                onItemSelect?.invoke(bean)
            }
        }

    }

}
