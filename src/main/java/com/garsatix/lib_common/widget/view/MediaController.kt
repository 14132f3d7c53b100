/*
 * Provides a hideable playback bar that drives a MediaPlayerControl through the IMediaController
 * interface, with a play/pause button, a seek bar scaled 0 to 1000, and current and total time
 * labels. A Handler created on the thread that builds the view coordinates everything.
 * SHOW_PROGRESS messages run setProgress, which reads position, duration and buffer level from the
 * player and reposts itself every 500 ms. FADE_OUT hides the bar, and PAUSE_OR_PLAY refreshes the
 * button icon. While the user drags, the seek listener stops that refresh loop, mutes music audio
 * and debounces seeks through the same Handler. setMediaPlayer must be called before show, a drag
 * or a button tap, because those paths dereference the player with !!.
 */
package com.garsatix.lib_common.widget.view

import android.content.Context
import android.media.AudioManager
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.garsatix.lib_common.R
import com.garsatix.lib_common.databinding.ViewMediaControllerBinding
import com.garsatix.lib_common.widget.layout.SimpleLayout
import com.pili.pldroid.player.IMediaController
import com.pili.pldroid.player.IMediaController.MediaPlayerControl
import java.util.Locale

class MediaController : SimpleLayout, IMediaController {
    private lateinit var binding: ViewMediaControllerBinding

    private var mPlayer: MediaPlayerControl? = null
    private var mShowing = false

    private var mDragging = false
    /**
     * Being a constant val, this always selects the debounced seek path in onProgressChanged, so
     * onStopTrackingTouch never seeks itself.
     */
    private val mInstantSeeking = true // 拖动进度条时实时跳转
    /**
     * Holds the pending delayed seek so that the next progress change can cancel it before posting
     * a new one.
     */
    private var mLastSeekBarRunnable: Runnable? = null
    /**
     * Holds the duration last read by setProgress, and seek bar values are converted to
     * milliseconds against it; it stays 0 until the first refresh, so any seek before that goes to
     * 0.
     */
    private var mDuration: Long = 0
    private var mSeekPosition: Long = 0



    /**
     * A seek is sent only once the thumb has rested this long.
     */
    private val SEEK_TO_POST_DELAY_MILLIS = 200

    private lateinit var mProgress: SeekBar // 进度条
    private lateinit var mCurrentTime: TextView // 当前时间
    private val mEndTime: TextView // 结束时间
    private val mAM: AudioManager // 声音管理
    private val sDefaultTimeout = 3000 // 多少毫秒后就隐藏视频控制栏
    private val FADE_OUT // 命令：隐藏视频控制栏
            = 1
    private val SHOW_PROGRESS // 命令：显示播放进度
            = 2
    private val PAUSE_OR_PLAY = 3 // 暂停、播放
    /**
     * Declared nullable but assigned in every constructor, so the !! uses never see null after
     * construction.
     */
    private val mHandler: Handler?

    private val mSeekListener: SeekBar.OnSeekBarChangeListener =
        object : SeekBar.OnSeekBarChangeListener {
            // show with a one-hour timeout keeps the bar from fading while the thumb is held, and
            // removing SHOW_PROGRESS stops the refresh loop from moving the thumb under the
            // finger.
            override fun onStartTrackingTouch(bar: SeekBar){
                mDragging = true
                // 点击了进度条就把控制栏显示的时间调大，目的是拖动时控制栏不自动隐藏
                show(3600000)
                // 移除所有 SHOW_PROGRESS 这个命令
                mHandler!!.removeMessages(SHOW_PROGRESS)
                // Music audio is muted during the drag so the rapid intermediate seeks are not
                // heard; onStopTrackingTouch unmutes it unconditionally.
                if (mInstantSeeking) {
                    mAM.setStreamMute(AudioManager.STREAM_MUSIC, true)
                }
            }

            override fun onProgressChanged(bar: SeekBar, progress: Int, fromuser: Boolean) {
                if (!fromuser) return
                // Maps the 0..1000 scale to milliseconds, so progress 250 with a 200000 ms
                // duration gives 50000.
                val l = mDuration * progress / 1000L
                val s = generateTime(l)
                if (mInstantSeeking) {
                    // Each change cancels the previous pending seek and posts a fresh one 200 ms
                    // later, so only the position held for 200 ms, or the last one, reaches the
                    // player.
                    if (mLastSeekBarRunnable != null) mHandler!!.removeCallbacks(
                        mLastSeekBarRunnable!!
                    )
                    mLastSeekBarRunnable = Runnable {
                        mPlayer!!.seekTo(l)
                    }
                    mLastSeekBarRunnable?.let {
                        mHandler!!.postDelayed(it, SEEK_TO_POST_DELAY_MILLIS.toLong())
                    }
                }
                if (mCurrentTime != null) {
                    mCurrentTime.text = s
                }
            }

            override fun onStopTrackingTouch(bar: SeekBar) {
                if (!mInstantSeeking) {
                    mPlayer!!.seekTo(mDuration * bar.progress / 1000L)
                }
                // Replaces the one-hour timeout with the normal 3 s auto-hide.
                show(sDefaultTimeout)
                mHandler!!.removeMessages(SHOW_PROGRESS)
                mAM.setStreamMute(AudioManager.STREAM_MUSIC, false)
                mDragging = false
                // setProgress stopped reposting itself while mDragging was true, so the loop is
                // restarted a second after release.
                mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 1000)
            }
        }
    private val mPauseListener: View.OnClickListener = View.OnClickListener { doPauseResume() }

    /**
     * Each constructor inflates the layout, starts hidden, fixes the seek bar range at 1000 so
     * that progress is in thousandths of the duration, builds the message Handler and then wires
     * the listeners, which need the binding.
     */
    constructor(context: Context) :  super(context){
        binding = ViewMediaControllerBinding.inflate(LayoutInflater.from(context),this,false)
        addView(binding.root)
        visibility = GONE

        mProgress = binding.mediaProgress
        mProgress.max = 1000
        mEndTime = binding.tvTime
        mCurrentTime = binding.tvTimeCurrent
        mAM = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        mHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                val pos: Long
                when (msg.what) {
                    FADE_OUT -> hide()
                    // The refresh loop mainly continues through the 500 ms repost inside
                    // setProgress.
                    SHOW_PROGRESS -> {
                        pos = setProgress()
                        if (pos == -1L) {
                            return
                        }
                        if (!mDragging && mShowing) {
                            val nMsg = obtainMessage(SHOW_PROGRESS)
                            sendMessageDelayed(nMsg, 50)
                            updatePausePlay()
                        }
                    }
                    PAUSE_OR_PLAY -> updatePausePlay()
                }
            }
        }
        initListener()
    }

    /**
     * Same setup as the one-argument constructor, for inflation from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context,attrs){
        binding = ViewMediaControllerBinding.inflate(LayoutInflater.from(context),this,false)
        addView(binding.root)
        visibility = GONE

        mProgress = binding.mediaProgress
        mProgress.max = 1000
        mEndTime = binding.tvTime
        mCurrentTime = binding.tvTimeCurrent
        mAM = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        mHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                val pos: Long
                when (msg.what) {
                    FADE_OUT -> hide()
                    SHOW_PROGRESS -> {
                        pos = setProgress()
                        if (pos == -1L) {
                            return
                        }
                        if (!mDragging && mShowing) {
                            val nMsg = obtainMessage(SHOW_PROGRESS)
                            sendMessageDelayed(nMsg, 50)
                            updatePausePlay()
                        }
                    }
                    PAUSE_OR_PLAY -> updatePausePlay()
                }
            }
        }
        initListener()
    }

    /**
     * Same setup again, also passing a default style attribute.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context,attrs,defStyleAttr){
        binding = ViewMediaControllerBinding.inflate(LayoutInflater.from(context),this,false)
        addView(binding.root)
        visibility = GONE

        mProgress = binding.mediaProgress
        mProgress.max = 1000
        mEndTime = binding.tvTime
        mCurrentTime = binding.tvTimeCurrent
        mAM = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        mHandler = object : Handler() {
            override fun handleMessage(msg: Message) {
                val pos: Long
                when (msg.what) {
                    FADE_OUT -> hide()
                    SHOW_PROGRESS -> {
                        pos = setProgress()
                        if (pos == -1L) {
                            return
                        }
                        if (!mDragging && mShowing) {
                            val nMsg = obtainMessage(SHOW_PROGRESS)
                            sendMessageDelayed(nMsg, 50)
                            updatePausePlay()
                        }
                    }
                    PAUSE_OR_PLAY -> updatePausePlay()
                }
            }
        }
        initListener()
    }


    private fun initListener(){
        binding.ivPause.setOnClickListener(mPauseListener)
        mProgress.setOnSeekBarChangeListener(mSeekListener)
    }

    override fun setMediaPlayer(player: MediaPlayerControl?) {
        mPlayer = player
    }

    /**
     * Anchoring is ignored because the controller is laid out as an ordinary child view.
     */
    override fun setAnchorView(view: View?) {
    }

    override fun show() {
        show(sDefaultTimeout)
    }


    /**
     * Refreshes the icon and progress right away and makes the bar visible.
     */
    override fun show(timeout: Int) {
        updatePausePlay()
        // 更新进度条和时间
        mHandler!!.sendEmptyMessage(SHOW_PROGRESS)
        visibility = VISIBLE
        // A timeout of 0 keeps the bar up indefinitely; otherwise any pending FADE_OUT is dropped
        // first, so repeated calls extend the hide timer rather than stacking it.
        if (timeout != 0) {
            mHandler.removeMessages(FADE_OUT)
            val msg = mHandler.obtainMessage(FADE_OUT)
            mHandler.sendMessageDelayed(msg, timeout.toLong())
        }
    }

    /**
     * Removing SHOW_PROGRESS ends the refresh loop while the bar is hidden; show starts it again.
     */
    override fun hide() {
        mHandler!!.removeMessages(SHOW_PROGRESS)
        mShowing = false
        visibility = GONE
    }

    /**
     * Visibility is the source of truth here, not the mShowing flag.
     */
    override fun isShowing() = visibility == View.VISIBLE

    /**
     * Replaces the end-time label's layout params entirely, so only the end margin, in pixels and
     * truncated, and wrap-content size survive.
     */
    fun setEndTimeMargin(margin:Float){
        val parmas = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        parmas.marginEnd = margin.toInt()
        mEndTime.layoutParams = parmas
    }

    // 设置跟新进度
    private fun setProgress(): Long {
        // Returning 0 here also skips the repost, which is how dragging pauses the refresh loop.
        if (mPlayer == null || mDragging) {
            return 0
        }
        val position = mPlayer!!.currentPosition
        val duration = mPlayer!!.duration
        if (mProgress != null) {
            if (duration > 0) {
                // Scales to thousandths, so position 50000 of 200000 ms sets progress 250; a zero
                // or negative duration leaves the thumb where it was.
                val pos = 1000L * position / duration
                mProgress.progress = pos.toInt()
            }
            val percent = mPlayer!!.bufferPercentage
            // A buffer percentage of 40 becomes secondary progress 400 on the same 0..1000 scale.
            mProgress.secondaryProgress = percent * 10
        }
        mDuration = duration
        mEndTime.text = generateTime(mDuration)
        mCurrentTime.text = generateTime(position)
        // This self-repost is what keeps the labels and thumb moving while playback runs.
        mHandler!!.sendEmptyMessageDelayed(SHOW_PROGRESS,500)
        return position
    }

    // 转换时间
    private fun generateTime(position: Long): String {
        // Truncates to whole seconds, so 3725000 ms gives "01:02:05" and 65000 ms gives "01:05";
        // the hours field appears only from one hour upward.
        val totalSeconds = (position / 1000L).toInt()
        val seconds = totalSeconds % 60
        val minutes = totalSeconds / 60 % 60
        val hours = totalSeconds / 3600
        return if (hours > 0) String.format(
            Locale.US,
            "%02d:%02d:%02d",
            hours,
            minutes,
            seconds
        ) else String.format(Locale.US, "%02d:%02d", minutes, seconds)
    }

    // 修改暂停和播放按钮图标
    private fun updatePausePlay() {
        // Picks the icon from the player's current isPlaying state.
        if (mPlayer!!.isPlaying) {
            binding.ivPause.setImageResource(R.drawable.ic_video_play)
        } else {
            binding.ivPause.setImageResource(R.drawable.ic_video_pause)
        }
    }

    // 修改播放和暂停状态，执行命令：PAUSE_OR_PLAY
    private fun doPauseResume() {
        if (mPlayer!!.isPlaying) {
            mPlayer!!.pause()
        } else {
            mPlayer!!.start()
        }
        // The icon refresh is delayed 300 ms, which gives the player time to change state after
        // pause or start.
        mHandler!!.sendEmptyMessageDelayed(PAUSE_OR_PLAY,300)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * Unlike the listener paths, this is a no-op when no player is set.
     */
    fun seekTo(date:Long){
        LogUtils.e(mPlayer)
        if(mPlayer != null){
            mPlayer?.seekTo(date)
        }
    }

}
