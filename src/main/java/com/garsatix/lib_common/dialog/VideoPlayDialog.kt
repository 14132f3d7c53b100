/*
 * Shows a centered popup that plays one video, using the local file at path when it exists and the
 * url otherwise, and resizes the player to the video's aspect ratio once its dimensions are known.
 * onCreate sets up the player before initView, because the click handlers use mPLVideoView. With
 * downTime set, a coroutine counts down and only then reveals the close icon; without it, closing
 * asks for confirmation. Full-screen passes the current position to FullScreenVideoPlayDialog and
 * seeks back to the position it reports when that popup closes. beforeDismiss cancels the
 * countdown, stops playback and closes any full-screen popup.
 */
package com.garsatix.lib_common.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.garsatix.lib_common.R
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.view.MediaController
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.pili.pldroid.player.widget.PLVideoTextureView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 视频播放界面
 * 网络视频地址传url，本地视频地址传path
 */
class VideoPlayDialog(
    context: Context,
    private val path: String,
    private val url: String,
    private val videoName: String,
    private val downTime: Int? = null
) :
    CenterPopupView(context) {

    /**
     * Exists only while a countdown is running; created in initView when downTime is non-null and
     * cancelled in beforeDismiss.
     */
    private var timeScope: CoroutineScope? = null
    var mIvClose: ImageView? = null
    lateinit var mPLVideoView: PLVideoTextureView
    /**
     * Kept so the full-screen popup's dismiss callback can read back its position, and so this
     * dialog can close it when dismissing itself.
     */
    var fullScreenVideoPlayDialog: FullScreenVideoPlayDialog? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_video_play
    }

    override fun onCreate() {
        super.onCreate()
        initVideoView()
        initView()
    }

    private fun initView() {
        mIvClose = findViewById(R.id.mIvClose)
        val mIvFullScreen = findViewById<ImageView>(R.id.mIvFullScreen)
        val mTvCloseTime = findViewById<TextView>(R.id.mTvCloseTime)
        findViewById<TextView>(R.id.mTvVideoName).text = videoName
        if (downTime != null) {
            mIvClose?.visibility = GONE
            // Counting runs on a background dispatcher and switches to Main for each label change.
            // For downTime 3 the label shows 3, 2 and 1 a second apart, then after about 3 s it
            // hides and the close icon appears; for 0 or less the loop is skipped and the icon
            // appears at once.
            timeScope = CoroutineScope(Dispatchers.Default)
            timeScope?.launch {
                var time = downTime
                while (this.isActive && time > 0) {
                    withContext(Dispatchers.Main) {
                        mTvCloseTime.text = "${time}秒后可关闭"
                    }
                    delay(1000)
                    time--
                }
                withContext(Dispatchers.Main) {
                    mTvCloseTime.visibility = GONE
                    mIvClose?.visibility = VISIBLE
                }
            }
        }
        mIvClose?.singleClick {
            // A countdown dialog closes without confirmation, since the icon is only visible after
            // the countdown.
            if (downTime != null) {
                mPLVideoView.pause()
                mPLVideoView.stopPlayback()
                dismiss()
            } else {
                val message = context.resources.getString(R.string.hint_close_video)
                val dialog =
                    CommonConfirmDialog(context, null, message, null, "确定")
                val popup = XPopup.Builder(context)
                    .isViewMode(true)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun beforeShow(popupView: BasePopupView?) {
                            super.beforeShow(popupView)
                            dialog.changeConfirmColor(resources.getColor(R.color.common_text_hint))
                            dialog.changeCancelColor(resources.getColor(R.color.common_text_primary))
                        }
                    })
                    .asCustom(dialog)
                    .show()
                // Listeners are attached after show(); the popup reference is needed so both
                // buttons can close the confirmation.
                dialog.addCancelListener {
                    popup.dismiss()
                }
                dialog.addConfirmListener {
                    mPLVideoView.pause()
                    mPLVideoView.stopPlayback()
                    popup.dismiss()
                    dismiss()
                }
            }
        }
        mIvFullScreen.singleClick {
            mPLVideoView.pause()
            // Read after pausing, so the full-screen player starts where this one stopped.
            val position = mPLVideoView.currentPosition
            fullScreenVideoPlayDialog = FullScreenVideoPlayDialog(context, path, url, videoName, position)
            XPopup.Builder(context)
                .isViewMode(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun beforeDismiss(popupView: BasePopupView?) {
                        super.beforeDismiss(popupView)
                        val finalPosition = fullScreenVideoPlayDialog?.getPosition() ?: 0L
                        // Seeks only when the full-screen popup reports a position other than 0 or
                        // 1; otherwise playback resumes from this player's own position.
                        if (finalPosition != 0L && finalPosition != 1L) {
                            mPLVideoView.seekTo(finalPosition)
                        }
                        mPLVideoView.start()
                    }
                })
                .asCustom(fullScreenVideoPlayDialog)
                .show()
        }
    }

    private fun initVideoView() {
        mPLVideoView = findViewById(R.id.mPLVideoView)
        val mConstraint = findViewById<ConstraintLayout>(R.id.mConstraint)
        val mediaController = findViewById<MediaController>(R.id.mediaController)
        mPLVideoView.apply {
            // A local file takes precedence over the url; if the file is missing, the url is used
            // as given.
            if (FileUtils.isFileExists(path)) {
                setVideoPath(path)
            } else {
                setVideoPath(url)
            }
            setMediaController(mediaController)
            setLooping(false)
            // Resize the player to the video's aspect ratio, centered horizontally
            setOnVideoSizeChangedListener { width, height ->
                val maxW = mPLVideoView.width
                // Portrait videos are sized against 40% of the view's current height.
                val maxH = mPLVideoView.height.toDouble() * 0.4
                val set = ConstraintSet()
                set.clone(mConstraint)
                // Landscape fills the view width: a 1920x1080 video in a 1080-wide view gets
                // height 1080*0.5625 = 607.
                if (width > height) {
                    set.constrainWidth(R.id.mPLVideoView, maxW)
                    set.constrainHeight(
                        R.id.mPLVideoView,
                        (maxW * (height.toFloat() / width.toFloat())).toInt()
                    )
                } else {
                    val ration: Float = width.toFloat() / height.toFloat()
                    // With view height 2000, maxH is 800: a 480x640 video becomes 600x800, while a
                    // 720x1280 video keeps its own 720x1280.
                    if (height < maxH) {
                        set.constrainWidth(R.id.mPLVideoView, (maxH * ration).toInt())
                        set.constrainHeight(R.id.mPLVideoView, maxH.toInt())
                    } else {
                        set.constrainWidth(R.id.mPLVideoView, (height.toFloat() * ration).toInt())
                        set.constrainHeight(R.id.mPLVideoView, height)
                    }
                }
                set.centerHorizontally(R.id.mPLVideoView, R.id.mConstraint)
                set.applyTo(mConstraint)
            }
            start()
        }
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
        timeScope?.cancel()
        timeScope = null
        // Guards against a dismiss that happens before onCreate has assigned the player.
        if (this::mPLVideoView.isInitialized) {
            mPLVideoView.pause()
            mPLVideoView.stopPlayback()
        }
        fullScreenVideoPlayDialog?.dismiss()
        fullScreenVideoPlayDialog = null
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getMaxHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0).toInt()
    }

    override fun getMinimumHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0).toInt()
    }
}
