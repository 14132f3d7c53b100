/*
 * Loads the media of one goods id and shows audio in a vertical list and videos in a two-column
 * grid. Each xianSuoMediaBean result refills both lists in place, notifies the adapters, and then
 * switches the section hints and the empty page. The one MediaPlayer is shared with the audio
 * adapter, whose timer posts REFRESH_AUDIO_PROGRESS events that redraw the rows. onDestroy cancels
 * that timer and then releases the player.
 */
package com.garsatix.lib_main.activity

import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.bean.EventCode
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_main.R
import com.garsatix.lib_main.adapter.BeibenAudioAdapter
import com.garsatix.lib_main.adapter.BeibenVideoAdapter
import com.garsatix.lib_main.bean.Music
import com.garsatix.lib_main.bean.Video
import com.garsatix.lib_main.databinding.ActivityBeibenmediaBinding
import com.garsatix.lib_main.vm.BeiBenMediaModel

/**
 * A script's audio and video material for the game master (`/main/media`, extras "goodsId" and
 * "goodsName"): audio plays in place, a video opens the player.
 */
class BeiBenMeidaActivity : BaseViewBindingActivity<ActivityBeibenmediaBinding>(),
    CommonTitleView.ShopTitleCall {

    private val vm by viewModels<BeiBenMediaModel>()

    /**
     * A single player serves every audio row; this activity owns it and releases it in onDestroy.
     */
    private val mediaPlayer = MediaPlayer()
    /**
     * The adapters are given these list objects, so results are cleared and refilled in place and
     * then announced with notifyDataSetChanged.
     */
    private val musicList = ArrayList<Music>()
    private val videoList = ArrayList<Video>()
    private lateinit var audioAdapter: BeibenAudioAdapter
    private lateinit var videoAdapter: BeibenVideoAdapter

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityBeibenmediaBinding =
        { inflater, _ -> ActivityBeibenmediaBinding.inflate(inflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).titleBar(binding.titleBar).init()
        binding.titleBar.setCall(this)

        audioAdapter = BeibenAudioAdapter(mediaPlayer, musicList, R.layout.item_beibenaudio)
        binding.rvAudio.layoutManager = LinearLayoutManager(this)
        binding.rvAudio.adapter = audioAdapter

        videoAdapter = BeibenVideoAdapter(videoList, R.layout.item_beibenvideo)
        binding.rvVideo.layoutManager = GridLayoutManager(this, 2)
        binding.rvVideo.adapter = videoAdapter
        // position indexes videoList directly, because the grid shows that list.
        videoAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/common/videoplay")
                .withString("path", videoList[position].fileUrl)
                .withString("name", videoList[position].name)
                .navigation()
        }

        vm.xianSuoMediaBean.observe(this) {
            musicList.clear()
            // Null lists and null entries are dropped; for example, a music list of [a, null]
            // gives one audio row.
            musicList.addAll(it.musicList.orEmpty().filterNotNull())
            videoList.clear()
            videoList.addAll(it.videoList.orEmpty().filterNotNull())
            audioAdapter.notifyDataSetChanged()
            videoAdapter.notifyDataSetChanged()
            binding.tvAudiohint.isVisible = musicList.isNotEmpty()
            binding.tvVideohint.isVisible = videoList.isNotEmpty()
            // The empty page appears only when both lists are empty. With audio only, the audio
            // hint shows, the video hint hides and the scroll view stays visible.
            val empty = musicList.isEmpty() && videoList.isEmpty()
            binding.llEmpty.visibility = if (empty) View.VISIBLE else View.GONE
            binding.scrollview.visibility = if (empty) View.GONE else View.VISIBLE
        }
        // A missing extra sends an empty id.
        vm.getMedia(intent.getStringExtra("goodsId") ?: "")
    }

    override fun receiveEvent(event: EventMessage?) {
        super.receiveEvent(event)
        // The audio rows report their progress from the adapter's timer.
        if (event?.code == EventCode.REFRESH_AUDIO_PROGRESS) audioAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The ?. skips the cancel when the adapter holds no timer task.
        audioAdapter.timerTask?.cancel()
        mediaPlayer.release()
    }

    override fun leftClick() {
        finish()
    }
}
