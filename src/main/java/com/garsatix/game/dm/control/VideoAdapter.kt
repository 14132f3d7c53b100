/*
 * Binds a list of Media to RecyclerView rows that show a rounded, center-cropped poster, the name
 * and a fixed time label. Tapping the poster opens a full-screen video dialog through XPopup in
 * view mode, while the begin button hands the row's Media to onItemClickListener. Both data and
 * the listener are public fields read at bind time, and the adapter never notifies itself, so
 * callers must do so after changing them.
 */
package com.garsatix.game.dm.control

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garsatix.game.databinding.ItemVideoBinding
import com.garsatix.lib_base.R
import com.garsatix.lib_common.bean.Media
import com.garsatix.lib_common.dialog.FullScreenVideoPlayDialog
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.XPopup

class VideoAdapter : RecyclerView.Adapter<VideoAdapter.MyVH>() {
    /**
     * Null behaves as an empty list: getItemCount returns 0 and onBindViewHolder binds nothing.
     */
    var data: List<Media>? = null
    var onItemClickListener: ((Media) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyVH {
        val binding =
            ItemVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MyVH(binding)
    }

    override fun onBindViewHolder(holder: MyVH, position: Int) {
        // The current listener value is captured per bind, so a listener set later reaches a row
        // only once that row is rebound.
        data?.let { list -> holder.setData(list[position], onItemClickListener) }
    }

    override fun getItemCount(): Int = data?.size ?: 0

    class MyVH(val bing: ItemVideoBinding) : RecyclerView.ViewHolder(bing.root) {
        fun setData(media: Media, onItemClickListener: ((Media) -> Unit)?) {
            // Both click handlers are reassigned on every bind, so a recycled holder acts on the
            // Media it currently shows.
            bing.mIvVideo.singleClick {
                val context = it.context
                FullScreenVideoPlayDialog(
                    context,
                    media.path,
                    media.fileUrl,
                    media.name,
                    0L
                ).let { dialog ->
                    XPopup.Builder(context)
                        .isViewMode(true)
                        .asCustom(dialog)
                        .show()
                }
            }
            bing.mBtnBegin.singleClick { onItemClickListener?.invoke(media) }
            // Poster with center crop and rounded corners
            val radius = bing.mIvVideo.context.resources.getDimension(R.dimen.dp_6).toInt()
            val placeholder = com.garsatix.lib_common.R.drawable.ic_theater_place
            // CenterCrop runs before RoundedCorners, so the corners are rounded on the already
            // cropped bitmap.
            val options = RequestOptions.bitmapTransform(
                MultiTransformation(CenterCrop(), RoundedCorners(radius))
            ).error(placeholder).placeholder(placeholder)
            Glide.with(bing.mIvVideo.context).load(media.poster).apply(options).into(bing.mIvVideo)
            bing.mTvVideoName.text = media.name
            bing.mTvVideoTime.text = "未知"
        }

    }

}
