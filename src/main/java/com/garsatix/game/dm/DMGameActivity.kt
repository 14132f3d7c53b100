/*
 * Runs the DM side of a voice game room. It fetches static and dynamic room data through the view
 * models and mirrors seats, chat, and the DM's own mic and speaker on screen. It also swaps the
 * main fragment as the game flow advances. Each dynamics response is applied in
 * handleRoomDynamicsInfo and rebuilds the users list, which IM messages in receiveCallBack then
 * patch in between. A voice-channel change is a chain of calls: switchChannel leaves the RTC room,
 * onLeaveChannel calls vm.getToken, the tokenLD observer joins the new room, and
 * onJoinChannelSuccess finishes the change. Callbacks are registered under TAG at creation and
 * removed in release or onDestroy; finishAndRelease also opens the settlement screen.
 */
package com.garsatix.game.dm

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.garsatix.game.R
import com.garsatix.game.bean.Compere
import com.garsatix.game.bean.GoodsFlow
import com.garsatix.game.bean.PersonChangeBean
import com.garsatix.game.bean.ReturnRoomBean
import com.garsatix.game.bean.RoleUserBean
import com.garsatix.game.bean.RoomInfo
import com.garsatix.game.bean.Wechat
import com.garsatix.game.common.GameService
import com.garsatix.game.common.TheaterInfoFragment
import com.garsatix.game.common.WechatAdapter
import com.garsatix.game.common.clue.ClueFragment
import com.garsatix.game.common.clue.SearchClueDoneFragment
import com.garsatix.game.common.dialog.ChannelSwitchDialog
import com.garsatix.game.common.dialog.CloseRoomDialog
import com.garsatix.game.common.dialog.DMInfoDialog
import com.garsatix.game.common.dialog.MoreMenuDialog
import com.garsatix.game.common.dialog.TestModeAgreementDialog
import com.garsatix.game.common.dialog.TheaterInfoDialog
import com.garsatix.game.common.dialog.UserInfoDialog
import com.garsatix.game.common.dialog.WaitingPersonSureDialog
import com.garsatix.game.common.dialog.WaitingPositionDialog
import com.garsatix.game.common.dialog.WechatDialog
import com.garsatix.game.databinding.ActivityDmGamePlayingBinding
import com.garsatix.game.dm.bottom.BottomTabDialog
import com.garsatix.game.dm.role.DMSelectRoleFragment
import com.garsatix.game.dm.type.DMRoomNormal
import com.garsatix.game.dm.type.DMRoomPractice
import com.garsatix.game.dm.type.DMRoomType
import com.garsatix.game.manager.ResourceManager
import com.garsatix.game.nor.GameEvalPop
import com.garsatix.game.vm.ClueViewModel
import com.garsatix.game.vm.DMPlayingViewModel
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.game.widget.PersonStatusView
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_base.util.EventBusUtil
import com.garsatix.lib_common.CommonApp
import com.garsatix.lib_common.bean.DMEndGameBean
import com.garsatix.lib_common.bean.Media
import com.garsatix.lib_common.bean.PersonStatus
import com.garsatix.lib_common.bean.ShareEntity
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.bean.UserGiftInfoBean
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.dialog.CommonConfirmDialog
import com.garsatix.lib_common.dialog.SharePop
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.manager.LoginOutManager
import com.garsatix.lib_common.util.WaterMark
import com.garsatix.lib_im.IMManager
import com.garsatix.lib_im.base.BaseReceiveMsgCallback
import com.garsatix.lib_im.base.BaseSendMsgCallback
import com.garsatix.lib_im.base.IMIsCanSendMessageCallback
import com.garsatix.lib_im.base.IMStatusCallback
import com.garsatix.lib_im.base.MessageType
import com.garsatix.lib_im.base.ReceiveMessage
import com.garsatix.lib_im.yunxing.custom.CommonAttach
import com.garsatix.lib_im.yunxing.custom.DeepClueAttach
import com.garsatix.lib_im.yunxing.custom.DesktopClueAttach
import com.garsatix.lib_im.yunxing.custom.FinishSelectRoleAttach
import com.garsatix.lib_im.yunxing.custom.OnLineOrOffLineAttach
import com.garsatix.lib_im.yunxing.custom.RewardGiftToDMAttach
import com.garsatix.lib_im.yunxing.custom.RoleCluePublicAttach
import com.garsatix.lib_im.yunxing.custom.SearchClueDoneAttach
import com.garsatix.lib_im.yunxing.custom.SectionAttach
import com.garsatix.lib_im.yunxing.custom.SelectRoleAttach
import com.garsatix.lib_im.yunxing.custom.SwitchChannelAttachment
import com.garsatix.lib_voice.VoiceManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.orhanobut.logger.Logger
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.media.UMImage
import io.agora.rtc.IRtcEngineEventHandler
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile

/**
 * Keeps all room state in its own fields. The users list is replaced by each dynamics response and
 * edited by IM messages, and mPersonShow seats are redrawn from it by each user's position.
 */
class DMGameActivity : BaseViewBindingActivity<ActivityDmGamePlayingBinding>() {
    
    /**
     * Set from the room_id extra in initData and again in onNewIntent. Server calls, operate logs,
     * voice channel names and fragments are all keyed by it.
     */
    lateinit var roomId: String
    private val TAG: String = javaClass.simpleName

    private var bottomTabDialog: BottomTabDialog? = null
    private var bottomTabPop: BasePopupView? = null
    /**
     * Sub-channel names are roomId with 1, 2 or 3 appended. For example, roomId 1001 gives 10011,
     * 10012 and 10013; channel 0 uses roomId itself.
     */
    private lateinit var channel1: String
    private lateinit var channel2: String
    private lateinit var channel3: String
    var channelSwitchDialog: ChannelSwitchDialog? = null
    private var controlDialog: BasePopupView? = null
    /**
     * Selected voice channel: 0 is the public channel named roomId, and 1 to 3 pick channel1 to
     * channel3. switchChannel sets it before leaving the RTC room, so onLeaveChannel and the
     * tokenLD observer both act on the new value.
     */
    var currentChannel = 0
    /**
     * mRLSwitchChannel is visible only while both this and isCanOperateMic are true.
     */
    private var isCanSelfChat = false
    /**
     * Mirrors compereWholeMaiFlag from the last running-game dynamics response. Like
     * isOpenSelfChat, it is read only when BottomTabDialog is first built in showBottomDialog.
     */
    private var isCloseMic = 0
    /**
     * Becomes true once ResourceManager reports the theater resources complete. While it is false,
     * startGame asks for another download.
     */
    private var isDownloadSuccess = false
    private var isFirstDM = false
    private var isOffLine = false
    private var isOpenSelfChat = 0
    /**
     * Set by finishAndRelease. onStop shows the evaluation popup only when both this and
     * isStartGame are true.
     */
    private var isOver = false
    /**
     * Set by the refresh menu item. The next handled dynamics response clears it, hides the
     * loading dialog and shows the refresh toast.
     */
    private var isRefresh = false
    /**
     * True from switchChannel until onJoinChannelSuccess, or until errorHandlerLD reports "1".
     * While it is set, the channel button refuses new switches and a token from tokenLD joins a
     * room instead of renewing the current one.
     */
    private var isSwitchChannel = false
    /**
     * The fragment added by the last changeFragment call that had to add one; the next add removes
     * it from the fragment manager.
     */
    private var lastFragment: Fragment? = null
    /**
     * Set just before startGameNotSuccess when a player cannot start. It changes the toast text
     * and keeps the ready dialog's beforeDismiss from starting or failing the game a second time;
     * startGameNotSuccess clears it at the end.
     */
    private var playerDownloadFailure = false
    private var roomCode: String? = null
    private var testModeAgreementDialog: TestModeAgreementDialog? = null
    private var wechatDialog: WechatDialog? = null

    /**
     * vm drives tokens, the start and finish of the room and role info; shareVM carries the state
     * shared with the fragments and dialogs; clueVM only fetches the DM clue lists.
     */
    val vm: DMPlayingViewModel by viewModels()
    val shareVM: NorShareViewModel by viewModels()
    private val clueVM: ClueViewModel by viewModels()
    /**
     * The room's users, both seated and waiting, in the order of the last dynamics response.
     */
    private val users = mutableListOf<User>()
    /**
     * Holds -1 when the DM mic is enabled and no speaking icon is shown, 0 after setMic(false),
     * and 1 while onAudioVolumeIndication shows the speaking icon. The value 0 keeps the volume
     * callback from replacing the muted icon.
     */
    private var currentDMMicState = -1
    /**
     * Only records the IM connection state. onNetworkQuality hides the loading dialog on a good
     * network only while that state equals 3.
     */
    private var mImStateCallBack: IMStatusCallback? = object : IMStatusCallback{
        override fun onConnectionStateChanged(state: Int, reason: Int) {
            Logger.i("测试：IM回调${state}reason:${reason}")
            imConnectState = state
        }

        override fun onTokenPrivilegeWillExpire() {
        }

        override fun onTokenExpired() {
        }
    }
    /**
     * Starts at 3, which is the value onNetworkQuality tests before hiding the loading dialog.
     */
    private var imConnectState = 3

    /**
     * Turned off by the all-mute message 81108 or by a compereWholeMaiFlag of 0, and back on when
     * they allow it again.
     */
    private var isCanOperateMic = true
    lateinit var roomInfo: RoomInfo
    /**
     * Chosen in initViewByRoomType from the RoomType extra. It decides the start check, what the
     * back button opens, whether the monitor loop runs and whether sharing is offered.
     */
    private var dmRoomType: DMRoomType? = null
    private var theaterBean: TheaterBean? = null
    private var compere: Compere? = null

    /**
     * The current game step. Its id tags every operate log and is passed to the role and clue
     * fragments; its type selects the content in switchStep.
     */
    var currentFlow:GoodsFlow?=null
    private var isNeedHandler = true
    /**
     * Room status as last applied: taken from static info, and set to 2 by startGame. The download
     * listener and the end-time observer read it.
     */
    private var currentRoomStatus = -1
    /**
     * lastEvent and lastTime let the chat list's touch listener tell a tap from a drag.
     */
    private var lastEvent = -1
    private var lastTime: Long = -1
    /**
     * Room type from static info. A value of 1 marks a test room, which uses the agreement dialog
     * instead of the ready dialog.
     */
    private var roomTypeParam = 0

    private val wechatAdapter: WechatAdapter = WechatAdapter()

    /**
     * Shared list: wechatAdapter and wechatDialog both display it. Each append must be followed by
     * notifying both and scrolling mRecyclerChat to the last item.
     */
    private val wechatData = mutableListOf<Wechat>()
    /**
     * Handle of the room-state report loop. A non-null value means a loop is running, so
     * postRoomState starts at most one at a time.
     */
    private var roomJob: Job? = null
    private lateinit var mUserInfoDialog: UserInfoDialog

    /**
     * Reused buffer for the remote speakers of one volume callback; it is cleared at the start of
     * each use.
     */
    private val data = mutableListOf<IRtcEngineEventHandler.AudioVolumeInfo>()

    private var dmInfoDialog: DMInfoDialog? = null
    private var norInfoDialog: DMInfoDialog? = null
    private lateinit var mTheaterInfoDialog: TheaterInfoDialog

    /**
     * RTC engine callbacks, registered under TAG in initVoice. They drive the channel-switch
     * chain, reconnection, network-quality handling, restoring the music position and the seat
     * speaking animations.
     */
    private var mEventHandler: IRtcEngineEventHandler? = object : IRtcEngineEventHandler() {
        override fun onWarning(warn: Int) {
            super.onWarning(warn)
        }

        override fun onClientRoleChangeFailed(reason: Int, currentRole: Int) {
            super.onClientRoleChangeFailed(reason, currentRole)
        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            // Joins that are not part of a channel switch end here. After a switch, the method
            // saves the channel to the server, restarts the stored background music and redraws
            // the seat channel badges.
            if (!isSwitchChannel) {
                return
            }
            isSwitchChannel = false
            shareVM.saveUserChannel(roomId, currentChannel)

            val musicInfo = Constants.getMusicInfo()
            if (!musicInfo.isNullOrEmpty()) {
                try {
                    val media = GsonUtils.fromJson(musicInfo, Media::class.java)
                    VoiceManager.playBackgroundMusic(media.fileUrl, -1)
                    val musicVolume = Constants.getMusicVolume()
                    VoiceManager.setBackgroundVolume(musicVolume / 5)
                } catch (e: Exception) {

                }
            }
            changeChannel()
        }

        override fun onLeaveChannel(stats: RtcStats?) {
            super.onLeaveChannel(stats)
            // Second link of the switch chain: a token is requested for the channel already stored
            // in currentChannel. Leaving the room for any other reason requests nothing.
            if (isSwitchChannel) {
                when (currentChannel) {
                    1 -> {
                        vm.getToken(channel1)
                    }
                    2 -> {
                        vm.getToken(channel2)
                    }
                    3 -> {
                        vm.getToken(channel3)
                    }
                    else -> {
                        vm.getToken(roomId)
                    }
                }
            }
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            super.onConnectionStateChanged(state, reason)
            Logger.i("测试：RTC回调${state}reason:${reason}")
            // 5：连接失败，重新加入频道
            if (state == 5) {
                // Other connection states are only logged.
                retryJoinChannel(this@DMGameActivity)
            }
        }


        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
            // Only the uplink value changes state. Values 0, 1 and 2 count as recovered, 6 counts
            // as lost, and 3 to 5 only update the status bar.
            binding.mGameStateBar.notifyNetQuality(txQuality, rxQuality)
            // 上行网络质量，下行网络质量
//            1: 网络质量极佳。
//            2: 用户主观感觉和极佳相比略有减损，但不会对沟通造成影响。
//            3: 用户主观感觉有瑕疵但不影响沟通。
//            4: 勉强能沟通但不顺畅。
//            5: 网络质量非常差，基本不能沟通。
//            6: 网络连接已断开，完全无法沟通。
            when (txQuality) {
                1, 2, 0 -> {
                    if (imConnectState == 3) {
                        dismissLoadingDialog()
                    }
                    // Restarts the monitor loop when none is running. After an earlier disconnect,
                    // it also resumes the music and asks shareVM to reset so the screen is
                    // rebuilt.
                    postRoomState()
                    if (isOffLine) {
                        val musicInfo = Constants.getMusicInfo()
                        if (!musicInfo.isNullOrEmpty()) {
                            VoiceManager.resumeBackgroundMusic()
                        }
                        shareVM.postNeedReset()
                    }
                    isOffLine = false
                }
                6 -> {
                    showLoadingDialog("网络连接异常，正在重新连接……", false, true, true)
                    // The music position is saved only while a loop is still running, which is
                    // also how repeated 6 reports are told apart from the first one. The loop is
                    // then cancelled and set to null so that the recovery branch can start a new
                    // one.
                    if (null != roomJob) {
                        saveAudioCurrentPosition()
                        VoiceManager.pauseBackgroundMusic()
                    }
                    roomJob?.cancel()
                    roomJob = null
                    isOffLine = true
                    // A disconnect also cancels a pending start, without sending a message or
                    // showing a toast.
                    startGameNotSuccess(false, false, null)
                }
            }
        }

        override fun onTokenPrivilegeWillExpire(token: String?) {
            super.onTokenPrivilegeWillExpire(token)
            Log.d(TAG, "onTokenPrivilegeWillExpire")
            // Renews the token for whichever channel is current. Because isSwitchChannel is false
            // here, the tokenLD observer calls renewToken rather than joining.
            vm.getToken(
                when (currentChannel) {
                    1 -> channel1
                    2 -> channel2
                    3 -> channel3
                    else -> roomId
                }
            )
        }

        override fun onAudioMixingStateChanged(state: Int, reason: Int) {
            super.onAudioMixingStateChanged(state, reason)
            when (state) {
                // 710：混音正在播放，恢复到保存的播放位置
                710 -> {
                    val musicInfo = Constants.getMusicInfo()
                    if (!musicInfo.isNullOrEmpty()) {
                        try {
                            val media = GsonUtils.fromJson(musicInfo, Media::class.java)
                            LogUtils.e(media.position)
                            // A saved position of 0 means playing from the start, so no seek is
                            // made.
                            if (media.position > 0) {
                                VoiceManager.setAudioPlayPosition(media.position)
                            }
                        } catch (e: Exception) {

                        }
                    }
                }
            }
        }

        override fun onAudioVolumeIndication(
            speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?,
            totalVolume: Int
        ) {
            // Volume reports can arrive after the screen closes; touching the binding then is
            // skipped.
            if (isDestroyed || isFinishing) {
                return
            }

            // With no speakers, the icon is hidden only if this callback showed it (state 1); a
            // muted icon (state 0) is left alone.
            if (null == speakers || speakers.isEmpty()) {
                if (currentDMMicState == 1) {
                    binding.mIvPersonMic.visibility = View.GONE
                }
            } else {
                // In this callback uid 0 stands for the local user, here the DM.
                val filter = speakers.filter {
                    it.uid == 0
                }

                // A local entry shows the speaking icon unless setMic muted the mic. Loudness
                // above VoiceManager.MAX_VOLUME picks the large-volume image.
                if (filter.isNotEmpty() && currentDMMicState != 0) {
                    currentDMMicState = 1
                    binding.mIvPersonMic.visibility = View.VISIBLE
                    if (filter[0].volume > VoiceManager.MAX_VOLUME) {
                        binding.mIvPersonMic.setImageResource(R.drawable.ic_speaking_max_volume)
                    } else {
                        binding.mIvPersonMic.setImageResource(R.drawable.ic_spearking_small_volume)
                    }
                } else {
                    if (currentDMMicState == 1) {
                        binding.mIvPersonMic.visibility = View.GONE
                    }
                }

            }
            // Remote handling needs at least one seated user; otherwise the method stops here.
            val speakingUser = users.filter {
                it.onWheatFlag != 0
            }

            if (speakingUser.isEmpty()) {
                return
            }
            data.clear()
            // data keeps only remote speakers. onWheatIds holds the agoraIds of seated users that
            // are already marked as speaking.
            speakers?.forEach {
                if (it.uid != 0) {
                    data.add(it)
                }
            }
            val onWheatIds = speakingUser.filter { it.isSpeaking }.map { it.agoraId }
            // No remote speakers reported: every user still marked as speaking with mic flag 1 is
            // reset and its animation is stopped.
            if (data.isEmpty()) {
                if (onWheatIds.isNotEmpty()) {
                    users.forEach {
                        if (it.isSpeaking) {
                            if (it.micro == 1) {
                                it.isSpeaking = false
                                binding.mPersonShow.stopTalkAni(it.position)
                            }
                        }
                    }
                }
                return
            }
            val filterData = data.map {
                it.uid
            }
            //过滤出正在说话以及不正在说话
            if (onWheatIds.containsAll(filterData) && filterData.containsAll(onWheatIds)) {
                Log.d(TAG, "containsAll")
                return
            }
            // Newly reported speakers start their seat animation at level 2 above volume 80,
            // otherwise level 1; users whose micro is not 1 are skipped. For example, reported
            // {11, 12} with marked {12, 13}: 11 starts here, 13 stops in the next loop and 12 is
            // untouched.
            data.forEach {
                if (onWheatIds.indexOf(it.uid) == -1) {
                    users.forEach { user ->
                        if (it.uid == user.agoraId) {
                            if (user.micro == 1) {
                                user.isSpeaking = true
                                if (it.volume > 80) {
                                    binding.mPersonShow.playTalkAni(user.position, 2)
                                } else {
                                    binding.mPersonShow.playTalkAni(user.position, 1)
                                }
                            }
                        }
                    }
                }
            }
            // Marked speakers missing from this report stop their animation.
            onWheatIds.forEach {
                if (filterData.indexOf(it) == -1) {
                    users.forEach { user ->
                        if (it == user.agoraId) {
                            if (user.micro == 1) {
                                user.isSpeaking = false
                                binding.mPersonShow.stopTalkAni(user.position)
                            }
                        }

                    }
                }
            }
        }
    }
    /**
     * IM entry point. Each message is written to the operate log (direction 2) when recording is
     * on. It is then handled by attachment type: CommonAttach codes, section, role and clue
     * attachments, channel, gift and online-state attachments. A message with no attachment is
     * plain chat text.
     */
    private var receiveCallBack: BaseReceiveMsgCallback? = object : BaseReceiveMsgCallback {
        override fun onReceive(data: List<ReceiveMessage>) {

            data.forEach { receiveMessage ->
                val attach = receiveMessage.attach
                receiveMessage.content?.let { content ->
                    if (Constants.isNeedRecordLog) {
                        shareVM.postOperateLog(content, roomId, currentFlow?.id, 2)
                    }
                }

                LogUtils.json("打印数据" + receiveMessage.toString())
                when (attach) {
                    is CommonAttach -> {
                        when (attach.type) {
                            // Changes made by others trigger a full refetch of room dynamics; the
                            // DM's own are skipped.
                            81001 -> {
                                if (attach.sendUserId != UserInfo.getUserId()) {
                                    shareVM.getRoomDynamicsInfo(roomId)
                                }
                            }
                            // When sent from the DM's own account, this closes the screen and goes
                            // to settlement; from anyone else it only refetches dynamics.
                            81002 -> {
                                if (attach.sendUserId == UserInfo.getUserId()) {
                                    finishAndRelease()
                                } else {
                                    shareVM.getRoomDynamicsInfo(roomId)
                                }
                            }
                            81003 -> {
                                //操作开启或关闭数据传递
                                micOperate(attach.flag, attach.position, attach.sendUserId)
                            }
                            // A player failed to start. The flag set first makes the ready
                            // dialog's dismiss callback skip its own handling.
                            81006 -> {
                                playerDownloadFailure = true
                                startGameNotSuccess(false)
                            }
                            81008 -> {
                                // Counts one ready confirmation from a known user. When the count
                                // reaches mPersonShow.childCount, the ready dialog is dismissed
                                // and its beforeDismiss starts the game. For example, with 5 seats
                                // the fifth confirmation closes it.
                                val sendUserId = attach.sendUserId
                                users.forEach {
                                    if (it.userId == sendUserId) {
                                        sureCount++
                                    }
                                }
                                val childCount = binding.mPersonShow.childCount
                                waitingPersonSureDialog?.notifyData(sendUserId)
                                if (sureCount >= childCount) {
                                    waitingPersonSureDialog?.dismiss()
                                    // In a test room this path starts the game only when the
                                    // agreement dialog exists but is no longer showing.
                                    if (roomTypeParam == 1) {
                                        if (testModeAgreementDialog != null && !testModeAgreementDialog!!.isShow()) {
                                            vm.startGame(roomId)
                                        }
                                    }
                                }
                            }
                            81010 -> {
                                //玩家被请离房间
                                mUserInfoDialog.dismiss()
                                // Adds a local system line naming the removed user. It then
                                // cancels any pending start without a toast and refetches dynamics
                                // so the seats match the server.
                                val user = users.filter {
                                    it.userId == attach.sendUserId
                                }
                                if (user.isNotEmpty()) {
                                    val mAttach = user[0]
                                    val tempWechatData = Wechat(
                                            System.currentTimeMillis().toString(),
                                            mAttach.name + "-已被请离房间",
                                            "3",
                                            "",
                                            "我",
                                            "-1",
                                            "-1"
                                    )
                                    wechatData.add(tempWechatData)
                                    wechatAdapter.notifyDataSetChanged()
                                    wechatDialog?.notifyData()
                                    binding.mRecyclerChat.scrollToPosition(wechatData.size - 1)
                                }

                                playerDownloadFailure = true
                                startGameNotSuccess(false, false, null)
                                shareVM.getRoomDynamicsInfo(roomId)

                            }
                            81011 -> {
                                //收到游玩用户离线，请DM重新开始游戏
                                playerDownloadFailure = true
                                startGameNotSuccess(
                                        false, false, "有玩家离线，请DM重新开始游戏"
                                )
                            }
                            81102 -> {
                                //举手下麦操作
                                users.forEach {
                                    if (it.userId == attach.sendUserId) {
                                        it.hand = if (attach.flag) 1 else 0
                                        if (it.onWheatFlag != 0) {
                                            binding.mPersonShow.showHand(attach.flag, it.position)
                                        }
                                    }
                                }
                            }
                            // Sets one user's mic flag; the seat icon changes only for seated
                            // users.
                            81104 -> {
                                users.forEach {
                                    if (it.userId == attach.sendUserId) {
                                        it.micro = if (attach.flag) 1 else 0
                                        if (it.onWheatFlag != 0) {
                                            binding.mPersonShow.showMic(attach.flag, it.position)
                                        }

                                    }
                                }
                            }
                            81108 -> {
                                //全员静音
                                isCanOperateMic = attach.flag
                                // The channel button needs both this flag and private chat.
                                // Turning the flag off also moves the DM back to the public
                                // channel 0.
                                binding.mRLSwitchChannel.visibility=if(attach.flag&&isCanSelfChat) View.VISIBLE else View.GONE
                                // Unlike 81104, this sets every user's mic flag and calls showMic
                                // for every user's position, seated or not.
                                users.forEach { user ->
                                    user.micro = if (attach.flag) 1 else 0
                                    binding.mPersonShow.showMic(attach.flag, user.position)

                                }
                                if (!attach.flag) {
                                    switchChannel(0)
                                }
                            }
                            81109 -> {
                                // Private-chat permission. Revoking it returns the DM to channel
                                // 0, as 81108 does.
                                isCanSelfChat = attach.flag
                                binding.mRLSwitchChannel.visibility=if(isCanOperateMic&&attach.flag) View.VISIBLE else View.GONE

                                if (!attach.flag) {
                                    switchChannel(0)
                                }
                            }
                            81114 -> {
                                //音响静音
                                users.forEach {
                                    if (it.userId == attach.sendUserId) {
                                        it.loudspeaker = if (attach.flag) 1 else 0
                                        if (it.onWheatFlag != 0) {
                                            binding.mPersonShow.showVoice(attach.flag, it.position)
                                        }
                                    }
                                }
                            }
                            82003 -> {
                                //开始语音流程
                                val objectSectionType = ResourceManager.getFlowList()
                                // If several flows have type 1, the last one wins; if there is
                                // none, currentFlow is left unchanged and nothing else happens.
                                objectSectionType?.forEach {
                                    if (it.type == 1) {
                                        currentFlow=it
                                    }

                                }
                                currentFlow?.let { flow ->
                                    shareVM.setCurrentFLowType(1)
                                    // The role-select fragment is shown only once theaterBean has
                                    // been loaded.
                                    theaterBean?.let {
                                        changeFragment(
                                                DMSelectRoleFragment.newInstance(
                                                        it, flow.id,roomId,dmRoomType
                                                )
                                        )
                                        controlFragmentVisible(true)
                                    }

                                }
                            }
                            82101 -> {
                                users.forEach {
                                    if (it.userId == attach.sendUserId) {
                                        // The sender's role id, or an empty string when it has
                                        // none, is reported to shareVM as finished reading; 82301
                                        // does the same for answers.
                                        shareVM.finishRead(it.roleId ?: "")
                                    }
                                }
                            }
                            82204 -> {
                                //玩开启推进剧情线索
                                shareVM.playerOpenClueResult()
                            }
                            82301 -> {
                                users.forEach {
                                    if (it.userId == attach.sendUserId) {
                                        shareVM.finishAnswer(it.roleId ?: "")
                                    }
                                }
                            }
                        }
                    }
                    is SectionAttach -> {
                        when (attach.type) {
                            82004 -> {
                                //切换线索
                                val sectionById = ResourceManager.getSectionById(attach.goodsSectionId)
                                // Each user whose roleId matches a detail of the section takes
                                // that detail's name and avatar, and the seat is redrawn. The chat
                                // dialog then receives a copy of the list.
                                sectionById?.let { section ->
                                    section.goodsSectionDetailList?.forEach { sectionDetail ->
                                        users.forEach { user ->
                                            if (sectionDetail.roleId == user.roleId) {
                                                user.name = sectionDetail.name
                                                user.url = sectionDetail.avatar
                                                binding.mPersonShow.setUserPosition(user.position, user)
                                            }
                                        }
                                    }
                                    wechatDialog?.startGame(getAllUser(users))
                                }
                                // shareVM receives the user list even when the section id is
                                // unknown.
                                shareVM.gameUserListChange(users)
                            }
                        }
                    }
                    is SelectRoleAttach -> {
                        // Pairs the sender, as a list with one or zero entries, with the chosen
                        // role and passes the pair to shareVM. Unknown role ids are dropped.
                        val user = users.filter {
                            it.userId == attach.sendUserId
                        } as MutableList<User>
                        ResourceManager.getRoleForId(attach.roleId)?.let {
                            val roleUserBean = RoleUserBean(user, it)
                            shareVM.roleSelect(roleUserBean)
                        }
                    }
                    is FinishSelectRoleAttach -> {
                        shareVM.getRoomDynamicsInfo(roomId)
                    }
                    is SearchClueDoneAttach -> {
                        //搜索更多结束
                        shareVM.finishSearchClue(attach.roleId)
                    }
                    is DeepClueAttach -> {
                    }
                    is RoleCluePublicAttach -> {
                        getDMClueList(true)
                    }
                    is DesktopClueAttach -> {
                        //来自其他人的推送，需要强制展示
                        if (attach.sendUserId != UserInfo.getUserId()) {
                            shareVM.othersShareClue()
                        }
                    }
                    is SwitchChannelAttachment -> {
                        // Stores the sender's new channel, then redraws every seat relative to
                        // currentChannel.
                        val channel = attach.channel
                        val userId = attach.sendUserId
                        users.forEach {
                            if (it.userId == userId) {
                                it.channel = channel
                            }
                        }
                        changeChannel()
                    }
                    is RewardGiftToDMAttach -> {
                        // The DM's own gifts are not animated; return@forEach only moves on to the
                        // next message.
                        if (attach.sendUserId == UserInfo.getUserId()) {
                            return@forEach
                        }
                        binding.mGiftAnimLayout.addGift(UserGiftInfoBean(attach.avatar, attach.userName, attach.giftName, attach.giftUrl, attach.giftCount))
                    }
                    is OnLineOrOffLineAttach -> {
                        // Each status updates seated users with that id. The seat shows offline
                        // for 2; otherwise it shows the channel badge, then reading, then normal,
                        // in the same order as initUserState. A status for the compere shows or
                        // hides the offline banner.
                        attach.userStatus?.let { userStatus ->
                            userStatus.forEach { status ->

                                users.forEach { user ->
                                    if (user.onWheatFlag != 0 && status.userId == user.userId) {
                                        user.userOffLineState = status.hideOrOnlineStatus
                                        if(status.hideOrOnlineStatus==2){
                                            binding.mPersonShow.notifyPersonStatues(PersonStatus.OFFLINE,user.position)
                                        }else{
                                            if(user.channel!=currentChannel){
                                                binding.mPersonShow.notifyPersonStatues(
                                                        PersonStatus.CHANNEL,
                                                        user.position,user.channel
                                                )
                                            }else{
                                                if(user.reading==1){
                                                    binding.mPersonShow.notifyPersonStatues(
                                                            PersonStatus.READ_TEXT,
                                                            user.position
                                                    )
                                                }else{
                                                    binding.mPersonShow.notifyPersonStatues(
                                                            PersonStatus.NOR,
                                                            user.position
                                                    )
                                                }
                                            }

                                        }

                                    }
                                }
                                if (status.userId == compere?.userId) {
                                    compere?.userOffLineState = status.hideOrOnlineStatus
                                    if(status.hideOrOnlineStatus==2){
                                        binding.mTvCurrentState.visibility=View.VISIBLE
                                        binding.mTvCurrentState.text = getString(R.string.hint_offline)
                                    }else{
                                        binding.mTvCurrentState.visibility=View.GONE
                                    }
                                }
                            }
                        }
                    }
                    null -> {
                        // Plain chat: chat-room messages are stored with kind 1 and target -1; any
                        // other message is private, with kind 2 and its toUserId.
                        wechatData.add(
                            Wechat(
                                System.currentTimeMillis().toString(),
                                receiveMessage.content ?: "",
                                if (receiveMessage.type == MessageType.CHATROOM) "1" else "2",
                                vm.getName(users, receiveMessage.fromAccount),
                                UserInfo.getUserNameDM() ?: "",
                                if (receiveMessage.type == MessageType.CHATROOM) "-1" else receiveMessage.toUserId,
                                receiveMessage.fromAccount
                            )
                        )
                        wechatAdapter.notifyDataSetChanged()
                        binding.mRecyclerChat.scrollToPosition(wechatData.size - 1)
                        wechatDialog?.notifyData()
                    }
                }
            }

        }
    }

    private var isStartGame = false
    private var sureCount = 0
    private var mediaDialog: BasePopupView?=null
    private var sharePop: SharePop?=null

    /**
     * Copies each outgoing IM message to the operate log with direction 1. Received messages use
     * 2, and app state and seat changes use 3.
     */
    private var mSendMsgCallback: BaseSendMsgCallback? = object : BaseSendMsgCallback {
        override fun onSend(msg: String) {
            if (!Constants.isNeedRecordLog) {
                return
            }
            shareVM.postOperateLog(msg, roomId, currentFlow?.id, 1)
        }
    }

    /**
     * Registered in initListener and removed in release and onDestroy. On return to the foreground
     * it restarts local audio and re-posts the mic state; before the game starts it also refetches
     * dynamics.
     */
    private var appStateListener: Utils.OnAppStatusChangedListener? = object : Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity?) {
            //应用程序已进入前台
            if (Constants.isNeedRecordLog) {
                shareVM.postOperateLog(
                        GsonUtils.toJson(shareVM.createBean(true)), roomId, currentFlow?.id, 3
                )
            }
            resetVoice()
            if (!isStartGame) {
                shareVM.getRoomDynamicsInfo(roomId)
            }
        }

        override fun onBackground(activity: Activity?) {
            // 应用程序已进入后台
            if (Constants.isNeedRecordLog) {
                shareVM.postOperateLog(
                        GsonUtils.toJson(shareVM.createBean(false)), roomId, currentFlow?.id, 3
                )
            }

        }
    }
    private var waitingPersonSureDialog: WaitingPersonSureDialog? = null


    /**
     * The loading dialog opened here is the same one onNetworkQuality shows and hides, so either
     * source can close it.
     */
    private var imIsCanSendMessageCallback: IMIsCanSendMessageCallback? = object : IMIsCanSendMessageCallback {
        override fun isCanSendMessage(isCanSend: Boolean) {
            if (isCanSend) {
                //能发送消息，则表示IM连接正常
                dismissLoadingDialog()
            } else {
                showLoadingDialog("网络连接异常，正在重新连接……", false, true, true)
            }
        }
    }


    /**
     * Order matters: observers are attached before initData requests static info, and initDialog
     * must run before initTheaterInfo uses the lateinit mTheaterInfoDialog.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        keepScreenLight()
        super.onCreate(savedInstanceState)
        Constants.SHARE_CLUE_NO_PROMPT = false
        initObserve()
        initData()
        initDialog()
        initIM()
        initWechat()
        initViewByRoomType()
        initVoice()
        initPAG()
        initListener()
    }

    /**
     * FLAG_SECURE keeps the window out of screenshots and non-secure displays; FLAG_KEEP_SCREEN_ON
     * stops the screen from sleeping. Both are set before super.onCreate.
     */
    private fun keepScreenLight() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    /**
     * A RoomType extra of 2 gives a practice room; any other value, or a missing extra, gives a
     * normal room. The tag shows only when its text is not empty, and the share button only for
     * invitable types.
     */
    private fun initViewByRoomType() {
        val intent = intent
        val roomType = intent?.getIntExtra("RoomType", 0)
        dmRoomType = if (roomType == 2) {
            DMRoomPractice()
        } else {
            DMRoomNormal()
        }

        binding.apply {
            mTvRoomTag.text = dmRoomType!!.roomTag()
            mTvRoomTag.visibility = if (dmRoomType!!.roomTag().isNotEmpty()) View.VISIBLE else View.GONE
            mTvShare.visibility = if (!dmRoomType!!.invitable()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Back opens the close dialog for practice rooms and the menu for others; it never finishes
     * the activity directly.
     */
    override fun onBackPressed() = roomSetup()

    /**
     * Every callback is keyed by TAG so that release and onDestroy can remove it by the same key.
     * A logout runs release.
     */
    private fun initIM() {
        imIsCanSendMessageCallback?.also {
            IMManager.addIsCanMessageCallBack(TAG, it)
        }

        receiveCallBack?.also {
            IMManager.addReceiveMessageCallBack(TAG, it)
        }

        mImStateCallBack?.also {
            IMManager.addIMStatusCallback(TAG, it)
        }

        mSendMsgCallback?.also {
            IMManager.addSendMessageCallBack(TAG, it)
        }

        CommonApp.addListener(TAG, object : LoginOutManager.LoginOutListener {
            override fun loginOut() {
                release()
            }
        })
    }

    /**
     * Attaches all LiveData observers with this activity as owner, so they stop once the activity
     * is destroyed.
     */
    private fun initObserve() {
        // 麦上用户进行禁麦 或 下麦时候 麦克禁用且关麦
        shareVM.userStateLD.observe(this) {
            when (it) {
                "30" -> setMic(false) // 禁麦
                "31" -> setMic(true) // 上麦
                "40" -> setVoice(false) // 禁音
                "41" -> setVoice(true) // 解禁
            }
        }

        // Static info fills the header, sizes the seats and sets up seat clicks. Dynamics are
        // fetched only afterwards, so users are placed on seats that already exist.
        shareVM.theaterInfoLD.observe(this) {
            initTheaterInfo(it)
            initPersonView()
            shareVM.getRoomDynamicsInfo(roomId)
        }

        vm.retryTokenLD.observe(this) { name ->
            VoiceManager.leaveRoom()
            lifecycleScope.launch {
                joinRoomAfterDelay(this@DMGameActivity, name) // 重新获取声网token
            }
        }

        vm.tokenLD.observe(this) {
            // Third link of the switch chain. During a switch, it labels the channel and joins it
            // with the user's agoraId (0 when unknown), then re-posts the mic and speaker state.
            // Outside a switch, the token is treated as a renewal.
            if (isSwitchChannel) {
                when (currentChannel) {
                    1 -> {
                        binding.mTvChannelName.text = getString(R.string.channel_one)
                        VoiceManager.joinRoom(channel1, it, UserInfo.getAgoraId() ?: 0)
                    }
                    2 -> {
                        binding.mTvChannelName.text = getString(R.string.channel_two)
                        VoiceManager.joinRoom(channel2, it, UserInfo.getAgoraId() ?: 0)
                    }
                    3 -> {
                        binding.mTvChannelName.text = getString(R.string.channel_three)
                        VoiceManager.joinRoom(channel3, it, UserInfo.getAgoraId() ?: 0)
                    }
                    else -> {
                        binding.mTvChannelName.text = getString(R.string.public_channel)
                        VoiceManager.joinRoom(roomId, it, UserInfo.getAgoraId() ?: 0)
                    }
                }
                channelSwitchDialog?.controlVisible(currentChannel)
                micOperate()
                voiceOperate()
            } else {
                VoiceManager.renewToken(it)
            }
        }

        vm.errorHandlerLD.observe(this) {
            // Error "1" ends a failed switch so that the channel button accepts a new one.
            if (it == "1") {
                isSwitchChannel = false
                ToastUtils.showShort("切换房间失败，请重试")
            }
        }

        vm.roomUserInfo.observe(this) {
            mUserInfoDialog.setData(it, roomId)
        }

        // Start request. A practice room that skips the player check starts at once. Otherwise
        // every seat must be filled and no player may be offline; then the agreement or ready
        // dialog opens and code 81005 is sent. For example, 6 seats with 5 seated users is
        // refused.
        shareVM.startGameLD.observe(this) {
            dmRoomType?.also {
                if (!it.checkPlayerNumber()) {
                    vm.startPracticeRoom(roomId)
                    return@observe
                }
            }

            // 人数不足不让开始游戏
            val playersNum = binding.mPersonShow.childCount
            val playerList = users.filter { it.onWheatFlag != 0 }
            if (playerList.size != playersNum) {
                shareVM.postGameNotStart(true)
                ToastUtils.showLong("人数未满")
                return@observe
            }

            val leaveLineUser = playerList.filter { it.userOffLineState == 2 }
            if (leaveLineUser.isNotEmpty()) {
                shareVM.postGameNotStart(true)
                ToastUtils.showLong("有玩家离线，无法进行剧本")
            } else {
                if (roomTypeParam == 1) { // 测试房
                    showTestModeDialog(playersNum)
                } else {
                    showWaitingPersonSureDialog(playersNum)
                }

                shareVM.sendPreMsg(null, roomId, 81005)
            }
        }

        vm.startLD.observe(this) {
            // A failed start resets the attempt and sends 81007 to players with a toast.
            if (it) { // 成功后请求房间动态
                shareVM.getRoomDynamicsInfo(roomId)
            } else {
                shareVM.postGameNotStart(true)
                startGameNotSuccess(true, false)
            }
        }

        shareVM.musicControlLD.observe(this) {
            controlMusicState(it?.isPlaying, it?.name)
        }

        vm.finishActivityLD.observe(this) { // 关闭页面
            // A true value closes with isOver false; false closes with isOver true.
            finishAndRelease(!it)
        }

        vm.overPracticeRoomLD.observe(this) {
            // Closing a practice room passes isClose to the settlement screen.
            finishAndRelease(false, true)
        }


        shareVM.searchClueFlow.observe(this) {
            // Search-clue steps: 1 and 3 show the clue desk fragment, and 2 shows the search-done
            // fragment.
            when (it.type) {
                1 -> {
                    changeClueFragment()
                }
                2 -> {
                    changeClueDoneFragment()
                }
                3 -> {
                    changeClueFragment()
                }
            }
        }

        shareVM.commonStepLD.observe(this) {
            when (it) {
                1 -> {
                }
                0 -> {
                }
            }

        }

        shareVM.returnRoomBeanLD.observe(this) {
            // Every dynamics response, from any caller, is applied here.
            handleRoomDynamicsInfo(it)
        }

        vm.netLifeLD.observe(this) {
            if (it) {
                showLoadingDialog(canTouchDismiss = true)
            } else dismissLoadingDialog()
        }

        vm.endTimeLD.observe(this) {
            // On timeout the settlement is marked as over unless the status was 1 or 4.
            ToastUtils.showLong("本房间创建已超过24小时，已自动关闭")
            finishAndRelease(currentRoomStatus != 1 && currentRoomStatus != 4)
        }

        /**
         * 退圈 关闭线索卡时 重置到房间 界面
         */
        shareVM.needResetLD.observe(this) {//退圈重置界面 回到大厅
            refreshRoomDynamics(it)
        }

        shareVM.closeBottomDialogLD.observe(this) {//退圈隐藏退圈界面
            dismissBottomTabPop(it)
        }

        shareVM.notifyMicLD.observe(this) {//通知队友 麦克风 按钮显示不可用
            onMicOperateRequest(it)
        }
    }

    /**
     * The argument is ignored; any reset just refetches dynamics.
     */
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

    /**
     * Sets the recording volume to 100 or 0 instead of muting the track, and updates
     * currentDMMicState so the volume callback respects the mute.
     */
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

    /**
     * Muting all remote streams also shows the speaker overlay and swaps the button icon.
     */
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

    /**
     * Applies one dynamics response. Statuses 3 and 4 close the screen, with 3 marked as over. The
     * compere block updates the DM header, mic, speaker and channel, and the user list replaces
     * users. Status 2 restores the running game's step, permissions, music and answers; any status
     * other than 1 or 2 closes the screen with a toast.
     */
    private fun handleRoomDynamicsInfo(room: ReturnRoomBean) {
        if (room.roomStatus == 3 || room.roomStatus == 4) {
            finishAndRelease(room.roomStatus == 3)
            return
        }
        room.compere?.let {
            compere = it
            binding.mTvDMName.text = it.name
            it.url?.let { url ->
                binding.mIvDMHead.apply {
                    // The avatar is circle-cropped and drawn with a half-transparent white ring of
                    // width dp_1_5.
                    val width = resources.getDimension(com.garsatix.lib_base.R.dimen.dp_1_5).toInt()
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
            setMic(it.micro == 1)
            setVoice(it.loudspeaker == 1)

            // A server channel that differs from the local one starts the switch chain; the same
            // channel does nothing.
            if (it.channel != currentChannel) {
                switchChannel(it.channel)
            }
            binding.mTvCurrentState.visibility = View.GONE
        }
        room.userList?.let {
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

            initPersonPosition()
            initUserState()
        }
        shareVM.gameUserListChange(users)
        when (room.roomStatus) {
            1 -> {
            }
            2 -> {
                // A still-visible waiting row means this client has not shown the started layout
                // yet, so startGame runs only once.
                if (binding.mLLWaiting.visibility == View.VISIBLE) {
                    startGame()
                }
                wechatDialog?.startGame(getAllUser(users))

                // For roomState 2, flowState is derived as 1 when any role choice exists and 0
                // otherwise. With 0 while the game runs locally, shareVM is told whose choice is
                // still pending.
                if (room.roomState == 2) {
                    room.flowState =
                        if (!room.roomRoleChoiceList.isNullOrEmpty()) 1 else 0
                    if (room.flowState == 0 && currentRoomStatus == 2) {
                        shareVM.notifyUserRoleChoice(room.roomChoiceUser, users)
                    }
                }
                // currentFlow is rebuilt from every response, with its level fixed at 1.
                currentFlow = GoodsFlow(
                    id = room.flowId,
                    level = 1,
                    name = room.flowName,
                    typeName = room.typeName,
                    state = room.flowState,
                    type = room.flowType
                )
                switchStep(room.flowState)

                isCloseMic = room.compereWholeMaiFlag
                isOpenSelfChat = room.compereOpenPrivateChat
                // Private channels need both flags. For example, compereOpenPrivateChat 1 with
                // compereWholeMaiFlag 0 hides the switch.
                if (room.compereOpenPrivateChat == 1 && room.compereWholeMaiFlag == 1) {
                    binding.mRLSwitchChannel.visibility = View.VISIBLE
                    isCanSelfChat = true
                } else {
                    binding.mRLSwitchChannel.visibility = View.GONE
                    isCanSelfChat = false
                }

                isCanOperateMic = room.compereWholeMaiFlag != 0
                // A local mp3 that exists is played in preference to the URL. Stored music that
                // fails to parse only resets the music display, and an empty musicName resets it
                // too.
                if (!room.musicName.isNullOrEmpty()) {
                    val musicInfo = Constants.musicInfo
                    if (!musicInfo.isNullOrEmpty()) {
                        try {
                            GsonUtils.fromJson(musicInfo, Media::class.java).also {
                                if (FileUtils.isFileExists(it.path) && it.path.endsWith("mp3", true)) {
                                    VoiceManager.playBackgroundMusic(it.path, -1)
                                } else {
                                    VoiceManager.playBackgroundMusic(it.fileUrl, -1)
                                }
                                VoiceManager.setBackgroundVolume(Constants.musicVolume / 5)
                                controlMusicState(true, room.musicName)
                            }
                        } catch (e: Exception) {
                            controlMusicState()
                        }
                    }
                } else {
                    controlMusicState(false)
                }

                // Role ids whose userFlag is set are passed to shareVM as finished answers.
                room.roomVoteAndAnswer?.apply {
                    filter {
                        it.userFlag
                    }.map {
                        it.roleId
                    }.also {
                        shareVM.returnRoomFinishAnswer(it)
                    }
                }
            }
            else -> {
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
     * Order of status for seated users: offline (2), then a different channel, then reading, then
     * normal.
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

    /**
     * Runs the monitor loop on Dispatchers.Default inside lifecycleScope, so it ends with the
     * activity. It is skipped for room types that do not save monitor logs and while a loop
     * already exists.
     */
    private fun postRoomState() {
        // 房间类型不保存用户监听日志时不上报
        if (dmRoomType?.isSaveRoomUserMonitorLog() == false) {
            return
        }
        if (roomJob != null) return
        roomJob = lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                postRoomStateLoop(this@DMGameActivity)
            }
        }
    }

    /**
     * Replaces any earlier agreement dialog; this one cannot be closed by touching outside or by
     * back. On dismiss the game starts only if the confirmations reached the seat count, for
     * example sum 4 with sureCount 4.
     */
    private fun showTestModeDialog(sum: Int) {
        testModeAgreementDialog?.run {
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
                    if (sum <= sureCount) {
                        vm.startGame(roomId)
                    }
                }
            }).asCustom(testModeAgreementDialog)
        popView.show()
    }


    /**
     * The ready dialog lists the seated users. On dismiss, unless a player failure is being
     * handled, too few confirmations report failure and send 81007, and enough confirmations start
     * the game.
     */
    @SuppressLint("CheckResult")
    private fun showWaitingPersonSureDialog(childCount: Int) {
        waitingPersonSureDialog = WaitingPersonSureDialog(this, users.filter { it.onWheatFlag != 0 }.toMutableList())
            .also {
                XPopup.Builder(this)
                    .hasStatusBar(false)
                    .hasNavigationBar(false)
                    .isDestroyOnDismiss(true)
                    .isViewMode(true)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun beforeDismiss(popupView: BasePopupView) {
                            super.beforeDismiss(popupView)
                            if (!playerDownloadFailure) {
                                if (sureCount < childCount) {
                                    startGameNotSuccess(true)
                                } else {
                                    vm.startGame(roomId)
                                }
                            }
                        }
                    })
                    .asCustom(it)
                    .show()
            }
    }

    /**
     * Resets a start attempt: clears sureCount, closes whichever dialog is open and picks the
     * toast text. content overrides the download-failure text, which overrides the dialog-based
     * one. needSendMsg sends 81007 to players, and playerDownloadFailure is cleared last.
     */
    private fun startGameNotSuccess(
        needSendMsg: Boolean = false,
        needHint: Boolean = true,
        content: String? = null,
    ) {
        sureCount = 0
        shareVM.postGameNotStart(true)
        var str = when {
            // The agreement dialog is checked first, so its text wins when both dialogs exist.
            testModeAgreementDialog != null -> {
                testModeAgreementDialog?.dismiss()
                testModeAgreementDialog = null
                "有玩家未同意协议"
            }

            else -> {
                waitingPersonSureDialog?.dismiss()
                waitingPersonSureDialog?.notifyData()
                waitingPersonSureDialog = null
                "有玩家未准备好"
            }
        }

        if (playerDownloadFailure) {
            str = "有玩家资源未下载完成"
        }

        val showStr = content ?: str
        if (needSendMsg) {
            shareVM.sendPreMsg(null, roomId, 81007)
        }
        if (needHint) {
            ToastUtils.showLong(showStr)
        }
        playerDownloadFailure = false
    }

    /**
     * Clears every seat, then places only users whose onWheatFlag is exactly 1. It refreshes the
     * waiting row and, when recording is on, logs a person-change bean with code 7773.
     */
    private fun initPersonPosition() {
        binding.mPersonShow.setAllEmpty()
        users.filter { it.onWheatFlag == 1 }.apply {
            if (this.isNotEmpty()) {
                forEach {
                    binding.mPersonShow.setUserPosition(it.position, it)
                }
            }
        }
        initWaiting()
        if (Constants.isNeedRecordLog) {
            val json = GsonUtils.toJson(PersonChangeBean(7773, users, isStartGame))
            shareVM.postOperateLog(json, roomId, currentFlow?.id, 3)
        }
    }

    /**
     * Reuses the tagged clue fragment when one exists, so its state survives between steps.
     */
    private fun changeClueFragment() {
        changeFragment(getClueFragment(), "desktopClueFragment")
        controlFragmentVisible(value = true)
    }

    private fun getClueFragment(): ClueFragment {
        return supportFragmentManager.findFragmentByTag("desktopClueFragment") as? ClueFragment
            ?: ClueFragment.newInstance(true, roomId = roomId)
    }

    /**
     * Built anew each time from the current flow id, or an empty string when there is no flow.
     */
    private fun changeClueDoneFragment() {
        changeFragment(
            SearchClueDoneFragment.newInstance(2, currentFlow?.id.orEmpty(), roomId)
        )
        controlFragmentVisible(value = true)
    }

    /**
     * Switches to the started layout: opens the info fragment with isStartGame, clears both start
     * dialogs, marks the game started, hides the waiting row and share button, and lights up the
     * tab icons.
     */
    private fun startGame() {
        changeFragment(
            TheaterInfoFragment.newInstance(
                roomInfo.goods,
                roomId,
                roomInfo.goodsIntegral,
                true,
                roomInfo.kbShopRoom,
                isPracticeRoom = dmRoomType?.isPracticeRoom() ?: false,
                isStartGame = true
            )
        )

        binding.apply {
            waitingPersonSureDialog?.dismiss()
            waitingPersonSureDialog = null
            testModeAgreementDialog?.dismiss()
            testModeAgreementDialog = null
            isStartGame = true
            currentRoomStatus = 2
            mLLWaiting.visibility = GONE
            mLLWaitingHead.visibility = GONE
            mLLBGM.visibility = VISIBLE
            mTvShare.visibility = GONE
            mIvGuideBook.setImageResource(com.garsatix.game.R.drawable.read_guide_book)
            mTvGuideBook.setTextColor(getColor(com.garsatix.lib_base.R.color.white))
            mIvTheater.setImageResource(com.garsatix.game.R.drawable.enable_theater)
            mTvTheater.setTextColor(getColor(com.garsatix.lib_base.R.color.white))
            mIvClue.setImageResource(com.garsatix.game.R.drawable.enable_rule)
            mTvClue.setTextColor(getColor(com.garsatix.lib_base.R.color.white))
            mIvMusic.setImageResource(com.garsatix.game.R.drawable.ic_music_and_video)
            mTvMusic.setTextColor(getColor(com.garsatix.lib_base.R.color.white))
            mIvControl.setImageResource(com.garsatix.game.R.drawable.ic_tools)
            mTvControl.setTextColor(getColor(com.garsatix.lib_base.R.color.white))
        }
        // Asks for the download again whenever the resources are not yet known to be complete.
        if (!isDownloadSuccess || !ResourceManager.checkResourceComplete(theaterBean?.name)) {
            ResourceManager.retryDownload()
        }
    }

    /**
     * Passes the theater name, room id and DM name to GameService; stopService ends it on release.
     */
    private fun startService() {

        val intent = Intent(this, GameService::class.java)
        intent.putExtra("name", theaterBean?.name)
        intent.putExtra("id", roomId)
        intent.putExtra("dmName", UserInfo.userNameDM)
        startService(intent)
    }

    /**
     * Returns a new list holding the same users, so the dialog does not share the users list
     * object.
     */
    private fun getAllUser(users: List<User>): MutableList<User> {
        val listUser = ArrayList<User>()
        listUser.addAll(users)
        return listUser
    }

    /**
     * Applies static room info. The seat count is the sum of role slots: for example 3 men, 2
     * women and 1 unknown give 6 seats, and a room without goods gets 10.
     */
    private fun initTheaterInfo(roomInfo: RoomInfo) {
        this.roomInfo = roomInfo
        binding.run {
            UserInfo.gameGoodsId = roomInfo.goods?.id
            UserInfo.gameTheaterName = roomInfo.goods?.name ?: "暂未选本"
            roomCode = roomInfo.roomCode
            roomTypeParam = roomInfo.roomType
            mTvRoomCode.text = "房间：" + roomInfo.roomCode
            vm.startEndRoomDownTime(roomInfo.roomEndTime)
            dmInfoDialog?.notifyInfo(UserInfo.userId ?: "", roomId)
            mTheaterInfoDialog.setData(roomInfo.goods)
            if (roomInfo.goods == null) {
                mIvTheaterArrow.visibility = INVISIBLE
            }
            theaterBean = roomInfo.goods
            isFirstDM = roomInfo.compereCommentsFlag
            mPersonShow.setSize(
                roomInfo.goods?.let { it.roleMan + it.roleWoman + it.roleUnknown } ?: 10, true
            )
            mTvName.text = roomInfo.goods?.name ?: "暂未选本"

            // Download checks stop once one has succeeded. If checkNeedDownload is true the
            // resource list is requested; otherwise completeness is read directly.
            if (!isDownloadSuccess) {
                roomInfo.goods?.apply {
                    if (ResourceManager.checkNeedDownload(this, true)) {
                        vm.getTheaterResource(roomId)
                    } else {
                        isDownloadSuccess =
                            ResourceManager.checkResourceComplete(theaterBean?.name)
                    }
                }
            }

            // Draws the user's name and id as a faint watermark over this screen; release removes
            // it.
            WaterMark.getInstance().setAlpha(12)
            WaterMark.getInstance().show(this@DMGameActivity, UserInfo.userName + UserInfo.userId)

            Constants.isNeedRecordLog = roomInfo.needRecordLog == 1

            // 进入房间时是否已经开始
            currentRoomStatus = roomInfo.roomStatus
            // Status 1 resets isStartGame and shows the info fragment without the started flag.
            if (roomInfo.roomStatus == 1) {
                isStartGame = false
                changeFragment(
                    TheaterInfoFragment.newInstance(
                        roomInfo.goods,
                        roomId,
                        roomInfo.goodsIntegral,
                        true,
                        roomInfo.kbShopRoom,
                        isPracticeRoom = dmRoomType?.isPracticeRoom() ?: false
                    )
                )
            }
            // The chat note is added once, using roomId as its id, so repeated static info does
            // not add it twice.
            roomInfo.chatNote?.apply {
                val localWechatList = wechatData.filter { it.id == roomId }
                if (localWechatList.isEmpty()) {
                    val myWechat =
                        Wechat(
                            roomId,
                            this,
                            "3",
                            "",
                            "我",
                            "-1",
                            "-1"
                        )
                    wechatData.add(myWechat)
                    wechatAdapter.notifyDataSetChanged()
                    wechatDialog?.notifyData()
                }
            }
        }
        startService()
    }

    private fun initData() {
        // A missing extra gives an empty roomId, and the channel names are derived from it. The
        // monitor loop starts early here; later calls are ignored while it runs.
        roomId = intent.getStringExtra("room_id").orEmpty()
        channel1 = roomId + "1"
        channel2 = roomId + "2"
        channel3 = roomId + "3"
        UserInfo.gameRoomId = roomId
        shareVM.getRoomStaticInfo(roomId)
        postRoomState()
    }


    /**
     * These dialogs are created once and reused; wechatDialog reports its own sends so that the
     * list on screen follows them.
     */
    private fun initDialog() {
        mTheaterInfoDialog = TheaterInfoDialog(this)
        mUserInfoDialog = UserInfoDialog(this, true)
        dmInfoDialog = DMInfoDialog(this, 2)
        norInfoDialog = DMInfoDialog(this, 1)
        wechatDialog = WechatDialog(this, wechatData, isDM = true)
        wechatDialog?.onSendListener = {
            wechatAdapter.notifyDataSetChanged()
            binding.mRecyclerChat.scrollToPosition(wechatData.size - 1)
        }
    }

    //刷新等候席
    private fun initWaiting() {
        val margin = resources.getDimension(com.garsatix.lib_base.R.dimen.dp_4).toInt()
        val size = resources.getDimension(com.garsatix.lib_base.R.dimen.dp_22).toInt()
        val newList = users.filter { it.onWheatFlag == 0 }
        val count = newList.count()
        // At most four icons: indexes 0 to 2 show avatars and index 3 the more icon. For example,
        // 6 waiting users give three avatars plus more with label 6, while 2 users give two
        // avatars.
        val iteratorCount = if (newList.count() <= 4) newList.count() else 4
        binding.mTvWaitingCount.text = "等候席：${count}人"
        binding.mLLWaitingHead.removeAllViews()

        repeat(iteratorCount) {
            if (it == 3) {
                val imageView = ImageView(this)
                val layoutParams = LinearLayout.LayoutParams(size, size).apply {
                    marginStart = margin
                    gravity = Gravity.CENTER_VERTICAL
                }
                imageView.setImageResource(R.drawable.ic_more_user)
                imageView.layoutParams = layoutParams
                binding.mLLWaitingHead.addView(imageView)
            } else {
                val imageView = ImageView(this)
                val layoutParams = LinearLayout.LayoutParams(size, size).apply {
                    marginStart = margin
                    gravity = Gravity.CENTER_VERTICAL
                }
                val url = newList[it].url
                val options = RequestOptions.circleCropTransform()
                    .error(com.garsatix.lib_common.R.drawable.ic_default_head)
                    .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
                Glide.with(imageView.context)
                    .load(url)
                    .apply(options)
                    .into(imageView)
                imageView.layoutParams = layoutParams
                binding.mLLWaitingHead.addView(imageView)
            }
        }
    }

    private fun initListener() {
        binding.mLLWaiting.singleClick { showWaitingPositionDialog() }
        binding.mLLWaitingHead.singleClick { showWaitingPositionDialog() }
        binding.mIvDMHead.singleClick {
            XPopup.Builder(this)
                .hasNavigationBar(false)
                .hasStatusBar(false)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(dmInfoDialog)
                .show()
        }
        binding.mLLChat.singleClick {
            showWechatDialog()
        }
        //点击（非拖动）聊天列表时打开聊天弹框
        binding.mRecyclerChat.setOnTouchListener { _, event ->
            if (event.action != MotionEvent.ACTION_UP) {
                lastEvent = event.action
            }
            if (event.action == MotionEvent.ACTION_DOWN) {
                lastTime = System.currentTimeMillis()
            }
            // On release, a gesture with no move, or any gesture under 500 ms, opens the chat
            // dialog and consumes the event; a longer drag falls through so the list scrolls. For
            // example, down, move, then up after 800 ms scrolls.
            if (event.action == MotionEvent.ACTION_UP) {
                val t = System.currentTimeMillis() - lastTime
                if (lastEvent != MotionEvent.ACTION_MOVE || t < 500) {
                    showWechatDialog()
                    return@setOnTouchListener true
                }
            }
            false
        }

        //频道切换相关
        binding.mRLSwitchChannel.singleClick {
            if (isSwitchChannel) {
                ToastUtils.showShort("正在切换频道")
                return@singleClick
            }
            // The popup is built once, anchored below the button, and is reused afterwards.
            if (channelSwitchDialog == null) {
                channelSwitchDialog = ChannelSwitchDialog(this)
                channelSwitchDialog?.selectChannelListener = ChannelSwitchListener(this)
                XPopup.Builder(this)
                    .hasShadowBg(false)
                    .isViewMode(true)
                    .isCenterHorizontal(true)
                    .atView(it)
                    .offsetY(resources.getDimension(com.garsatix.lib_base.R.dimen.dp_8).toInt())
                    .setPopupCallback(ChannelSwitchCallback(this))
                    .asCustom(channelSwitchDialog)
                    .show()
            } else {
                channelSwitchDialog?.show()
            }
        }
        binding.mCLTheaterInfo.singleClick {
            if (theaterBean == null) return@singleClick
            XPopup.Builder(this)
                .hasNavigationBar(false)
                .hasStatusBar(false)
                .isViewMode(true)
                .asCustom(mTheaterInfoDialog)
                .show()
        }
        // Bottom tabs: guide 0, drama 1, clue 2, media 3, control 4. All of them refuse before the
        // game starts except the BGM bar, which opens tab 3 at any time.
        binding.mLLDrama.singleClick {
            if (!isStartGame) {
                ToastUtils.showShort("组局暂未开始哦～")
                return@singleClick
            }
            showBottomDialog(1)
        }
        binding.mLLClue.singleClick {
            if (!isStartGame) {
                ToastUtils.showShort("组局暂未开始哦～")
                return@singleClick
            }
            showBottomDialog(2)
        }
        binding.mLLControl.singleClick {
            if (!isStartGame) {
                ToastUtils.showShort("组局暂未开始哦～")
                return@singleClick
            }
            showBottomDialog(4)
        }

        binding.mIvSetting.singleClick {
            roomSetup()
        }
        binding.mIvVoice.singleClick {
            // Flips the stored state and posts it. The icon changes only when setVoice runs from
            // userStateLD or from dynamics.
            if (Constants.voiceState) {
                Constants.voiceState = false
            } else {
                Constants.voiceState = true
            }
            voiceOperate()
        }
        binding.mIvMic.singleClick {
            // Same pattern for the mic: the stored flag is posted and setMic updates the icon
            // later.
            if (Constants.micState) {
                Constants.micState = false
            } else {
                Constants.micState = true
            }
            micOperate()
        }
        binding.mLLMedia.singleClick {
            if (!isStartGame) {
                ToastUtils.showShort("组局暂未开始哦～")
                return@singleClick
            }
            showBottomDialog(3)
        }
        binding.mLLGuideBook.singleClick {
            if (!isStartGame) {
                ToastUtils.showShort("组局暂未开始哦～")
                return@singleClick
            }
            showBottomDialog(0)
        }
        binding.mTvShare.singleClick { createShowDialog() }

        appStateListener?.let {
            AppUtils.registerAppStatusChangedListener(it)
        }
        binding.mLLBGM.singleClick {
            showBottomDialog(3)
        }

    }

    /**
     * bottom tab dialog
     */
    private fun showBottomDialog(item: Int) {
        // The dialog and popup are built once and kept, and later calls only switch the tab.
        // isOpenSelfChat and isCloseMic are read only at that first build.
        if (bottomTabDialog == null) {
            bottomTabDialog = BottomTabDialog(this, roomId, isOpenSelfChat, isCloseMic).apply {
                notifyOperateListener = { operate ->
                    if (operate == 1) {
                        micOperate()
                    } else {
                        bottomTabDialog?.dismiss()
                    }
                }
            }
        }

        if (bottomTabPop == null) {
            bottomTabPop = XPopup.Builder(this)
                .isViewMode(true)
                .hasNavigationBar(false)
                .setPopupCallback(object : SimpleCallback() {
                    // Tells shareVM whether the bottom sheet is visible; closeBottomDialogLD
                    // dismisses this same popup.
                    override fun beforeShow(popupView: BasePopupView) {
                        super.beforeShow(popupView)
                        shareVM.setBottomTabDialogState(true);
                    }
                    override fun beforeDismiss(popupView: BasePopupView) {
                        super.beforeDismiss(popupView)
                        shareVM.setBottomTabDialogState(false);
                    }
                })
                .hasStatusBar(false).asCustom(bottomTabDialog).show()
        }

        bottomTabDialog?.notifyItem(item)
    }

    /**
     * First link of the switch chain. It saves the music position and leaves the room, and
     * onLeaveChannel continues; the same channel does nothing.
     */
    internal fun switchChannel(channel: Int) {
        if (channel != currentChannel) {
            isSwitchChannel = true
            currentChannel = channel
            saveAudioCurrentPosition()
            VoiceManager.leaveRoom()
        }
    }

    /**
     * Writes the current mixing position into the stored music JSON, or 0 when unknown, so the 710
     * callback can seek back after rejoining. Parse errors skip the save.
     */
    private fun saveAudioCurrentPosition() {
        val mediaString = Constants.musicInfo;
        if (mediaString.isNullOrEmpty()) return;
        try {
            val media = GsonUtils.fromJson<Media>(mediaString, Media::class.java)
            media.position = VoiceManager.getAudioCurrentDuration() ?: 0
            LogUtils.e(media.position);
            Constants.musicInfo = GsonUtils.toJson(media)
        } catch (e: Exception) {
        }
    }

    private fun showWechatDialog() {
        wechatDialog?.setDmRoomType(dmRoomType)
        XPopup.Builder(this)
            .hasNavigationBar(false).hasStatusBar(false).isViewMode(true).enableDrag(false)
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .asCustom(wechatDialog).show()
    }

    private fun showWaitingPositionDialog() {
        XPopup.Builder(this)
            .hasNavigationBar(false).hasStatusBar(false).isViewMode(true).isDestroyOnDismiss(true)
            .asCustom(WaitingPositionDialog(this, users.filter { it.onWheatFlag == 0 }.toMutableList()))
            .show()
    }

    /**
     * The share uses the theater poster, or a placeholder when there is none, and a link that
     * carries roomId and the user id. The data is set after the popup is shown.
     */
    private fun createShowDialog() {
        sharePop = SharePop(this)
        val image =
            if (theaterBean?.poster == null) UMImage(
                this,
                com.garsatix.lib_common.R.drawable.ic_theater_place
            ) else UMImage(this, theaterBean?.poster)
        val url =
            "https://share.example/h/#/pages/sharePages/joinGame?roomId=$roomId&userId=${UserInfo.userId}"
        val describe = "\u6211\u5728$roomCode\u53f7\u623f\u95f4\u7b49\u4f60\uff0c\u4e00\u8d77\u6765\u4f53\u9a8c\u4e00\u6bb5\u6709\u8da3\u7684\u6545\u4e8b\u5427"
        val shareEntity = ShareEntity("\u5c31\u7b49\u4f60\u4e86\uff0c\u5feb\u4e0a\u8f66", image, url, describe, 0)
        XPopup.Builder(this)
            .hasNavigationBar(false).hasStatusBar(false).isViewMode(true)
            .asCustom(sharePop)
            .show()
        sharePop?.setData(shareEntity)
    }

    /**
     * submits the current voice state
     */
    internal fun voiceOperate() {
        val voiceState = Constants.voiceState
        // Kind "4" with "1" for on and "0" for off; micOperate posts kind "3" the same way.
        shareVM.saveUserState(roomId, "4", if (voiceState) "1" else "0")
    }

    /**
     * Turns local audio off and on to restart capture, then posts the mic state again.
     */
    private fun resetVoice() {
        VoiceManager.enableLocalAudio(false)
        VoiceManager.enableLocalAudio(true)

        micOperate()
    }

    /**
     * submits the current mic state
     */
    internal fun micOperate() {
        val micState = Constants.micState
        shareVM.saveUserState(roomId, "3", if (micState) "1" else "0")
    }

    /**
     * The overlay shows the disabled image and appears only while the mic is off.
     */
    private fun changeMicViewState(micState: Boolean) {
        binding.mIvPersonMic.visibility = if (micState) View.GONE else View.VISIBLE
        binding.mIvPersonMic.setImageResource(R.drawable.disable_mic)
        if (micState) {
            binding.mIvMic.setImageResource(R.drawable.ic_operate_enable_mic)
        } else {
            binding.mIvMic.setImageResource(R.drawable.ic_operate_disable_mic)
        }
    }

    private fun quitRoom() {
        // Menu choices: 1 and 2 call finishOrDissolve with false and true, 4 refreshes, and
        // anything else opens feedback.
        val dialog = MoreMenuDialog(this, isStartGame)
        dialog.onSelectListener = {
            if (it == 1) {
                vm.finishOrDissolve(false, roomId)
            } else if (it == 2) {
                vm.finishOrDissolve(true, roomId)
            } else if (it == 4) {
                // Refresh saves the music position, restarts the monitor loop, shows a loading
                // dialog and asks shareVM to reset. The loading dialog closes when the next
                // dynamics response sees isRefresh.
                isRefresh = true;
                saveAudioCurrentPosition()
                roomJob?.cancel()
                roomJob = null
                postRoomState()
                showLoadingDialog(getString(R.string.refreshing_waiting), false, false, true)
                shareVM.postNeedReset();
            } else {
                startToFeedBack()
            }
        }
        XPopup.Builder(this)
            .hasNavigationBar(false)
            .hasStatusBar(false)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .asCustom(dialog)
            .show()
    }

    /**
     * Practice rooms can only be closed, through vm.overPracticeRoom; other rooms get the full
     * menu.
     */
    private fun roomSetup() {
        if (dmRoomType is DMRoomPractice) {
            closeRoom()
        } else {
            quitRoom()
        }
    }

    private fun closeRoom() {
        val dialog = CloseRoomDialog(this)
        dialog.callback = {
            vm.overPracticeRoom(roomId)
        }
        XPopup.Builder(this)
            .hasNavigationBar(false).hasStatusBar(false).isViewMode(true).isDestroyOnDismiss(true)
            .asCustom(dialog)
            .show()
    }

    private fun startToFeedBack() {
        ARouter.getInstance()
            .build("/main/feedback")
            .withString("feedback_roomid", roomId)
            .navigation()
    }

    /**
     * Shows the content of the current flow step once theaterBean is loaded;
     * flowState selects the sub-step of the role and search-clue steps.
     */
    private fun switchStep(flowState: Int = 0) {
        Logger.i("flowState:" + flowState + " type:" + currentFlow?.type)
        currentFlow?.apply {
            shareVM.setCurrentFLowType(type)
            // The flow type is posted even before theaterBean loads, but no fragment changes until
            // it does.
            if (theaterBean == null) return;
            when (type) {
                // Types 0 and 1 both show the info fragment, and they differ only in the started
                // flag; type 1 also loads clues.
                0 -> {
                    val roomInfo = this@DMGameActivity.roomInfo
                    changeFragment(
                        TheaterInfoFragment.newInstance(
                            roomInfo.goods ?: null,
                            roomId,
                            roomInfo.goodsIntegral,
                            true,
                            roomInfo.kbShopRoom,
                            dmRoomType?.isPracticeRoom() ?: false,
                            false
                        )
                    )
                }
                1 -> {
                    val roomInfo = this@DMGameActivity.roomInfo
                    changeFragment(
                        TheaterInfoFragment.newInstance(
                            roomInfo.goods ?: null,
                            roomId,
                            roomInfo.goodsIntegral,
                            true,
                            roomInfo.kbShopRoom,
                            dmRoomType?.isPracticeRoom() ?: false,
                            true
                        )
                    )
                    getDMClueList()
                }
                // Type 2 with flowState 0 shows role selection; any other flowState hides the main
                // frame.
                2 -> {
                    if (flowState == 0) {
                        changeFragment(
                            DMSelectRoleFragment.newInstance(
                                theaterBean,
                                id,
                                roomId,
                                dmRoomType
                            )
                        )
                        controlFragmentVisible(true)
                    } else {
                        controlFragmentVisible(false)
                    }
                    getDMClueList()
                }
                // Type 3 maps flowState 0, 1 and 2 to search steps 1, 2 and 3, which the
                // searchClueFlow observer turns into fragments.
                3 -> {
                    when (flowState) {
                        0 -> shareVM.switchSearchClueFlow(1)
                        1 -> shareVM.switchSearchClueFlow(2)
                        2 -> shareVM.switchSearchClueFlow(3)
                    }
                    getDMClueList()
                }
            }
        }
    }

    /**
     * Hiding mFrameMain lets the layout underneath show through while fragments stay attached.
     */
    private fun controlFragmentVisible(value: Boolean) {
        binding.mFrameMain.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * Routes audio to the speakerphone and registers the engine handler under TAG.
     */
    private fun initVoice() {
        VoiceManager.setEnableSpeakerphone(true)
        mEventHandler?.let {
            VoiceManager.addHandler(TAG, it)
        }
    }

    /**
     * The adapter holds wechatData itself, so any append to the list only needs a notify call.
     */
    private fun initWechat() {
        wechatAdapter.data = wechatData
        binding.mRecyclerChat.adapter = wechatAdapter
        binding.mRecyclerChat.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    /**
     * Hides all fragments and shows the given one in mFrameMain,
     * removing the previously added fragment.
     */
    private fun changeFragment(fragment: Fragment, tag: String = "") {
        // Each hide is committed separately with commitAllowingStateLoss, so switches made after
        // the state is saved do not throw.
        val fragments = supportFragmentManager.fragments
        fragments.forEach { v ->
            supportFragmentManager
                .beginTransaction()
                .hide(v)
                .commitAllowingStateLoss();
        }

        // An already added fragment is just shown, and lastFragment stays unchanged, so the next
        // add removes the previous fragment, not this one.
        if (fragment.isAdded) {
            supportFragmentManager
                .beginTransaction()
                .show(fragment)
                .commitAllowingStateLoss()
            return
        }

        if (tag.isEmpty()) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.mFrameMain, fragment)
                .show(fragment)
                .commitAllowingStateLoss()
        } else {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.mFrameMain, fragment, tag)
                .show(fragment)
                .commitAllowingStateLoss()
        }

        // Only the previously added fragment is removed; any other fragment stays hidden.
        if (lastFragment != null) {
            supportFragmentManager
                .beginTransaction()
                .remove(lastFragment!!)
                .commitAllowingStateLoss()
        }
        lastFragment = fragment
    }

    /**
     * Seat change from 81003. Taking a seat needs a position, stores it and fills that seat;
     * otherwise the user's old seat is emptied. The waiting row is rebuilt either way.
     */
    private fun micOperate(isUp: Boolean, position: Int?, userId: String?) {
        if (isDestroyed || binding == null) {
            return
        }
        users.forEach {
            if (it.userId == userId) {
                if (null != position && isUp) {
                    // 上麦
                    it.onWheatFlag = 1
                    it.position = position
                    binding.mPersonShow.setPositionData(position, it)
                } else {
                    // 下麦
                    it.onWheatFlag = 0
                    val p = it.position
                    binding.mPersonShow.setPositionEmpty(p)
                }
            }

        }
        initWaiting()
    }

    private fun initPersonView() {
        binding.mPersonShow.addOnPersonClickListener(object : PersonStatusView.OnPersonClickListener {
            override fun onPersonClick(data: User?, mode: Int, tag: Any) {

                // Clicks without a role open user info and request role info, which roomUserInfo
                // then fills in; clicks on a seat with a role open the role info dialog.
                if (mode != -1 && data != null) {
                    if (null == data.roleId) {
                        // show detail
                        XPopup
                            .Builder(this@DMGameActivity)
                            .hasNavigationBar(false)
                            .hasStatusBar(false)
                            .isViewMode(true)
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .asCustom(mUserInfoDialog)
                            .show()
                        vm.getRoleInfo(roomId, 2, data.userId)
                    } else {
                        // show role nor info
                        norInfoDialog?.notifyInfo(data.userId, roomId)
                        XPopup
                            .Builder(this@DMGameActivity)
                            .hasNavigationBar(false)
                            .hasStatusBar(false)
                            .isViewMode(true)
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .asCustom(norInfoDialog)
                            .show()
                    }
                }
            }
        })

        // Download progress shows the bar. On success the bar is hidden and, while running,
        // dynamics are refetched; on failure the retry dialog opens.
        ResourceManager.addDownloadListener(TAG, object : ResourceManager.DownloadListener {
            override fun onSuccess() {
                isDownloadSuccess = true
                binding.mProgressDownload.visibility = View.GONE
                if (currentRoomStatus == 2) {
                    shareVM.getRoomDynamicsInfo(roomId)
                }
            }


            override fun onProgress(progress: Int) {
                binding.mProgressDownload.visibility = View.VISIBLE
                binding.mProgressDownload.setProgress(progress)
            }

            override fun onFailure(msg: String) {
                isDownloadSuccess = false
                showRetryDownloadDialog()
            }
        })
    }

    /**
     * The confirm button retries the download and closes the dialog.
     */
    private fun showRetryDownloadDialog() {
        val dialog =
            CommonConfirmDialog(
                this@DMGameActivity,
                null,
                getString(R.string.hint_resource_download_failure),
                null,
                "重新下载",
                1
            )
        dialog.addConfirmListener {
            ResourceManager.retryDownload()
            dialog.dismiss()
        }
        XPopup.Builder(this@DMGameActivity)
            .hasStatusBar(false)
            .hasNavigationBar(false)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .asCustom(dialog as BasePopupView)
            .show()
    }

    /**
     * The background-music animation is loaded from assets; controlMusicState plays or stops it.
     */
    private fun initPAG() {
        val file = PAGFile.Load(assets, "background_music.pag")
        val mPAGBackground = binding.mPAGBackground
        mPAGBackground.setComposition(file)
        mPAGBackground.setRepeatCount(-1)
        binding.mTvBackgroudMusic.isSelected = true
    }

    /**
     * Redraws seats that are not offline relative to currentChannel. Other channels get a badge;
     * the same channel goes back to reading or normal.
     */
    private fun changeChannel() {
        users.forEach {
            if (binding.mPersonShow.getCurrentState(it.position) != PersonStatus.OFFLINE) {
                if (it.channel != currentChannel) {
                    binding.mPersonShow.showChannel(it.channel, it.position)
                } else {
                    // 调整到了同频道上面
                    if (it.reading == 1) {
                        binding.mPersonShow.notifyPersonStatues(
                            PersonStatus.READ_TEXT,
                            it.position
                        )
                    } else {
                        binding.mPersonShow.notifyPersonStatues(PersonStatus.NOR, it.position)
                    }
                }
            }
        }
    }



    override fun receiveEvent(event: EventMessage?) {
        super.receiveEvent(event)
        // Event 10017 from the event bus starts role choosing.
        if (event?.code == 10017) {
            vm.startChooseRole(roomId)
        }
    }

    /**
     * Reuses this activity for another room. It recomputes the channel names and room type, resets
     * the download state, requests the new static info and empties all seats. Users stay in the
     * list but are marked off-seat until dynamics replace them.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        roomId = intent?.getStringExtra("room_id") ?: ""
        channel1 = roomId + "1"
        channel2 = roomId + "2"
        channel3 = roomId + "3"
        initViewByRoomType()
        isDownloadSuccess = false
        ResourceManager.release()
        UserInfo.gameRoomId = roomId
        LogUtils.d(roomId)
        shareVM.getRoomStaticInfo(roomId)
        binding.mPersonShow.setAllEmpty()
        users.forEach {
            it.onWheatFlag = 0
        }
        initWaiting()
    }



    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityDmGamePlayingBinding {
        return { inflater, _ -> ActivityDmGamePlayingBinding.inflate(inflater) }
    }

    /**
     * Order: store isOver, release resources, open the settlement screen, then finish.
     */
    private fun finishAndRelease(isOver: Boolean = false, isClose: Boolean = false) {
        this.isOver = isOver
        release()
        jumpToSettlement(isOver, isClose)
        finish()
    }

    /**
     * Leaves voice and removes every TAG callback. It stops the service, sends event 2, releases
     * resources, exits the IM chat room and destroys IM. It then drops the listeners, users and
     * seats and clears the saved music.
     */
    private fun release() {
        LogUtils.e("release")
        VoiceManager.leaveRoom()
        VoiceManager.removeHandler(TAG)
        mEventHandler = null

        IMManager.removeReceiveMessageCallBack(TAG)
        IMManager.removeIMStatusCallback(TAG)
        IMManager.removeIsCanMessageCallBack(TAG)
        IMManager.removeSendMessageCallBack(TAG)
        receiveCallBack = null
        stopService()
        EventBusUtil.sendEvent(EventMessage(2))
        ResourceManager.release()
        IMManager.exitChatRoom(null)
        IMManager.destroy()
        appStateListener?.let { AppUtils.unregisterAppStatusChangedListener(it) }
        appStateListener = null
        UMShareAPI.get(this).release()
        dmInfoDialog = null
        norInfoDialog = null
        imIsCanSendMessageCallback = null
        mImStateCallBack = null
        mSendMsgCallback = null
        users.clear()
        binding.mPersonShow.release()
        Constants.musicInfo = null
        CommonApp.removeListener(TAG)
        WaterMark.getInstance().removeWaterMark(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // As in NorGameActivity: listeners are removed on exits that never call release().
        appStateListener?.let { AppUtils.unregisterAppStatusChangedListener(it) }
        VoiceManager.removeHandler(TAG)
        IMManager.removeReceiveMessageCallBack(TAG)
        IMManager.removeIMStatusCallback(TAG)
        IMManager.removeIsCanMessageCallBack(TAG)
        IMManager.removeSendMessageCallBack(TAG)
        CommonApp.removeListener(TAG)
    }

 

    private fun showGameEvalDialog() {
        XPopup
            .Builder(this)
            .dismissOnTouchOutside(false)
            .isViewMode(true)
            .asCustom(GameEvalPop(ActivityUtils.getTopActivity()))
            .show()
    }

    /**
     * The evaluation popup opens over whatever activity is on top, usually the settlement screen.
     */
    override fun onStop() {
        super.onStop()
        if (isStartGame && isOver) {
            showGameEvalDialog()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtils.e("onConfigurationChanged", newConfig.navigation)
    }

    private fun stopService() {
        val intent = Intent(this, GameService::class.java)
        this.stopService(intent)
    }

    /**
     * The settlement receives the start, over and close flags, the room type, the first-comment
     * flag, the theater name and id (empty when none), and the roomId.
     */
    private fun jumpToSettlement(isOver: Boolean, isClose: Boolean = false) {
        val endGameBean =
            DMEndGameBean(
                isStartGame,
                isOver,
                isClose,
                roomTypeParam,
                isFirstDM,
                theaterBean?.name ?: "",
                theaterBean?.id ?: "",
                roomId
            )
        ARouter
            .getInstance()
            .build("/game/dmGameSettlement")
            .withSerializable("data", endGameBean)
            .navigation()
    }

    private fun jumpToLogin() {
        ARouter.getInstance().build("/login/loginMain").navigation()
        finish()
    }

    /**
     * The animation and name appear only when play is true and a name is given. Any other call,
     * including one with no arguments, shows the empty-music text.
     */
    private fun controlMusicState(play: Boolean? = null, name: String? = null) {
        if (null != play && play && null != name) {
            binding.mPAGBackground.play()
            binding.mTvBackgroudMusic.text = name
            ResourceManager.notifyMusicState(name, true)
        } else {
            ResourceManager.notifyMusicState(null, false)
            binding.mPAGBackground.stop()
            binding.mTvBackgroudMusic.text = getString(R.string.hint_empty_music)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Full-screen styling is applied again each time the window regains focus.
        if (hasFocus) {
            fullScreenTranBar()
        }
    }


    // 获取DM公开线索，需要时再刷新全部线索
    private fun getDMClueList(refreshAllClue: Boolean = false) {
        clueVM.getDMPublicClueList(roomId)

        // Public clues are always fetched; the full list is fetched only when asked, as for
        // RoleCluePublicAttach.
        if (refreshAllClue){
            clueVM.getDMAllClue(roomId)
        }
    }
}
