/*
 * Binds a list of Media to rows that show the item's name, send the tapped Media to
 * onItemClickListener, and run a PAG animation only while that item's isPlaying is true. The
 * adapter only reads data and never notifies itself, so a caller that replaces or changes the list
 * has to call a RecyclerView notify method before rows reflect it.
 */
package com.garsatix.game.dm.control

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garsatix.game.databinding.ItemMusicBinding
import com.garsatix.lib_common.bean.Media
import com.garsatix.lib_common.extend.singleClick
import org.libpag.PAGFile

class MusicAdapter : RecyclerView.Adapter<MusicAdapter.MusicVH>() {

    /**
     * A null list counts as empty: getItemCount returns 0, so nothing is bound.
     */
    var data: List<Media>? = null

    var onItemClickListener: ((media: Media) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MusicVH {
        val v = ItemMusicBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MusicVH(v)
    }

    override fun onBindViewHolder(holder: MusicVH, position: Int) {
        data?.let {
            // The holder gets the listener set at bind time, so a new listener reaches a row only
            // after that row is bound again.
            holder.setData(it[position], position, onItemClickListener)
        }
    }

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    class MusicVH(val bing: ItemMusicBinding) : RecyclerView.ViewHolder(bing.root) {

        fun setData(media: Media, position: Int, onItemClickListener: ((media: Media) -> Unit)?) {
            bing.mTvStepName.text = media.name
            singleClick(bing.root) {
                onItemClickListener?.invoke(media)
            }

            // The PAG file is loaded from assets on every bind, not once per holder.
            val pagFile: PAGFile = PAGFile.Load(bing.mPAGMusic.context.assets, "play_music.pag")
            bing.mPAGMusic.let {
                it.setComposition(pagFile)
                it.setRepeatCount(-1)
                // Both branches set visibility and play state, because recycled rows would
                // otherwise keep showing the animation of an item that is no longer playing.
                if (media.isPlaying) {
                    it.visibility = View.VISIBLE
                    it.play()
                } else {
                    it.visibility = View.GONE
                    it.stop()
                }
            }

        }
    }

}
