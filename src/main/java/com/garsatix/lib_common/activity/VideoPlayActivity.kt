/*
 * Plays a single video on its own screen. The launching Intent supplies the path, the title and an
 * optional start position. Once the PLVideoView is prepared, it starts playing, hides the loading
 * view and seeks. Playback pauses in onPause and stops in onDestroy, and the back button finishes
 * the screen.
 */
package com.garsatix.lib_common.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.R
import com.garsatix.lib_common.databinding.ActivityVideoPlayBinding
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.view.LoadingView
import com.garsatix.lib_common.widget.view.MediaController
import com.pili.pldroid.player.widget.PLVideoView
import me.jessyan.autosize.internal.CancelAdapt

//视频播放
class VideoPlayActivity :
    BaseViewBindingActivity<ActivityVideoPlayBinding>(), CancelAdapt {
    private lateinit var mediaController: MediaController
    private val TAG = javaClass.simpleName
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityVideoPlayBinding =
        { layoutInflater, _ ->
            super.blackBarWhiteFont()
            ActivityVideoPlayBinding.inflate(layoutInflater)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ImmersionBar's titleBar offsets the title bar so it is not drawn under the status bar.
        ImmersionBar.with(this)
            .titleBar(binding.llTitlebar)
            .init()
        initView()
    }

    private fun initView() {
        // Either extra may be absent, giving null. A null name leaves the title empty.
        val path = intent.getStringExtra("path")
        val name = intent.getStringExtra("name")
        binding.mTvVideoName.text = name
        mediaController = binding.mMediaController
        val mBufferingIndicator = findViewById<LoadingView>(R.id.mLoadingView)

        binding.mPLVideoView.apply {
            setVideoPath(path)
            setBufferingIndicator(mBufferingIndicator)
            setMediaController(mediaController)
            // Plays once. Reaching the end does not restart the video.
            setLooping(false)
            // Scales the picture to fill the parent view.
            setDisplayAspectRatio(PLVideoView.ASPECT_RATIO_PAVED_PARENT)
            // The order inside the listener is start, then hide the buffering view, then seek. The
            // seek runs only when the caller put a "position" extra. That value goes to seekTo
            // unchanged, so 30000 becomes seekTo(30000). The default 0 is never used, because
            // hasExtra guards the read.
            setOnPreparedListener {
                start()
                mBufferingIndicator.stop()
                mBufferingIndicator.visibility = View.GONE
                if (intent.hasExtra("position")) {
                    val position = intent.getLongExtra("position", 0)
                    seekTo(position)
                }
            }
        }
        binding.mIVBack.singleClick {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * onResume does not restart playback. After returning to this screen the video stays paused
     * until the user resumes it from the media controller.
     */
    override fun onPause() {
        super.onPause()
        binding.mPLVideoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // stopPlayback ends the session when the screen is destroyed.
        binding.mPLVideoView.stopPlayback()
    }

}
