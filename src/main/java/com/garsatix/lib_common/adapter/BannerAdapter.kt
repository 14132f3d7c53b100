/*
 * Feeds a list of image strings into a youth Banner. Each page is a full-size PhotoView, and
 * GlideUtil loads the item into it.
 */
package com.garsatix.lib_common.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsatix.lib_common.util.GlideUtil
import com.lxj.xpopup.photoview.PhotoView

class BannerAdapter(var context: Context, mDatas: ArrayList<String>) :
    com.youth.banner.adapter.BannerAdapter<String, BannerAdapter.BannerViewHolder>(mDatas.toMutableList()) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // The view is built in code with MATCH_PARENT on both axes, so each page fills the banner.
        val imageView = PhotoView(parent.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return BannerViewHolder(imageView)
    }

    override fun onBindView(holder: BannerViewHolder, data: String, position: Int, size: Int) {
        GlideUtil.loadImage(context, data, holder.imageView)

    }

    class BannerViewHolder(itemView: PhotoView) : RecyclerView.ViewHolder(itemView) {
        var imageView: PhotoView = itemView

    }
}
