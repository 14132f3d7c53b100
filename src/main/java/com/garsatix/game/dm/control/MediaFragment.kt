/*
 * Shows either a background-music list (type 1) or a video list (any other type) for one room; the
 * type and room come from the fragment arguments. In the music branch, item taps and the pause
 * control both go through playMusic and stopMusic. These drive VoiceManager, set or clear
 * Constants.musicInfo, rewrite each item's isPlaying flag, save the choice through MediaViewModel
 * and push the media to the activity-wide NorShareViewModel. startSetProgress runs a coroutine
 * that polls VoiceManager once a second to fill the progress bar. It is cancelled before every
 * restart, on pause, on stopMusic and when the bottom dialog hides, so at most one poller runs. In
 * the video branch, a tap only saves the selection.
 */
package com.garsatix.game.dm.control

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.garsatix.game.R
import com.garsatix.game.databinding.FragmentMediaBinding
import com.garsatix.game.databinding.ViewStubEmptyBinding
import com.garsatix.game.manager.ResourceManager
import com.garsatix.game.vm.MediaViewModel
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.bean.Media
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_voice.VoiceManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//媒体
class MediaFragment : BaseViewBindingFragment<FragmentMediaBinding>() {
    private val models by viewModels<MediaViewModel>()
    private val shareVM by activityViewModels<NorShareViewModel>()
    /**
     * Stays 1 (music) until the arguments are read in onViewCreated; any other value selects the
     * video branch.
     */
    private var type = 1
    private val musicAdapter = MusicAdapter()
    private var roomId: String? = null

    //音乐进度
    private var job: Job? = null

    //当前播放音乐
    private var currentMedia: Media? = null
    private var isPlayMedia = false

    companion object {
        /**
         * Keeps type and roomId in the arguments Bundle, which survives fragment recreation;
         * onViewCreated reads them back.
         */
        fun newInstance(type: Int, roomId: String): MediaFragment {
            val fragment = MediaFragment()
            fragment.arguments = Bundle().apply {
                putInt("type", type)
                putString("roomId", roomId)
            }
            return fragment
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentMediaBinding =
        { inflater, container, _ -> FragmentMediaBinding.inflate(inflater, container, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, type stays 1 and roomId stays null, so later saves send an empty room
        // id.
        arguments?.let {
            type = it.getInt("type")
            roomId = it.getString("roomId")
        }
        init()
    }

    private fun init() {
        if (type == 1) {//音乐
            when (val musicList = ResourceManager.musicList) {
                // Both null and an empty list show the placeholder; List equality compares
                // contents, so any empty list matches emptyList().
                null, emptyList<Media>() -> initEmptyView()
                else -> {
                    binding.mConstraintMusic.visibility = View.VISIBLE
                    binding.mTvMusicName.isSelected = true
                    binding.mIvVolume.setImageResource(
                        if (Constants.musicVolume == 0) R.drawable.ic_music_mute
                        else R.drawable.ic_enable_voice
                    )
                    musicAdapter.data = musicList
                    binding.mRecyclerMedia.apply {
                        adapter = musicAdapter
                        layoutManager = LinearLayoutManager(this@MediaFragment.context)
                    }
                    // Tapping a playing row pauses it; tapping any other row plays it, which also
                    // replaces a track that was already playing.
                    musicAdapter.onItemClickListener = {
                        when (it.isPlaying) {
                            true -> stopMusic(binding, it)
                            false -> playMusic(binding, it)
                        }
                    }
                    //点击查看背景音乐音量
                    binding.mIvVolume.singleClick { view -> showControlVolumeDialog(view) }
                    binding.mConstraintPause.singleClick {
                        // A null musicInfo means nothing is playing, because stopMusic clears it
                        // and playMusic sets it. The control does nothing until a track has been
                        // picked here, since currentMedia starts null.
                        when (Constants.musicInfo == null) {
                            true -> currentMedia?.let { playMusic(binding, it) }
                            false -> currentMedia?.let { stopMusic(binding, it) }
                        }
                    }
                }
            }
            //底部弹窗显示时刷新播放状态，隐藏时停止进度更新
            shareVM.bottomTabDialogStateLD.observe(this) {
                // The dialog state is observed even when the music list is empty; notifyState then
                // finds no playing item and changes nothing.
                when (it) {
                    true -> notifyState()
                    false -> stopSetProgress()
                }
            }

        } else {//视频
            when (val videoList = ResourceManager.videoList) {
                // The music control panel is hidden in both video cases.
                null, emptyList<Media>() -> {
                    binding.mConstraintMusic.visibility = View.GONE
                    initEmptyView()
                }
                else -> {
                    binding.mConstraintMusic.visibility = View.GONE
                    val adapter = VideoAdapter()
                    adapter.data = videoList
                    binding.mRecyclerMedia.apply {
                        this.adapter = adapter
                        layoutManager = LinearLayoutManager(this@MediaFragment.context)
                    }
                    // A video tap saves the name and URL with arguments 1, 1; this fragment starts
                    // no playback for videos.
                    adapter.onItemClickListener = {
                        //保存媒体状态
                        models.saveUserMedia(it.name, it.fileUrl, roomId ?: "", 1, 1)
                    }
                }
            }
        }
    }

    /**
     * 播放背景音乐
     */
    private fun playMusic(binding: FragmentMediaBinding, music: Media) {
        Constants.musicInfo = GsonUtils.toJson(music)
        // The stored volume is divided by 5 before it reaches VoiceManager, so a stored 50 is
        // applied as 10.
        val volume = Constants.musicVolume
        // The same fileUrl as the current track resumes from where it stopped; a different track
        // resets the bar to 0 and starts from the beginning.
        if (currentMedia != null && currentMedia?.fileUrl == music.fileUrl) {
            VoiceManager.resumeBackgroundMusic()//继续
        } else {
            this.binding.mProgress.progress = 0
            VoiceManager.playBackgroundMusic(music.fileUrl, -1)
        }
        //设置音量
        VoiceManager.setBackgroundVolume(volume / 5)
        //更新播放状态
        musicAdapter.data?.forEach { it.isPlaying = it.fileUrl == music.fileUrl }
        // The resume check above and the pause control both compare against this.
        currentMedia = music
        binding.mIvPlayState.setImageResource(R.drawable.ic_play_status)
        binding.mTvMusicName.text = music.name
        //保存媒体状态
        models.saveUserMedia(music.name, music.fileUrl, roomId ?: "", 2, 1)
        //同步音乐状态
        shareVM.controlMusicLD(music)
        // A full refresh is needed because isPlaying can change on two rows at once, the old track
        // and the new one.
        musicAdapter.notifyDataSetChanged()
        //开启音乐进度任务
        startSetProgress()
    }

    /**
     * 暂停背景音乐
     */
    private fun stopMusic(binding: FragmentMediaBinding, music: Media) {
        // Polling stops first so that no tick writes progress after the pause.
        stopSetProgress()
        VoiceManager.pauseBackgroundMusic()
        // Clearing this is what makes the next pause-control tap play currentMedia again.
        Constants.musicInfo = null
        //更换图标-等待播放
        binding.mIvPlayState.setImageResource(R.drawable.ic_play_music)
        //保存为关闭音乐状态
        models.saveUserMedia("暂无音乐", music.fileUrl, roomId ?: "", 2, 0)
        //刷新状态
        musicAdapter.data?.forEach {
            // Only the row that was playing is reported to shareVM, with isPlaying already false,
            // so observers see it as stopped.
            if (it.isPlaying) {
                it.isPlaying = false
                shareVM.controlMusicLD(it)
            }
            it.isPlaying = false
        }
        musicAdapter.notifyDataSetChanged()
    }

    /**
     * 查看背景音乐音量
     */
    private fun showControlVolumeDialog(view: View) {
        // Without a context no popup is shown. The popup sits above the volume icon, offset by
        // dp_18, and is destroyed on dismiss.
        context?.let {
            XPopup.Builder(it).isDestroyOnDismiss(true)
                .hasNavigationBar(false).hasStatusBar(false).hasShadowBg(false)
                .atView(view)
                .popupPosition(PopupPosition.Top)
                .offsetY(it.resources.getDimension(com.garsatix.lib_base.R.dimen.dp_18).toInt())
                .isCenterHorizontal(true)
                .setPopupCallback(object : SimpleCallback() {
                    // The icon is rebuilt from Constants.musicVolume when the dialog closes, so a
                    // volume of 0 shows the mute icon.
                    override fun onDismiss(popupView: BasePopupView?) {
                        super.onDismiss(popupView)
                        binding.mIvVolume.setImageResource(
                            if (Constants.musicVolume == 0) R.drawable.ic_music_mute
                            else R.drawable.ic_enable_voice
                        )
                    }
                })
                .asCustom(VoiceControlDialog(it))
                .show()
        }
    }

    /**
     * 开启【音乐进度】
     */
    private fun startSetProgress() {
        // Cancelling any earlier job first keeps a single poller per fragment.
        stopSetProgress()
        job = lifecycleScope.launch {
            delay(1 * 1000)
            // A null duration becomes 1. Both 0 and 1 count as "not yet known", so the loop keeps
            // asking each second until a real length arrives.
            var total = VoiceManager.getAudioTotalDuration() ?: 1
            while (isActive) {
                if (total == 0 || total == 1) {
                    total = VoiceManager.getAudioTotalDuration() ?: 1
                } else {//已获取到音乐时长
                    //更新进度
                    val prog = VoiceManager.getAudioCurrentDuration() ?: 0
                    // Progress is a percentage of the total; for example, 45000 of 180000 gives
                    // 25.0, and the bar is set to 25.
                    val progValue: Double = prog * 1.0 / total * 100
                    //跳转到主线程-设置进度条进度
                    withContext(Dispatchers.Main) {
                        // The binding is only touched while the job is alive, and onPause cancels
                        // the job.
                        binding.mProgress.progress = progValue.toInt()
                    }
                }
                delay(1 * 1000)
            }
        }
    }

    private fun stopSetProgress() {
        job?.cancel()
        job = null
    }

    /**
     * Polling stops while the fragment is paused; notifyState or the next playMusic call starts it
     * again.
     */
    override fun onPause() {
        super.onPause()
        stopSetProgress()
    }

    /**
     * 下次进入时，刷新状态
     */
    fun notifyState() {
        // Does nothing for the video type or when the fragment is not attached, because it touches
        // the binding and the adapter.
        if (type == 1 && isAdded && !isDetached) {
            // The playing flags are read from ResourceManager.musicList; only the first playing
            // item's name is shown.
            val list = ResourceManager.musicList?.filter { it.isPlaying }
            if (!list.isNullOrEmpty()) {
                binding.mTvMusicName.text = list[0].name
                startSetProgress()
                binding.mIvPlayState.setImageResource(R.drawable.ic_play_status)
                musicAdapter.data = ResourceManager.musicList
                musicAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * A ViewStub can be inflated only once. init is the only caller, and it runs once per view
     * creation.
     */
    private fun initEmptyView() {
        binding.mViewStubEmpty.setOnInflateListener { _, inflated -> ViewStubEmptyBinding.bind(inflated) }
        binding.mViewStubEmpty.inflate()
    }
}
