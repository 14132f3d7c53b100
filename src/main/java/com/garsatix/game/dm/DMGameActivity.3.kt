package com.garsatix.game.dm

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.garsatix.game.R
import com.garsatix.game.bean.Compere
import com.garsatix.game.bean.GoodsFlow
import com.garsatix.game.bean.ReturnRoomBean
import com.garsatix.game.common.dialog.TestModeAgreementDialog
import com.garsatix.game.common.dialog.WechatDialog
import com.garsatix.game.databinding.ActivityDmGamePlayingBinding
import com.garsatix.game.dm.type.DMRoomType
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.bean.Media
import com.garsatix.lib_common.bean.PersonStatus
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_voice.VoiceManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DMGameActivity :
    BaseViewBindingActivity<ActivityDmGamePlayingBinding>() {
    lateinit var roomId: String
    // 本地存储的用户位置信息
    private val users: MutableList<User> = mutableListOf()

    var currentFlow: GoodsFlow? = null
    private var compere: Compere? = null
    private var theaterBean: TheaterBean? = null

    private var testModeAgreementDialog: TestModeAgreementDialog? = null
    private var dmRoomType: DMRoomType? = null

    // 房间人员移动的任务
    private var roomJob: Job? = null

    private var currentDMMicState = 0 // 0-关麦.-1正常

    private var isCloseMic = 0 // 1-关麦.0正常
    private var isOpenSelfChat = 0 // 1-开启自由聊天.0正常
    private var isCanSelfChat = false // 能不能开启自由聊天
    private var isCanOperateMic = false // 是否可以开麦

    var currentChannel = 0

    private var bottomTabPop: BasePopupView? = null

    private var wechatDialog: WechatDialog? = null
    private var sureCount: Int = 0

    private var isRefresh = false
    private var currentRoomStatus = 0

    private fun refreshRoomDynamics(it: Int?) {
        // 拉取新修改房间状态
        shareVM.getRoomDynamicsInfo(roomId)
    }

    private fun dismissBottomTabPop(it: Boolean?) {
        bottomTabPop?.dismiss()
    }

    private fun onMicOperateRequest(it: Boolean?) {
        micOperate()
    }

    private fun setMic(open: Boolean) {
        if (open) {
            currentDMMicState = -1
            VoiceManager.adjustRecordingSignalVolume(100)
            changeMicViewState(true)
        } else {
            currentDMMicState = 0
            VoiceManager.adjustRecordingSignalVolume(0)
            changeMicViewState(false)
        }
    }

    private fun setVoice(open: Boolean) {
        if (open) {
            VoiceManager.muteAllRemoteAudioStreams(false)
            binding.mIvPersonVoice.visibility = View.GONE
            binding.mIvVoice.setImageResource(R.drawable.ic_operate_enable_voice)
        } else {
            VoiceManager.muteAllRemoteAudioStreams(true)
            binding.mIvPersonVoice.visibility = View.VISIBLE
            binding.mIvVoice.setImageResource(R.drawable.ic_operate_disable_voice)
        }
    }

    private fun handleRoomDynamicsInfo(room: ReturnRoomBean) {
        // Status 3 and 4 both close the room, and only 3 passes true to finishAndRelease. The
        // early return also skips the refresh-finish step at the end.
        if (room.roomStatus == 3 || room.roomStatus == 4) {
            finishAndRelease(room.roomStatus == 3)
            return
        }
        room.compere?.let {
            compere = it
            binding.mTvDMName.text = it.name
            it.url?.let { url ->
                binding.mIvDMHead.apply {
                    val width = resources.getDimension(com.garsatix.lib_base.R.dimen.dp_1_5).toInt()
                    // The avatar is cropped to a circle with a half-transparent white border. The
                    // default head is shown while loading and on error.
                    val color = Color.parseColor("#80FFFFFF")
                    val multi = MultiTransformation(
                        CircleCrop(),
                        CropCircleWithBorderTransformation(width, color)
                    ) as Transformation<Bitmap>
                    Glide.with(context)
                        .load(url)
                        .apply(
                            RequestOptions.bitmapTransform(multi)
                                .error(com.garsatix.lib_common.R.drawable.ic_default_head)
                                .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head),
                        ).into(this)
                }
            }
            // micro 1 opens the host mic at recording volume 100, and anything else closes it at
            // volume 0.
            setMic(it.micro == 1)
            // loudspeaker 1 unmutes all remote audio, and anything else mutes it and shows the
            // muted icon.
            setVoice(it.loudspeaker == 1)

            // Switching only on a change avoids re-joining the channel already in use.
            if (it.channel != currentChannel) {
                switchChannel(it.channel)
            }
            binding.mTvCurrentState.visibility = View.GONE
        }
        room.userList?.let {
            // The list is rebuilt from scratch on every update. A non-empty role name or icon is
            // shown in place of the user's own name or avatar.
            users.clear()
            it.forEach { roomUser ->
                val user = User(
                    gender = roomUser.gender,
                    userId = roomUser.userId,
                    name = if (roomUser.roleName.isNullOrEmpty()) roomUser.name else roomUser.roleName ?: "",
                    url = if (roomUser.roleIcon.isNullOrEmpty()) roomUser.url else roomUser.roleIcon ?: "",
                    agoraId = roomUser.agoraId,
                    roleId = roomUser.roleId,
                    onWheatFlag = roomUser.onWheatFlag,
                    position = roomUser.position,
                    hand = roomUser.hand,
                    micro = roomUser.micro,
                    loudspeaker = roomUser.loudspeaker,
                    channel = roomUser.channel,
                    userOffLineState = roomUser.userOffLineState,
                    reading = roomUser.reading,
                )
                users.add(user)
            }

            // Both calls read the rebuilt users list, so they must stay after it is filled.
            initPersonPosition()
            initUserState()
        }
        // This runs even when userList is null, and then it passes the previous list unchanged.
        shareVM.gameUserListChange(users)
        when (room.roomStatus) {
            1 -> {
            }
            2 -> {
                // The game view starts only while the waiting layout is shown, so repeated updates
                // do not start it again.
                if (binding.mLLWaiting.visibility == View.VISIBLE) {
                    startGame()
                }
                wechatDialog?.startGame(getAllUser(users))

                // When roomState is 2, the server's flowState is replaced. It becomes 1 if any
                // role choices exist and 0 otherwise. Role choice is only announced when flowState
                // is 0 and currentRoomStatus is 2.
                if (room.roomState == 2) {
                    room.flowState =
                        if (!room.roomRoleChoiceList.isNullOrEmpty()) 1 else 0
                    if (room.flowState == 0 && currentRoomStatus == 2) {
                        shareVM.notifyUserRoleChoice(room.roomChoiceUser, users)
                    }
                }
                currentFlow = GoodsFlow(
                    flowId = room.flowId,
                    scriptId = 1,
                    flowName = room.flowName,
                    typeName = room.typeName,
                    flowState = room.flowState,
                    roomState = room.roomState
                )
                switchStep(room.flowState)

                isCloseMic = room.compereWholeMaiFlag
                isOpenSelfChat = room.compereOpenPrivateChat
                // Switching channels is offered only when private chat and whole-mic are both 1.
                if (room.compereOpenPrivateChat == 1 && room.compereWholeMaiFlag == 1) {
                    binding.mRLSwitchChannel.visibility = View.VISIBLE
                    isCanSelfChat = true
                } else {
                    binding.mRLSwitchChannel.visibility = View.GONE
                    isCanSelfChat = false
                }

                // Any nonzero whole-mic flag allows mic operation, not just 1.
                isCanOperateMic = room.compereWholeMaiFlag != 0
                if (!room.musicName.isNullOrEmpty()) {
                    val musicInfo = Constants.musicInfo
                    if (!musicInfo.isNullOrEmpty()) {
                        try {
                            GsonUtils.fromJson(musicInfo, Media::class.java).also {
                                // The local copy is used only if it exists and ends in "mp3",
                                // ignoring case. Otherwise the remote fileUrl is played.
                                if (FileUtils.isFileExists(it.path) && it.path.endsWith("mp3", true)) {
                                    VoiceManager.playBackgroundMusic(it.path, -1)
                                } else {
                                    VoiceManager.playBackgroundMusic(it.fileUrl, -1)
                                }
                                // The stored volume is divided by 5, for example 50 gives 10.
                                VoiceManager.setBackgroundVolume(Constants.musicVolume / 5)
                                controlMusicState(true, room.musicName)
                            }
                        } catch (e: Exception) {
                            // Any parse or playback exception resets the music controls to their
                            // defaults. An empty musicInfo changes nothing.
                            controlMusicState()
                        }
                    }
                } else {
                    controlMusicState(false)
                }

                room.roomVoteAndAnswer?.apply {
                    filter {
                        // Only role ids of entries with userFlag set are reported as finished.
                        it.userFlag
                    }.map {
                        it.roleId
                    }.also {
                        shareVM.returnRoomFinishAnswer(it)
                    }
                }
            }
            else -> {
                // Any status other than 1 or 2 ends the room.
                ToastUtils.showLong("后台返回房间状态不对")
                finishAndRelease(false)
            }
        }
        if (isRefresh) {
            isRefresh = false
            dismissLoadingDialog()
            ToastUtils.showShort(getString(R.string.refresh_finish))
        }
    }

    /**
     * Only seated users (onWheatFlag != 0) get a status. The checks run in priority order: offline
     * (userOffLineState 2), then a channel other than currentChannel, then reading, then normal.
     */
    private fun initUserState() {
        users.forEach {
            if (it.onWheatFlag != 0) {
                if (it.userOffLineState == 2) {
                    binding.mPersonShow.notifyPersonStatues(
                        PersonStatus.OFFLINE,
                        it.position
                    )
                } else if (it.channel != currentChannel) {
                    binding.mPersonShow.notifyPersonStatues(
                        PersonStatus.CHANNEL,
                        it.position,
                        it.channel
                    )
                } else if (it.reading == 1) {
                    binding.mPersonShow.notifyPersonStatues(
                        PersonStatus.READ_TEXT,
                        it.position
                    )
                } else {
                    binding.mPersonShow.notifyPersonStatues(
                        PersonStatus.NOR,
                        it.position,
                    )
                }
            }
        }
    }

    private fun postRoomState() {
        // 房间类型不保存用户监听日志时不上报
        if (dmRoomType?.isSaveRoomUserMonitorLog() == false) {
            return
        }
        // While roomJob is set, later calls launch nothing, so at most one refresh job runs at a
        // time.
        if (roomJob != null) return
        roomJob = lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                refreshRoomState()
            }
        }
    }

    private fun showTestModeDialog(sum: Int) {
        testModeAgreementDialog?.run {
            // Any earlier dialog is dismissed before a new one is built.
            dismiss()
            testModeAgreementDialog = null
        }
        testModeAgreementDialog = TestModeAgreementDialog(
            this,
            true, theaterBean?.name ?: "暂无剧本名称",
        )
        val popView = XPopup.Builder(this)
            .hasNavigationBar(false)
            .hasStatusBar(false)
            .isDestroyOnDismiss(true)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeDismiss(popupView: BasePopupView?) {
                    super.beforeDismiss(popupView)
                    // The game starts only if sureCount has reached sum when the dialog closes,
                    // for example sum 3 needs sureCount 3 or more.
                    if (sum <= sureCount) {
                        vm.startGame(roomId)
                    }
                }
            }).asCustom(testModeAgreementDialog)
        popView.show()
    }

}
