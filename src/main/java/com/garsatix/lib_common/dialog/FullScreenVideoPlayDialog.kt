/*
 * Plays a video in a full-screen popup drawn sideways, with the root view rotated 90 degrees and
 * sized to the swapped screen dimensions. The player loads the local path when that file exists
 * and the url otherwise, starts once prepared, and seeks to the stored position once. getPosition
 * lets a caller read the current playback position, and onDismiss pauses and stops playback.
 * initVideoView runs before initView so that mPLVideoView is assigned before the back bar's click
 * handler can use it.
 */
package com.garsatix.lib_common.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.ScreenUtils
import com.garsatix.lib_common.R
import com.garsatix.lib_common.databinding.DialogFullScreenVideoPlayBinding
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.view.MediaController
import com.lxj.xpopup.impl.FullScreenPopupView
import com.pili.pldroid.player.widget.PLVideoTextureView

@SuppressLint("ViewConstructor")
class FullScreenVideoPlayDialog(
    context: Context,
    private val path: String,
    private val url: String,
    private val videoName: String,
    private var position: Long,//记录回放的位置
) : FullScreenPopupView(context) {

    private var mLLBack: LinearLayout? = null

    private lateinit var mPLVideoView: PLVideoTextureView

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_full_screen_video_play
    }

    override fun onCreate() {
        super.onCreate()
        rotationView()
        initVideoView()
        initView()
    }

    private fun rotationView() {
        val bind = DialogFullScreenVideoPlayBinding.bind(popupImplView)
        val vLand = bind.root
        vLand.rotation = 90F
        val mHeight = ScreenUtils.getScreenHeight()
        val mWidth = ScreenUtils.getScreenWidth()
        // Width takes the screen height and height takes the screen width, so after rotation the
        // view fills the screen in landscape.
        vLand.layoutParams = FrameLayout.LayoutParams(mHeight, mWidth)
        // Rotation pivots on the view's centre, so these offsets recentre it: on a 1080×2400
        // screen the view is 2400×1080, y shifts by 660 and x by -660.
        vLand.y = ((mHeight - mWidth) / 2).toFloat()
        vLand.x = ((mWidth - mHeight) / 2).toFloat()
    }

    private fun initView() {
        mLLBack = findViewById(R.id.ll_titlebar)
        findViewById<TextView>(R.id.mTvVideoName).text = videoName
        mLLBack?.singleClick {
            mPLVideoView.pause()
            dismiss()
        }
    }

    private fun initVideoView() {
        mPLVideoView = findViewById(R.id.mPLVideoView)
        val controller = findViewById<MediaController>(R.id.mMediaController)
        val layout = findViewById<ConstraintLayout>(R.id.mConstraint)
        //判断本地视频是否存在
        if (FileUtils.isFileExists(path)) {
            mPLVideoView.setVideoPath(path)
        } else {
            mPLVideoView.setVideoPath(url)
        }
        mPLVideoView.setMediaController(controller)
        mPLVideoView.setLooping(false)
        mPLVideoView.setOnVideoSizeChangedListener { width, height ->
            //设置视频的大小
            val viewHeight = mPLVideoView.height
            val set = ConstraintSet()
            set.clone(layout)
            // Wider-than-tall videos get display orientation 2 and the rotated full-screen size.
            // Other videos keep the view's current height and derive the width from the aspect
            // ratio: 720×1280 at height 1080 gives 607.
            if (width > height) {
                mPLVideoView.setDisplayOrientation(2)
                set.constrainWidth(R.id.mPLVideoView, ScreenUtils.getScreenHeight())
                set.constrainHeight(R.id.mPLVideoView, ScreenUtils.getScreenWidth())
            } else {
                val w = (viewHeight * (width.toFloat() / height)).toInt()
                set.constrainWidth(R.id.mPLVideoView, w)
                set.constrainHeight(R.id.mPLVideoView, viewHeight)
            }
            set.applyTo(layout)
        }
        mPLVideoView.setOnPreparedListener {
            mPLVideoView.start()
            // Seeking only once and then zeroing position means any later prepare callback starts
            // from the beginning.
            if (position != 0L) {
                mPLVideoView.seekTo(position)
                position = 0L
            }
        }
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    fun getPosition(): Long {
        if (::mPLVideoView.isInitialized) {
            return mPLVideoView.currentPosition
        }
        return 0
    }

    override fun beforeDismiss() {
        super.beforeDismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
        if (::mPLVideoView.isInitialized) {
            mPLVideoView.pause()
            mPLVideoView.stopPlayback()
        }
    }

}
