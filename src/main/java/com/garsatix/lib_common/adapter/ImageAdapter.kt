/*
 * Shows image strings in PhotoViews inflated from item_image and loads each one with GlideUtil.
 * Tapping any image calls onImageClick with no argument, so the handler cannot tell which image
 * was tapped.
 */
package com.garsatix.lib_common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsatix.lib_common.R
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.util.GlideUtil
import com.lxj.xpopup.photoview.PhotoView

class ImageAdapter : RecyclerView.Adapter<ImageAdapter.ImageVH>() {
    var data: ArrayList<String>? = null
    var onImageClick: (() -> Unit)? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageVH {
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
        return ImageVH(inflate)
    }

    override fun onBindViewHolder(holder: ImageVH, position: Int) {
        // When data is null, nothing is bound. getItemCount then reports zero, so this case only
        // arises if data is cleared without notifying the adapter.
        val imagePath = data?.get(position) ?: return
        GlideUtil.loadImage(holder.itemView.context, imagePath, holder.imageView)

        holder.imageView.singleClick { onImageClick?.invoke() }
    }

    override fun getItemCount(): Int = data?.size ?: 0

    class ImageVH(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The PhotoView is looked up once per holder, and every later bind reuses it.
         */
        var imageView = view.findViewById<PhotoView>(R.id.mPhoto)

    }


}
