/*
 * Shows a list of Section rows, each with a name and a button whose label and background follow
 * the section's isSend flag. The view holder reports clicks through one shared callback as an
 * action code plus the section id: 1 for the image, 2 for the button when the section is not yet
 * sent, and 3 when it already is. The list is assigned directly to data, so whoever sets it must
 * then notify the adapter.
 */
package com.garsatix.game.dm.bottom

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsatix.game.R
import com.garsatix.game.bean.Section
import com.garsatix.game.databinding.ItemSendTheaterBinding
import com.garsatix.lib_common.extend.singleClick

class SendTheaterAdapter : RecyclerView.Adapter<SendTheaterAdapter.SendTheaterVH>() {
    var data: List<Section>? = null

    var onItemClickListener: ((Int, String) -> Unit)? = null

    class SendTheaterVH(val binding: ItemSendTheaterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are reassigned on every bind, so a recycled holder reports the section it
         * currently shows.
         */
        fun bind(
            section: Section,
            onItemClickListener: ((Int, String) -> Unit)? = null
        ) {
            binding.mIvReadTheater.singleClick {
                onItemClickListener?.invoke(1, section.id)
            }
            binding.mTvSend.singleClick {
                onItemClickListener?.invoke(if (section.isSend) 3 else 2, section.id)
            }
            binding.mTvName.text = section.goodsSectionName
            val context = binding.mTvSend.context
            // Label and background are set in both branches, so a recycled row never keeps the
            // previous section's look.
            if (section.isSend) {
                binding.mTvSend.text = context.getString(R.string.recall)
                binding.mTvSend.setBackgroundResource(R.drawable.radius_16_color_e6e6e6)
            } else {
                binding.mTvSend.text = context.getString(R.string.send_end)
                binding.mTvSend.setBackgroundResource(R.drawable.radius_16_color_fed700)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SendTheaterVH {
        val binding = ItemSendTheaterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SendTheaterVH(binding)
    }

    override fun onBindViewHolder(holder: SendTheaterVH, position: Int) {
        // While data is null, getItemCount reports 0, so this early return only matters if data is
        // cleared without a notify.
        val data = this.data ?: return
        holder.bind(data[position], onItemClickListener)
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }
}
