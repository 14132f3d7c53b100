/*
 * Feeds a RecyclerView with ClueRoleUserBean items, each shown as a role picture with a selection
 * marker. The list sits in the mutable, nullable data field. getItemCount reports 0 while it is
 * null, and assigning the field triggers no notify call, so the owner has to refresh the adapter
 * itself. Each holder loads its picture through ResourceManager and Glide, then shows or hides the
 * marker from the role's isSelected flag.
 */
package com.garsatix.game.nor.selectrole

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garsatix.game.bean.ClueRoleUserBean
import com.garsatix.game.databinding.ItemCluePersonInfoBinding
import com.garsatix.game.manager.ResourceManager
import com.garsatix.lib_base.R

class ClueRoleInfoAdapter :
    RecyclerView.Adapter<ClueRoleInfoAdapter.NorPersonViewHolder>() {

    var data: List<ClueRoleUserBean>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NorPersonViewHolder {
        return NorPersonViewHolder(
            ItemCluePersonInfoBinding.inflate(
                LayoutInflater.from(parent.context)
            )
        )
    }

    override fun onBindViewHolder(holder: NorPersonViewHolder, position: Int) {
        // Skips binding while data is null. The !! below relies on data not being cleared between
        // this check and the lookup.
        data ?: return
        holder.bind(data!![position])
    }

    override fun getItemCount(): Int = data?.size ?: 0

    inner class NorPersonViewHolder(private val itemBinding: ItemCluePersonInfoBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(data: ClueRoleUserBean) {
            val context = itemBinding.root.context

            with(itemBinding) {
                val radius = context.resources.getDimensionPixelSize(R.dimen.dp_12)
                val path = ResourceManager.getLocalPicture(data.role?.icon?:"")
                // Crops the image to fill the view first, then rounds its corners by the dp_12
                // size in pixels. The same drawable stands in while loading and on failure.
                val options = RequestOptions
                    .bitmapTransform(MultiTransformation(CenterCrop(), RoundedCorners(radius)))
                    .error(com.garsatix.lib_common.R.drawable.ic_theater_place)
                    .placeholder(com.garsatix.lib_common.R.drawable.ic_theater_place)
                Glide.with(mIvRole.context)
                    .load(path)
                    .apply(options)
                    .into(mIvRole)

                mIvSelect.visibility = if (data.role?.isSelected == true) View.VISIBLE else View.GONE
            }
        }
    }

}
