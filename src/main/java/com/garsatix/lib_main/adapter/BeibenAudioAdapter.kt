/*
 * A BaseQuickAdapter lists Music rows with a play/stop control, and all rows share one MediaPlayer
 * passed in by the constructor. Play state is kept on the items themselves (isPlay, playProgress),
 * and convert draws each row only from those fields. Starting a clip clears every item's flags
 * first, so at most one row shows as playing. While a clip plays, a Timer polls the player every
 * 500 ms, writes playProgress and posts a REFRESH_AUDIO_PROGRESS event instead of refreshing rows
 * itself. The stop, completion and new-start paths each cancel that timer.
 */
package com.garsatix.lib_main.adapter

import android.media.MediaPlayer
import android.widget.LinearLayout
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garsatix.lib_base.bean.EventCode
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.util.EventBusUtil
import com.garsatix.lib_common.util.NumUtil
import com.garsatix.lib_common.widget.view.CircleProgressView
import com.garsatix.lib_main.R
import com.garsatix.lib_main.bean.Music
import com.orhanobut.logger.Logger
import java.util.Timer
import java.util.TimerTask

class BeibenAudioAdapter(
    mediaPlayer: MediaPlayer,
    data: ArrayList<Music>,
    layoutResId: Int
) :
    BaseQuickAdapter<Music, BaseViewHolder>(layoutResId, data) {

    /**
     * Assigned in init from the constructor argument. The player is reset and reused for every
     * clip.
     */
    lateinit var mediaPlayer: MediaPlayer

    /**
     * Kept between clicks so the stop, completion and next-start paths can cancel the running
     * poller.
     */
    var timerTask: Timer? = null

    init {
        this.mediaPlayer = mediaPlayer
    }

    override fun convert(holder: BaseViewHolder, item: Music) {
        holder.setText(R.id.tv_title, item.name)
        val audioProgress: CircleProgressView = holder.getView(R.id.audioProgress)
        // Only the last row hides view_bottom. For example, with 3 items, position 2 hides it and
        // positions 0 and 1 show it.
        if (holder.layoutPosition == data.size - 1) {
            holder.setGone(R.id.view_bottom, true)
        } else {
            holder.setVisible(R.id.view_bottom, true)
        }
        //音频播放逻辑
        holder.getView<LinearLayout>(R.id.ll_right).setOnClickListener {
            try {
                // Stopping clears only this item's flag and refreshes only this row. playProgress
                // is left as it is, but the row still shows 0 because convert ignores progress
                // when isPlay is false.
                if (item.isPlay) {
                    item.isPlay = false
                    timerTask?.cancel()
                    if (mediaPlayer.isPlaying)
                        mediaPlayer.stop()
                    notifyItemChanged(holder.layoutPosition)
                } else {
                    data.forEach {
                        it.isPlay = false
                        it.playProgress = 0
                    }
                    if (mediaPlayer.isPlaying)
                        mediaPlayer.stop()
                    // The reset returns the player to its idle state, which setDataSource needs
                    // before the new clip can be prepared.
                    mediaPlayer.reset()
                    //设置音频文件
                    mediaPlayer.setDataSource(item.fileUrl)
                    mediaPlayer.prepareAsync()
                    mediaPlayer.setOnPreparedListener {
                        mediaPlayer.start()
                        // A held timer is cancelled and cleared here, then a new timer is
                        // scheduled for this clip.
                        if (timerTask != null) {
                            timerTask?.cancel()
                            timerTask = null
                        }
                        // Playback polling starts only after preparation completes. The first tick
                        // comes after 500 ms and then repeats every 500 ms.
                        if (timerTask == null) {
                            timerTask = Timer()
                            timerTask!!.schedule(object : TimerTask() {
                                override fun run() {
                                    // The currentPosition > 0 check skips ticks before playback
                                    // has advanced, so progress is not computed from a zero
                                    // position.
                                    if (mediaPlayer.currentPosition > 0) {
                                        val progress =
                                            NumUtil.getShang(
                                                mediaPlayer.currentPosition.toString(),
                                                mediaPlayer.duration.toString()
                                            ) * 100
                                        Logger.i("progress:" + progress + " currentposition:" + mediaPlayer.currentPosition + "duration:" + mediaPlayer.duration)
                                        item.playProgress = progress.toInt()
                                        EventBusUtil.sendEvent(EventMessage(EventCode.REFRESH_AUDIO_PROGRESS))
                                    }
                                }
                            }, 500, 500)
                        }
                    }
                    // On natural completion, all items are cleared, the poller is cancelled, the
                    // player is reset and the whole list is redrawn in the idle state.
                    mediaPlayer.setOnCompletionListener {
                        data.forEach {
                            it.isPlay = false
                            it.playProgress = 0
                        }
                        timerTask?.cancel()
                        mediaPlayer.reset()
                        notifyDataSetChanged()
                    }
                    // The flag is set before preparation finishes, so the row shows the stop label
                    // while the clip is still loading.
                    item.isPlay = true
                    notifyDataSetChanged()
                }
            } catch (e: IllegalStateException) {
                LogUtils.e(e.message)
            }

        }
        // Label, icon and ring are all set from isPlay on every bind, so recycled rows never keep
        // another row's state.
        if (!item.isPlay) {
            audioProgress.setProgress(0)
            holder.setText(R.id.tv_state, "点击播放")
            holder.setImageResource(R.id.iv_state, com.garsatix.lib_common.R.drawable.audio_play)
        } else {
            audioProgress.setProgress(item.playProgress)
            holder.setText(R.id.tv_state, "点击暂停")
            holder.setImageResource(R.id.iv_state, com.garsatix.lib_common.R.drawable.audio_stop)
        }

    }
}
