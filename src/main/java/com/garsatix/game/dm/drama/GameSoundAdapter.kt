/*
 * Lists MdiaVOList entries by name, copying isSelected onto the selected state and isEnable onto
 * the enabled or activated state of the row's views, so drawable state lists can style them. A tap
 * reports the row's adapter position to the ItemCallPosition, which decides what happens.
 */
package com.garsatix.game.dm.drama

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsatix.game.bean.MdiaVOList
import com.garsatix.game.common.call.ItemCallPosition
import com.garsatix.game.databinding.ItemGameSoundBinding
import com.garsatix.lib_common.extend.singleClick

class GameSoundAdapter(private val call: ItemCallPosition) : RecyclerView.Adapter<GameSoundAdapter.ViewHolder>() {
        /**
         * While null there are zero rows, and binding is skipped.
         */
        var mListData: List<MdiaVOList>? = null

     class ViewHolder(private val itemBinding: ItemGameSoundBinding) : RecyclerView.ViewHolder(itemBinding.root){
         fun bind(item: MdiaVOList, call: ItemCallPosition) {
             itemBinding.mItemTv.text = item.name
             itemBinding.mItemTv.isSelected = item.isSelected
             itemBinding.mItemIv.isSelected = item.isSelected
             itemBinding.root.isSelected = item.isSelected
             itemBinding.mItemTv.isEnabled = item.isEnable
             itemBinding.mItemIv.isEnabled = item.isEnable
             // The root gets activated rather than enabled, so its click listener still fires for
             // disabled items, and the receiver of the position has to check isEnable itself.
             itemBinding.root.isActivated = item.isEnable
             itemBinding.root.singleClick {
                 // The position is read at click time, not at bind time.
                 call.getItemPosition(bindingAdapterPosition)
             }
         }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemGameSoundBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mListData ?: return
        holder.bind(mListData!![holder.bindingAdapterPosition],call)
    }

    override fun getItemCount(): Int {
        return mListData?.size ?: 0
    }
}
