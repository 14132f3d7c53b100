/*
 * Runs a player's view of a multiplayer story room: it joins the room's IM chat and voice channel,
 * loads the room's static info and then its dynamic state, and draws the seats, waiting list,
 * compere header, chat list and a main fragment picked by the current step. Data flows from
 * initData through shareVM.getRoomStaticInfo, then theaterInfoLD and initTheaterInfo, then a
 * dynamic-info fetch, then returnRoomBeanLD and returnRoomHandler, which rebuilds the shared users
 * list and the step. Incoming IM messages in receiveCallBack patch users and the UI in place, or
 * trigger another fetch. Voice channel switches and token renewals pass through voice-engine
 * callbacks and tokenLD. release() must run before finish so that every listener registered under
 * TAG is removed.
 */
package com.garsatix.game.nor

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garsatix.game.R
import com.garsatix.game.bean.Compere
import com.garsatix.game.bean.GoodsFlow
import com.garsatix.game.bean.PersonChangeBean
import com.garsatix.game.bean.ReturnRoomBean
import com.garsatix.game.bean.RoomInfo
import com.garsatix.game.bean.SendSectionIds
import com.garsatix.game.bean.Wechat
import com.garsatix.game.common.GameService
import com.garsatix.game.common.TheaterInfoFragment
import com.garsatix.game.common.WechatAdapter
import com.garsatix.game.common.clue.ClueFragment
import com.garsatix.game.common.clue.RoleClueDialog
import com.garsatix.game.common.dialog.ChannelSwitchDialog
import com.garsatix.game.common.dialog.DMInfoDialog
import com.garsatix.game.common.dialog.ExitRoomDialog
import com.garsatix.game.common.dialog.NorGiftDialog
import com.garsatix.game.common.dialog.SwitchStepAnimDialog
import com.garsatix.game.common.dialog.TestModeAgreementDialog
import com.garsatix.game.common.dialog.TheaterInfoDialog
import com.garsatix.game.common.dialog.UserInfoDialog
import com.garsatix.game.common.dialog.WaitingPositionDialog
import com.garsatix.game.common.dialog.WechatDialog
import com.garsatix.game.common.drama.DramaDialog
import com.garsatix.game.common.mission.MissionDialog
import com.garsatix.game.databinding.ActivityGameLoadingBinding
import com.garsatix.game.manager.ResourceManager
import com.garsatix.game.nor.answer.AnswerFragment
import com.garsatix.game.nor.selectrole.SelectRoleFragment
import com.garsatix.game.vm.ClueViewModel
import com.garsatix.game.vm.GameLoadingVM
import com.garsatix.game.vm.GiftViewModel
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.game.widget.PersonStatusView
import com.garsatix.lib_base.R as BaseR
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_base.util.EventBusUtil
import com.garsatix.lib_common.CommonApp
import com.garsatix.lib_common.R as CommonR
import com.garsatix.lib_common.activity.WebViewActivity
import com.garsatix.lib_common.bean.PersonStatus
import com.garsatix.lib_common.bean.ShareEntity
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.bean.UserGiftInfoBean
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.dialog.CommonConfirmDialog
import com.garsatix.lib_common.dialog.GamePayDialog
import com.garsatix.lib_common.dialog.SharePop
import com.garsatix.lib_common.dialog.VideoPlayDialog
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
import com.garsatix.lib_im.yunxing.custom.ClueRecycledAttach
import com.garsatix.lib_im.yunxing.custom.CommonAttach
import com.garsatix.lib_im.yunxing.custom.ControlMediaAttach
import com.garsatix.lib_im.yunxing.custom.CustomOperationAttachment
import com.garsatix.lib_im.yunxing.custom.DMCluePublicAttach
import com.garsatix.lib_im.yunxing.custom.DMSendClueAttach
import com.garsatix.lib_im.yunxing.custom.DesktopClueAttach
import com.garsatix.lib_im.yunxing.custom.FinishSelectRoleAttach
import com.garsatix.lib_im.yunxing.custom.OnLineOrOffLineAttach
import com.garsatix.lib_im.yunxing.custom.RewardGiftToDMAttach
import com.garsatix.lib_im.yunxing.custom.RoleCluePublicAttach
import com.garsatix.lib_im.yunxing.custom.SectionAttach
import com.garsatix.lib_im.yunxing.custom.SelectRoleAttach
import com.garsatix.lib_im.yunxing.custom.SwitchChannelAttachment
import com.garsatix.lib_im.yunxing.custom.SwitchStepAttachment
import com.garsatix.lib_voice.VoiceManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.orhanobut.logger.Logger
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.media.UMImage
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.IRtcEngineEventHandler.AudioVolumeInfo
import io.agora.rtc.IRtcEngineEventHandler.RtcStats
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile

class NorGameActivity : BaseViewBindingActivity<ActivityGameLoadingBinding>(), GameEvalPop.OnGameEvalPopListener {

    /**
     * Key for every IM, voice, download and logout listener this activity registers; release and
     * onDestroy remove them by the same key, so it must not change between registration and
     * removal.
     */
    private val TAG = javaClass.simpleName
    internal val vm: GameLoadingVM by viewModels()
    /**
     * Shared room view model: static and dynamic room fetches, user state saves, pre-game messages
     * and operation logs all go through it, and it is internal so other classes in the module can
     * reach it.
     */
    internal val shareVM: NorShareViewModel by viewModels()
    private val giftViewModel: GiftViewModel by viewModels()
    internal val clueVM: ClueViewModel by viewModels()

    /**
     * In-memory roster, cleared and rebuilt from every dynamic-info response in returnRoomHandler
     * and patched in place by IM messages; onWheatFlag != 0 marks a seated user and 0 a user on
     * the waiting list, and release empties it.
     */
    private val users = mutableListOf<User>()

    private var theaterInfo: TheaterBean? = null

    /**
     * Compere record set by initDMInfo; its agoraId picks the compere out of voice volume reports
     * and its userId tells compere-sent IM messages apart from player ones.
     */
    private var compere: Compere? = null

    private var isResume = false
    /**
     * Copied from roomInfo.roomType; 1 makes the start prompt the test-mode agreement instead of
     * the countdown, and 1 or 2 send a finished game to the web view instead of the evaluation
     * screen.
     */
    private var roomTypeParam = 0

    /* 切换下一轮时，是否为同主持人进行切换 */
    private var isChangeTheater = false

    /**
     * Current step of the game; its id is attached to operation logs and pre-game messages and
     * passed to step fragments, and its type picks the fragment in switchStepHandler.
     */
    internal var currentFlow: GoodsFlow? = null

    private var roomInfo: RoomInfo? = null

    /**
     * Coroutine running the room-state loop; postRoomState starts it only when this is null, so
     * network loss and manual refresh cancel it and set it to null before it can be restarted.
     */
    private var roomJob: Job? = null
    /**
     * Whether the local user is seated; hand raising is refused while false, micPositionOperate
     * sets it from seat changes and startGameChangeView forces it true.
     */
    private var isUp = false
    /**
     * Set once checkUserIsExit has confirmed the local user is seated; after the game starts this
     * makes later checks return at once.
     */
    private var isExit = false
    internal lateinit var roomId: String

    /**
     * Fragment most recently added by changeFragment, removed from the manager the next time a
     * different fragment is added.
     */
    private var lastFragment: Fragment? = null
    /**
     * Video path asked for while the activity was paused; onResume plays it again and clears it.
     */
    private var notPlayPath: String? = null

    // 弹框
    private var norInfoDialog: DMInfoDialog? = null
    private var testModeAgreementDialog: TestModeAgreementDialog? = null   // test mode
    private lateinit var mTheaterInfoDialog: TheaterInfoDialog    // 剧本信息
    private var wechatDialog: WechatDialog? = null
    internal var channelSwitchDialog: ChannelSwitchDialog? = null
    private lateinit var mUserInfoDialog: UserInfoDialog          // 个人信息
    private var missionDialog: MissionDialog? = null
    private var sharePop: SharePop? = null
    private var dramaDialog: DramaDialog? = null
    lateinit var gameEvalPop: GameEvalPop                // 评价结束窗口
    private var videoPop: BasePopupView? = null
    private var downTimeSelfChatDialog: BasePopupView? = null

    private var dmInfoDialog: DMInfoDialog? = null
    /**
     * When true, the next dismissal of the compere-restriction countdown dialog is treated as a
     * lifted restriction: its beforeDismiss clears this flag and skips the forced return to the
     * public channel and mic mute.
     */
    private var isCancelDialog = false
    /**
     * True once the downloaded resources are confirmed complete; the start dialogs retry the
     * download on dismissal while it is false.
     */
    private var isDownloadSuccess = false
    /**
     * Channel numbers here and in currentChannel: 0 is the public channel, whose voice id is
     * roomId, and 1 to 3 are side channels whose ids are channel1 to channel3.
     */
    private var dmCurrentChannel = 0
    internal var currentChannel = 0
    /**
     * Built in initData by appending a digit to roomId, for example room "r9" gives "r91", "r92"
     * and "r93".
     */
    private lateinit var channel1: String
    private lateinit var channel2: String
    private lateinit var channel3: String
    private var startGamePop: StartGameDownTimeDialog? = null       // 游戏开始交互的popup

    private var dramaPop: BasePopupView? = null

    private var price = 0
    private var roomCode: String? = null


    private var currentPlayMusicName: String? = null   // 当前播放的BGM

    private var isSelectRole = false
    private var isDMOffLine = false
    private var isOffLine = false        // 是否下线 true 已下线
    private var isHandUp = false        // 是否需要举手
    private var isStartGame = false     // 游戏是否已经开始
    private var isOver = false          // 游戏是否已经结束
    private var isSwitchChannel = false    // 是否为切换频道
    private var isRefresh = false       // 动态刷新画面，默认否
    private var isCanSelfChat = false   // 是否可以跟玩家单聊，默认不可以

    /**
     * Compere's room-wide mic permission; while false the mic button only shows a toast, and the
     * value is mirrored into shareVM and the drama and mission dialogs.
     */
    private var isCanOperateMic = true
    /**
     * Compere mic badge state: 0 while the compere is muted, 1 while a speaking icon is shown, -1
     * otherwise; the volume callback only hides the badge from state 1 and never overrides state
     * 0.
     */
    private var currentDMMicState = -1
    /**
     * Last IM connection state, starting at 3; a good network-quality report dismisses the loading
     * dialog only while it still equals 3.
     */
    private var imConnectState = 3  // IM 连接状态
    /**
     * Room status from the static info, set to 2 when the game view starts; initUserState treats
     * any value above 1 as a game in progress.
     */
    private var currentRoomStatus = -1

    /**
     * Touch tracking for the chat list: the last non-UP action and the time of the last DOWN, read
     * by the chat list's touch listener to tell a tap from a scroll.
     */
    private var lastEvent = -1
    private var lastTime = -1L

    private val wechatAdapter = WechatAdapter()
    private val wechatData = mutableListOf<Wechat>()
    /**
     * Reused buffer of non-compere speakers for one volume report, cleared at the start of each
     * report.
     */
    private val data = mutableListOf<IRtcEngineEventHandler.AudioVolumeInfo>()

    // IM 和声网相关
    private var mImStateCallBack: IMStatusCallback? = object : IMStatusCallback {
        override fun onConnectionStateChanged(state: Int, reason: Int) {
            imConnectState = state
        }

        override fun onTokenExpired() {
        }

        override fun onTokenPrivilegeWillExpire() {
        }
    }
    /**
     * Mirrors each outgoing IM message into the operation log with kind 1 when logging is on;
     * received messages use kind 2, and app foreground/background and seat snapshots use kind 3.
     */
    private var mSendMsgCallback: BaseSendMsgCallback? = object : BaseSendMsgCallback {
        override fun onSend(msg: String) {
            if (!Constants.isNeedRecordLog){
                return
            }
            shareVM.postOperateLog(msg, roomId, currentFlow?.id, 1)
        }

    }
    private var mEventHandler: IRtcEngineEventHandler? = object : IRtcEngineEventHandler() {
        override fun onWarning(warn: Int) {
            super.onWarning(warn)
        }

        // Last step of a channel switch started by switchChannel: leaveRoom, then onLeaveChannel
        // asks for a token, tokenLD joins the new channel, and this callback, once it matches the
        // local agoraId, stores the channel on the local user, saves it on the server and redraws
        // the seat badges and compere banner.
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            if (isSwitchChannel){
                if (UserInfo.agoraId != null && uid == UserInfo.agoraId) {
                    isSwitchChannel = false
                    val findData = users.filter { it.userId == UserInfo.userId }
                    if (findData.isNotEmpty()){
                        findData[0].channel = currentChannel
                    }
                    shareVM.saveUserChannel(roomId,currentChannel)
                    changeChannel()
                    notifyDMChannel(dmCurrentChannel)
                }
            }
        }

        override fun onLeaveChannel(stats: RtcStats) {
            super.onLeaveChannel(stats)
            // The leave is part of a switch only when isSwitchChannel is set; the token for the
            // new currentChannel then goes to tokenLD, which joins that channel.
            if (isSwitchChannel){
                vm.getToken(getCurrentChannelId())
            }
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            super.onUserJoined(uid, elapsed)
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            super.onUserOffline(uid, reason)
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            super.onConnectionStateChanged(state, reason)
            // connection failed
            if (state == 5){
                retryJoinChannel()
            }
        }

        // Only the uplink quality decides the room state here. On a usable link it restarts the
        // room-state loop (a no-op if it is running) and, after an outage, asks for a reset that
        // fetches the room again. On a lost link it stops the loop, blocks the screen and cancels
        // any pending start prompt.
        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
            binding.mGameStateBar.notifyNetQuality(txQuality,rxQuality)
            when(txQuality){
                // excellent, good or unknown quality
                1,
                2,
                0 ->{
                    if (imConnectState == 3){
                        dismissLoadingDialog()
                    }
                    postRoomState()
                    if (isOffLine){
                        shareVM.postNeedReset()
                    }
                    isOffLine = false
                }
                // network down
                6 -> {
                    isOffLine = true
                    roomJob?.cancel()
                    roomJob = null
                    showLoadingDialog("网络连接异常，正在重新连接……", false, true,true)
                    resetGameNotStart()
                }
            }
        }

        override fun onTokenPrivilegeWillExpire(token: String) {
            super.onTokenPrivilegeWillExpire(token)
            // Goes through tokenLD; with no switch in progress that observer renews the token
            // instead of rejoining.
            vm.getToken(getCurrentChannelId())
        }

        /**
         * 更新DM麦克风图标与上麦玩家的说话动画
         */
        override fun onAudioVolumeIndication(speakers: Array<out AudioVolumeInfo>?, totalVolume: Int) {
            val agoraId = compere?.agoraId?:-1
            if (speakers.isNullOrEmpty()){
                if (currentDMMicState == 1){
                    binding.mIvPersonMic.visibility = View.GONE
                }
            }else{
                val dmSpeakers = speakers.filter { it.uid == agoraId}
                if (dmSpeakers.isNotEmpty() && currentDMMicState != 0){
                    currentDMMicState = 1
                    binding.mIvPersonMic.visibility = View.VISIBLE
                    // Picks the loud or quiet speaking icon by comparing against
                    // VoiceManager.MAX_VOLUME.
                    if (dmSpeakers[0].volume > VoiceManager.MAX_VOLUME){
                        binding.mIvPersonMic.setImageResource(R.drawable.ic_speaking_max_volume)
                    }else{
                        binding.mIvPersonMic.setImageResource(R.drawable.ic_spearking_small_volume)
                    }
                }else{
                    if (currentDMMicState == 1){
                        binding.mIvPersonMic.visibility = View.GONE
                    }
                }
            }
            // With no one seated there are no seat animations to update.
            val wheatUsers = users.filter { it.onWheatFlag != 0 }
            if (wheatUsers.isEmpty()){return}
            val wheatSpeakers = wheatUsers.filter { it.isSpeaking }.map { it.agoraId }
            data.clear()
            speakers?.forEach {
                // The voice engine reports the local speaker as uid 0, so it is mapped to the
                // local agoraId before matching users.
                if (it.uid == 0){
                    it.uid = UserInfo.agoraId?:0
                }
                if (it.uid != agoraId){
                    data.add(it)
                }
            }
            if (data.isEmpty()){
                if (wheatSpeakers.isNotEmpty()){
                    users.forEach {
                        if (it.isSpeaking && it.micro == 1){
                            it.isSpeaking = false
                            binding.mPersonShow.stopTalkAni(it.position)
                        }
                    }
                }
            }else{
                val dataSpeakers = data.map { it.uid }
                // The same speaker set as last time means nothing changed, so the redraw is
                // skipped and the isSpeaking flags stay as they are.
                if (wheatSpeakers.containsAll(dataSpeakers) && dataSpeakers.containsAll(wheatSpeakers)){
                    Log.d(TAG, "containsAll")
                    return
                }
                data.forEach { info ->
                    if (wheatSpeakers.indexOf(info.uid) == -1 ){
                        users.forEach {
                            if (info.uid == it.agoraId && it.micro == 1){
                                it.isSpeaking = true
                                if (info.volume > 80){
                                    binding.mPersonShow.playTalkAni(it.position,2)
                                }else{
                                    binding.mPersonShow.playTalkAni(it.position,1)
                                }
                            }
                        }
                    }
                }
                // Users marked speaking but absent from this report stop animating.
                wheatSpeakers.forEach {
                    if (dataSpeakers.indexOf(it) == -1){
                        users.forEach { user ->
                            if (it == user.agoraId && user.micro == 1){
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
     * Handles each received message in turn: the content is logged (kind 2 when logging is on),
     * then the attachment type picks a branch. Most branches patch users and the seat view in
     * place, or call getRoomDynamicsInfo so that returnRoomHandler resyncs everything.
     */
    private var receiveCallBack: BaseReceiveMsgCallback? = object : BaseReceiveMsgCallback {
        override fun onReceive(data: List<ReceiveMessage>) {
            data.forEach { message->
                val attach = message.attach
                LogUtils.json(message)
                message.content?.let {
                    if (Constants.isNeedRecordLog){
                        shareVM.postOperateLog( it,roomId,currentFlow?.id,2)
                    }
                }
                LogUtils.json(" $message")
                when(attach){
                    is CommonAttach -> {
                        when(attach.type){
                            // Messages of this type from others trigger a dynamic-info refresh;
                            // the local user's own echo is ignored.
                            81001 -> {
                                if (attach.sendUserId != UserInfo.userId){
                                    shareVM.getRoomDynamicsInfo(roomId)
                                }
                            }
                            81002 -> {
                                // When the local user sent it, the activity closes; otherwise the
                                // roster is refreshed.
                                if (attach.sendUserId == UserInfo.userId){
                                    finishAndRelease()
                                }else{
                                    shareVM.getRoomDynamicsInfo(roomId)
                                }
                            }
                            81003 -> {
                                micPositionOperate(attach.flag,attach.position,attach.sendUserId)
                            }
                            // Clears downloaded resources, empties every seat, marks everyone as
                            // waiting and reloads the static info, which then reloads the dynamic
                            // info and redraws from scratch.
                            81004 -> {
                                ResourceManager.release()
                                ToastUtils.showLong(getString(R.string.change_theater_or_price))
                                isChangeTheater = true
                                isDownloadSuccess = false
                                binding.mPersonShow.setAllEmpty()
                                users.forEach { it.onWheatFlag = 0 }
                                shareVM.getRoomStaticInfo(roomId)
                                initWaiting()
                            }
                            // A seated local user gets the start prompt: the test-mode agreement
                            // when roomTypeParam is 1, otherwise the countdown. A user who is not
                            // seated, or not in users at all, is sent out through pleaseLeave.
                            81005 -> {
                                val findData = users.filter { it.userId == UserInfo.userId }
                                if (findData.isNotEmpty()){
                                    if (findData[0].onWheatFlag != 0){
                                        shareVM.postGameNotStart(false)
                                        if (roomTypeParam == 1){
                                            showTestModeDialog()
                                        }
                                        else{
                                            showStartGameDownTime()
                                        }
                                    }else{
                                        pleaseLeave()
                                    }
                                }else{
                                   pleaseLeave()
                                }
                            }
                            81006 -> {
                                resetGameNotStart()
                                ToastUtils.showLong("有玩家资源未下载完成")
                            }
                            // Returning from onReceive here drops any later messages in the same
                            // batch; finishAndRelease has already started closing the activity.
                            81010 -> {
                                if (attach.sendUserId == UserInfo.userId){
                                    ToastUtils.showShort("您已被DM请离房间")
                                    finishAndRelease(false)
                                    return
                                }else{
                                    val filterUser = users.filter { it.userId == attach.sendUserId }
                                    if (filterUser.isNotEmpty()){
                                        val user = filterUser[0]
                                        val timeStamp = System.currentTimeMillis().toString()
                                        // Adds a system line to the chat, with type "3" and "-1"
                                        // ids like the chat note line in initTheaterInfo, then
                                        // scrolls both chat views to it.
                                        wechatData.add(Wechat(timeStamp,"${user.name}-已被请离房间","3", "","我","-1","-1"))
                                        wechatAdapter.notifyDataSetChanged()
                                        wechatDialog?.notifyData()
                                        binding.mRecyclerChat.scrollToPosition(wechatData.size - 1)
                                    }
                                    resetGameNotStart()
                                    shareVM.getRoomDynamicsInfo(roomId)
                                }
                            }
                            81007 -> {
                                shareVM.postGameNotStart(true)
                                // Closes whichever start prompt is open; the test-mode dialog is
                                // checked first, so its toast wins when both are set.
                                if (testModeAgreementDialog != null){
                                    testModeAgreementDialog?.dismiss()
                                    testModeAgreementDialog = null
                                    ToastUtils.showLong("有玩家未同意协议")
                                }else{
                                    startGamePop?.dismiss()
                                    startGamePop = null
                                    ToastUtils.showLong("有玩家未准备好")
                                }
                            }
                            // For a seated local user this closes both start prompts, posts event
                            // 10018, refreshes the roster and runs startGame with its animation;
                            // anyone else is sent out.
                            81009 -> {
                                val findData = users.filter { it.userId == UserInfo.userId }
                                if (findData.isNotEmpty()){
                                    if (findData[0].onWheatFlag != 0){
                                        startGamePop?.dismiss()
                                        startGamePop = null
                                        EventBusUtil.sendEvent(EventMessage(10018))
                                        testModeAgreementDialog?.dismiss()
                                        testModeAgreementDialog = null
                                        shareVM.getRoomDynamicsInfo(roomId)
                                        startGame()
                                    }else{
                                        pleaseLeave()
                                    }
                                }else{
                                    pleaseLeave()
                                }
                            }
                            81011 -> {
                                ToastUtils.showLong("有玩家离线，请DM重新开始游戏")
                                resetGameNotStart()
                            }
                            // Records the hand flag on the sender and shows it only if the sender
                            // is seated.
                            81102 -> {
                                users.forEach {
                                    if (it.userId == attach.sendUserId){
                                        it.hand = if (attach.flag) 1 else 0
                                        if (it.onWheatFlag != 0){
                                            binding.mPersonShow.showHand(attach.flag,it.position)
                                        }
                                    }
                                }
                            }
                            81104 -> {
                                // The compere's flag drives the compere badge: true resets the
                                // state to -1 and hides it, false sets state 0 and shows the
                                // disabled-mic icon that the volume callback then leaves alone.
                                if (attach.sendUserId == compere?.userId){
                                    if (attach.flag){
                                        currentDMMicState = -1
                                        binding.mIvPersonMic.visibility = View.GONE
                                    }else{
                                        currentDMMicState = 0
                                        binding.mIvPersonMic.visibility = View.VISIBLE
                                        binding.mIvPersonMic.setImageResource(R.drawable.disable_mic)
                                    }
                                }else{
                                    users.forEach {
                                        if (it.userId == attach.sendUserId){
                                            it.micro = if (attach.flag) 1 else 0
                                            if (it.onWheatFlag != 0){
                                                binding.mPersonShow.showMic(attach.flag,it.position)
                                            }
                                        }
                                    }

                                }
                            }
                            // Compere toggles room-wide mic permission. On true the switch-channel
                            // button returns only if private chat is also allowed, and
                            // isCancelDialog is set before the pending countdown is dismissed so
                            // that its callback skips the reset. Every seat and the local mic are
                            // then turned on. On false a type 2 countdown starts, and its expiry
                            // mutes everyone.
                            81108 -> {
                                isCanOperateMic = attach.flag
                                shareVM.canOperateMic = isCanOperateMic
                                dramaDialog?.setCanOperateMic(isCanOperateMic)
                                missionDialog?.setCanOperateMic(isCanOperateMic)
                                if (attach.flag){
                                    binding.mRLSwitchChannel.visibility = if (isCanSelfChat) View.VISIBLE else View.GONE
                                    isCancelDialog = true
                                    downTimeSelfChatDialog?.dismiss()
                                    downTimeSelfChatDialog = null
                                    ToastUtils.showShort("主持人已解除禁麦")
                                    // micOperate only saves the new state on the server; the
                                    // engine and the icon change when the reply comes back through
                                    // userStateLD as "31".
                                    Constants.micState = true
                                    micOperate()
                                    users.forEach {
                                        it.micro = 1
                                        binding.mPersonShow.showMic(true,it.position)
                                    }
                                }else{
                                    isCancelDialog = false
                                    val msg = getString(R.string.hint_disable_all_mic)
                                    showDownTimeSelfChat(msg,2)
                                }
                            }
                            81111 -> {
                                finishAndRelease()
                            }
                            81112 -> {
                                finishAndRelease(true)
                            }
                            // Same pattern for private chat: true restores the switch button when
                            // mic permission also allows it and cancels the countdown, false
                            // starts a type 1 countdown whose expiry returns the user to the
                            // public channel.
                            81109 -> {
                                isCanSelfChat = attach.flag
                                if (attach.flag){
                                    binding.mRLSwitchChannel.visibility = if (isCanOperateMic) View.VISIBLE else View.GONE
                                    isCancelDialog = true
                                    downTimeSelfChatDialog?.dismiss()
                                    downTimeSelfChatDialog = null
                                }else{
                                    isCancelDialog = false
                                    val msg = getString(R.string.hint_disable_self_chat)
                                    showDownTimeSelfChat(msg,1)
                                }
                            }
                            // The compere's flag shows or hides the compere speaker badge; other
                            // users' flags are stored as loudspeaker and drawn only on seated
                            // users.
                            81114 -> {
                                if (attach.sendUserId == compere?.userId){
                                    if (!attach.flag){
                                        binding.mIvPersonVoice.setImageResource(R.drawable.disable_voice)
                                    }
                                    binding.mIvPersonVoice.visibility = if (attach.flag) View.GONE else View.VISIBLE
                                }else{
                                    users.forEach {
                                        if (it.userId == attach.sendUserId){
                                            it.loudspeaker = if (attach.flag) 1 else 0
                                            if (it.onWheatFlag != 0)
                                                binding.mPersonShow.showVoice(attach.flag,it.position)
                                        }
                                    }

                                }
                            }
                            // Shows role selection for the current step; nothing happens until the
                            // static info has set theaterInfo.
                            82003 -> {
                                theaterInfo?.let { theater ->
                                    changeFragment(SelectRoleFragment.newInstance(theater,roomId, currentFlow?.id.orEmpty(),false))
                                }
                            }
                            82302 -> {
                                shareVM.startVote()
                            }
                            82204 -> {
                                shareVM.playerOpenClueResult()
                            }
                            82201 -> {
                                shareVM.switchSearchClueFlow( 2)
                            }
                            82202 -> {
                                shareVM.switchSearchClueFlow(3)
                            }
                        }
                    }
                    is DMCluePublicAttach -> {
                        shareVM.dmPublicClueNotifyChange(attach.clueIdList)
                        getRoleClueList()
                    }
                    is RoleCluePublicAttach -> {
                        if (attach.sendUserId == UserInfo.userId) {
                            return@forEach
                        }
                        shareVM.rolePublicClueNotifyChange(attach.clueIdList)
                        getRoleClueList()
                    }
                    is DMSendClueAttach -> {
                        shareVM.dmSendClueNotifyChange(attach.clueIdList)
                        getRoleClueList()
                    }
                    is ClueRecycledAttach -> {
                        shareVM.dmRecoveryClueNotifyChange(attach.clueIdList)
                        getRoleClueList()
                    }
                    is SectionAttach -> {
                        when(attach.type){
                            82004 -> {
                                // Section ids and the mission dialog are refreshed before the null
                                // check, so they update even when the section is not in the local
                                // resources.
                                val section = ResourceManager.getSectionById(attach.goodsSectionId)
                                shareVM.getSectionIds(roomId)
                                missionDialog?.getData()
                                if (section == null){
                                    return@forEach
                                }
                                showSwitchStepAnimDialog(section.goodsSectionName) {}

                                // Renames every user whose role matches a section detail and
                                // redraws the seat; the local user's header avatar and name follow
                                // the same detail.
                                section.goodsSectionDetailList?.forEach {
                                    users.forEach { user ->
                                        if (it.roleId == user.roleId){
                                            user.name = it.name
                                            user.url = it.avatar
                                            if (user.userId == UserInfo.userId){
                                                initUserInfo(it.avatar,it.name)
                                            }
                                            binding.mPersonShow.setUserPosition(user.position,user)
                                        }
                                    }
                                }
                                wechatDialog?.startGame(vm.getAllUser(users,compere))

                            }
                            82005 -> {
                                // Only when the open drama dialog is showing the withdrawn section
                                // does it get a toast and lose its sectionId.
                                if (dramaDialog?.isShow() == true){
                                    if (dramaDialog?.sectionId == attach.goodsSectionId){
                                        ToastUtils.showShort("主持人已撤回该章节")
                                        dramaDialog?.sectionId = null
                                    }
                                }
                                missionDialog?.getData()
                                shareVM.getSectionIds(roomId)
                            }
                        }
                    }
                    // A message without an attachment is plain chat: type "1" with "-1" as the
                    // receiver for room chat, otherwise "2" with the receiver's user id, with
                    // names resolved through vm.getName.
                    null -> {
                        val timeStamp = System.currentTimeMillis().toString()
                        wechatData.add(Wechat(timeStamp,message.content?:"",if(message.type == MessageType.CHATROOM) "1" else "2",
                            vm.getName(users,message.fromAccount,compere),vm.getName(users,message.toUserId,compere),if(message.type == MessageType.CHATROOM) "-1" else message.toUserId,message.fromAccount))
                        wechatAdapter.notifyDataSetChanged()
                        binding.mRecyclerChat.scrollToPosition(wechatData.size - 1)
                        wechatDialog?.notifyData()
                    }
                    is SwitchStepAttachment -> {
                        checkUserIsExit()
                        // A new step arrives with flowState 0 by default and is applied after the
                        // step animation.
                        currentFlow = GoodsFlow(attach.id,attach.level,attach.name, attach.typeName,0,attach.stepType)
                        switchStep()
                    }
                    is ControlMediaAttach -> {
                        when(attach.type){
                            81106 -> {
                                checkUserIsExit()
                                // The music name is stored even when the user is in another
                                // channel, so notifyDMChannel can restart it once the channels
                                // match again.
                                currentPlayMusicName = if (attach.flag) attach.name else null
                                if (currentChannel != dmCurrentChannel){ return@forEach }
                                controlMusicState(attach.flag,attach.name)
                            }
                            81105 -> {
                                checkUserIsExit()
                                showVideo(attach.path)
                            }
                        }
                    }
                    is SelectRoleAttach -> {
                        // Before each in-game message the local user's seat is checked; an
                        // unseated user is sent out.
                        checkUserIsExit()
                        val roleId = attach.roleId
                        val findData = users.filter { it.userId == attach.sendUserId }
                        if (findData.isNotEmpty()){
                            findData[0].roleId = roleId
                            vm.selectRoleUser(findData[0])
                        }
                    }

                    is FinishSelectRoleAttach -> {
                        checkUserIsExit()
                        // Role selection is over: the main frame is hidden and the roster
                        // refreshed to pick up role names.
                        isSelectRole = true
                        controlFragmentVisible(false)
                        shareVM.getRoomDynamicsInfo(roomId)
                    }

                    is DesktopClueAttach -> {
                        if (attach.sendUserId == UserInfo.userId){ return@forEach }
                        checkUserIsExit()
                        shareVM.othersShareClue()
                    }

                    is SwitchChannelAttachment -> {
                        // A compere switch only moves the compere channel banner; a player switch
                        // updates that user's channel and redraws every badge against the local
                        // channel.
                        if (attach.sendUserId == compere?.userId){
                            dmCurrentChannel = attach.channel
                            notifyDMChannel(dmCurrentChannel)
                        }else{
                            users.forEach {
                                if (it.userId == attach.sendUserId){
                                    it.channel = attach.channel
                                }
                            }
                            changeChannel()
                        }
                    }

                    is RewardGiftToDMAttach -> {
                        // Gifts sent by the local user are not animated from this message.
                        if (attach.sendUserId == UserInfo.userId){ return@forEach }
                        binding.mGiftAnimLayout.addGift(UserGiftInfoBean(attach.avatar,attach.userName,attach.giftName,attach.giftUrl,attach.giftCount))
                    }

                    is OnLineOrOffLineAttach -> {
                        val userStatus = attach.userStatus
                        // Status 2 marks a user offline. For seated users the badge priority is
                        // offline, then reading, then another channel, then normal. For the
                        // compere it sets isDMOffLine and either shows the offline banner or
                        // redraws the channel banner.
                        userStatus?.forEach { onLineStatus ->
                            users.forEach {
                                if (it.onWheatFlag != 0 && onLineStatus.userId == it.userId){
                                    it.userOffLineState = onLineStatus.hideOrOnlineStatus
                                    when {
                                        onLineStatus.hideOrOnlineStatus == 2 -> {
                                            binding.mPersonShow.notifyPersonStatues(PersonStatus.OFFLINE,it.position)
                                        }
                                        it.reading == 1 -> {
                                            binding.mPersonShow.notifyPersonStatues(PersonStatus.READ_TEXT,it.position)
                                        }
                                        it.channel != currentChannel -> {
                                            binding.mPersonShow.notifyPersonStatues(PersonStatus.CHANNEL,it.position,it.channel)
                                        }
                                        else -> {
                                            binding.mPersonShow.notifyPersonStatues(PersonStatus.NOR,it.position)
                                        }
                                    }
                                }
                            }
                            if (onLineStatus.userId == compere?.userId){
                                isDMOffLine = onLineStatus.hideOrOnlineStatus == 2
                                compere?.userOffLineState = onLineStatus.hideOrOnlineStatus
                                if (onLineStatus.hideOrOnlineStatus == 2){
                                    binding.mTvDMState.visibility = View.VISIBLE
                                    binding.mTvDMState.text = getString(R.string.hint_offline)
                                }else{
                                    notifyDMChannel(dmCurrentChannel)
                                }
                            }
                        }

                    }
                }
            }
        }
    }
    /**
     * On return to the foreground the local audio is restarted and the mic state pushed again;
     * before the game starts the roster is also refreshed.
     */
    private var appStateListener: Utils.OnAppStatusChangedListener? = object : Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity?) {
            if (Constants.isNeedRecordLog){
                shareVM.postOperateLog(GsonUtils.toJson(shareVM.createBean(true)),roomId,currentFlow?.id,3)
            }
            resetVoice()
            if (!isStartGame){
                shareVM.getRoomDynamicsInfo(roomId)
            }
        }

        override fun onBackground(activity: Activity?) {
            if (Constants.isNeedRecordLog){
                shareVM.postOperateLog(GsonUtils.toJson(shareVM.createBean(false)),roomId,currentFlow?.id,3)
            }
        }
    }
    /**
     * Blocks the screen with a loading dialog while IM cannot send and dismisses it when sending
     * works again.
     */
    private var imIsCanSendMessageCallback: IMIsCanSendMessageCallback? = object :IMIsCanSendMessageCallback{
        override fun isCanSendMessage(isCanSend: Boolean) {
            if (isCanSend){
                dismissLoadingDialog()
            }else{
                showLoadingDialog("网络连接异常，正在重新连接……",false,true,true)
            }
        }

    }


    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityGameLoadingBinding = BindingInflater

    /**
     * roomId is lateinit and only assigned in initData, so steps that read it must follow that
     * call. initObserve runs before initData so the first fetch results reach their observers, and
     * initDialog runs before initIM so message handling finds the dialogs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        keepScreenLight()
        super.onCreate(savedInstanceState)
        Constants.SHARE_CLUE_NO_PROMPT = false
        initPAG()
        initDialog()
        initIM()
        initWechat()
        initObserve()
        initData()
        initVoice()
        initListener()
    }

    /**
     * Loads the local user's header avatar with a center crop and small rounded corners, falling
     * back to the theater placeholder.
     */
    private fun initUserInfo(url: String, name: String) {
        binding.apply {
            val radius = resources.getDimension(com.garsatix.lib_base.R.dimen.dp_3)
            val placeholder = com.garsatix.lib_common.R.drawable.ic_theater_place
            val options = RequestOptions.bitmapTransform(
                MultiTransformation(
                    CenterCrop(),
                    GranularRoundedCorners(radius, radius, radius, radius)
                )
            ).error(placeholder).placeholder(placeholder)
            Glide.with(mIvUser.context).load(url).apply(options).into(mIvUser)
            mTvUserName.text = name
        }
    }

    /**
     * 屏幕常亮
     */
    private fun keepScreenLight() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE)
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun roomIdEmpty(): Boolean{
        if (TextUtils.isEmpty(roomId)) {
            ToastUtils.showShort(getString(R.string.game_room_id_error))
            return true
        }
        return false
    }

    /**
     * The drama dialog is built once and wired to open the mission dialog, mark the open section
     * as read and report reading as complete. The chat dialog shares wechatData with the inline
     * adapter, so after a send only the adapter needs a refresh.
     */
    private fun initDialog() {
        gameEvalPop = GameEvalPop(this)
        gameEvalPop.onGameEvalPopListener = this
        mTheaterInfoDialog = TheaterInfoDialog(this)
        mUserInfoDialog = UserInfoDialog(this)
        if (dramaDialog == null) {
            dramaDialog = DramaDialog(this)
            dramaDialog?.seeMissionListener = {
                createOrShowMiss()
                dramaDialog?.sectionId?.let { id ->
                    vm.saveReadState(roomId, id)
                }
                shareVM.readComplete()
            }
            dramaDialog?.notifyOperateListener = {
                if (it == CustomOperationAttachment.TYPE.MIC)
                    micOperate()
                else
                    voiceOperate()
            }
        }
        missionDialog = missionDialog ?: MissionDialog.newInstance()
        dmInfoDialog = DMInfoDialog(this, 2)
        norInfoDialog = DMInfoDialog(this, 1)
        wechatDialog = WechatDialog(this, wechatData, isDM = false)
        wechatDialog?.onSendListener = {
            wechatAdapter.notifyDataSetChanged()
            binding.mRecyclerChat.scrollToPosition(wechatData.size - 1)
        }
    }

    /**
     * Back press opens the exit dialog instead of finishing directly.
     */
    override fun onBackPressed() {
        quitRoom()
    }

    private fun initObserve() {
        // A static-info result updates the header and seat count and registers seat clicks, then
        // always asks for the dynamic info, so returnRoomHandler runs after initTheaterInfo for
        // each load.
        shareVM.theaterInfoLD.observe(this) {
            roomInfo = it
            initTheaterInfo(it)
            initPersonView()
            shareVM.getRoomDynamicsInfo(roomId)
        }
        vm.lowMoneyLD.observe(this) { this.showLowMoneyDialog(it) }
        // A retried token always rejoins the public channel under roomId, whatever side channel is
        // current.
        vm.retryTokenLD.observe(this) {
            VoiceManager.leaveRoom()
            lifecycleScope.launch {
                VoiceManager.joinRoom(roomId, it, UserInfo.agoraId ?: 0)
            }
        }
        // During a switch the token joins the channel chosen by currentChannel, then mic and
        // speaker states are saved again for the new channel; otherwise the engine only renews its
        // token.
        vm.tokenLD.observe(this) {
            if (isSwitchChannel) {
                when (currentChannel) {
                    1 -> {
                        binding.mTvChannelName.text =
                            getString(R.string.channel_one)
                        VoiceManager.joinRoom(channel1, it, UserInfo.agoraId ?: 0)
                    }
                    2 -> {
                        binding.mTvChannelName.text =
                            getString(R.string.channel_two)
                        VoiceManager.joinRoom(channel2, it, UserInfo.agoraId ?: 0)
                    }
                    3 -> {
                        binding.mTvChannelName.text =
                            getString(R.string.channel_three)
                        VoiceManager.joinRoom(channel3, it, UserInfo.agoraId ?: 0)
                    }
                    else -> {
                        binding.mTvChannelName.text =
                            getString(R.string.public_channel)
                        VoiceManager.joinRoom(roomId, it, UserInfo.agoraId ?: 0)
                    }
                }
                micOperate()
                voiceOperate()
            } else
                VoiceManager.renewToken(it)

        }

        vm.roomRoleInfo.observe(this) {
            mUserInfoDialog.setData(it)
        }

        vm.quitRoom.observe(this) {
            finishAndRelease()
        }

        // 发送闭麦指令
        shareVM.outMicLD.observe(this) { vm.micOperate(roomId, 2, null) }

        // 搜证流程
        shareVM.searchClueFlow.observe(this) { data ->
            when (data.type) {
                // Flow types 1 and 3 show the shared clue fragment and 2 shows the tagged step
                // fragment with the poster.
                1 -> changeClueFragment()
                // show 寻路 fragment
                2 -> {
                    val poster = theaterInfo?.poster ?: ""
                    val realRoomId = currentFlow?.id ?: ""
                    changeFragment(CommonStepFragment.newInstance(poster, 2, realRoomId), "searchClueFragment")
                    controlFragmentVisible(true)
                }
                3 -> changeClueFragment()
            }
        }

        // 出任务弹窗
        shareVM.missionOperateLD.observe(this) {
            if (it == CustomOperationAttachment.TYPE.LISTEN)
                voiceOperate()
            else
                micOperate()
        }

        shareVM.returnRoomBeanLD.observe(this) {
            returnRoomHandler(it)
        }

        // 24小时之后就关闭
        vm.endTimeLD.observe(this) {
            ToastUtils.showLong("本房间创建已超过24小时，已自动关闭")
            finishAndRelease(true)
        }

        // The static info is reloaded only before the game starts; the dynamic info is always
        // reloaded.
        shareVM.needResetLD.observe(this) {
            if (!isStartGame)
                shareVM.getRoomStaticInfo(roomId)
            shareVM.getRoomDynamicsInfo(roomId)
        }

        // 线索入口红点
        shareVM.roleClueRedMarkLD.observe(this){
            binding.mItemCluePlaceDot.visibility = if (it) View.VISIBLE else View.GONE
        }

        giftViewModel.rewardResultLD.observe(this) { onGiftReceived(it) }

        vm.errorHandlerLD.observe(this) { onSwitchChannelFailed(it) }

        shareVM.userStateLD.observe(this) { onPersonStatusChanged(it) }

        shareVM.sectionIdsLD.observe(this) { onSectionIdsChanged(it) }

        shareVM.notifyMicLD.observe(this) { onMicOperateRequested(it) }

        // The combined clue red mark is the OR of the public and private mark values, so whichever
        // of the two observers fires, the result is the same.
        clueVM.rolePublicClueLD.observe(this) { onRoleClueRequested(it) }

        clueVM.rolePublicClueRedMarkLD.observe(this) { onPrivateClueMarkChanged(it) }

        clueVM.rolePrivateClueRedMarkLD.observe(this) { onPublicClueMarkChanged(it) }
    }

    /**
     * Only error "1" ends the switch, so the switch button works again.
     */
    private fun onSwitchChannelFailed(it: String?) {
        if (it == "1") {
            isSwitchChannel = false
            ToastUtils.showShort("切换房间失败，请重试")
        }
    }

    private fun onGiftReceived(list: UserGiftInfoBean) {
        binding.mGiftAnimLayout.addGift(list)
    }

    /**
     * The first digit matches the kind this activity passes to saveUserState (1 hand, 3 mic, 4
     * speaker) and the second digit the new value; the speaker branch rereads Constants.voiceState
     * instead of the digit.
     */
    private fun onPersonStatusChanged(it: String?) {
        when (it) {

            "10" -> {
                isHandUp = false
                ToastUtils.showShort("放下举手")
                changeHandState(false)
            }

            "11" -> {
                isHandUp = true
                ToastUtils.showShort("您已举手")
                changeHandState(true)
            }

            "30" -> changeMicViewState(false)
            "31" -> changeMicViewState(true)

            "40" -> changeVoiceState()
            "41" -> changeVoiceState()

        }

    }

    private fun onSectionIdsChanged(it: List<SendSectionIds>?) {
        notifySectionData(it)

    }

    private fun onMicOperateRequested(it: Boolean) {
        micOperate()
    }

    private fun onRoleClueRequested(it: Boolean) {
        getRoleClueList()
    }

    private fun onPrivateClueMarkChanged(it: Boolean) {
        shareVM.setRoleClueRedMark(it || clueVM.rolePrivateClueRedMarkLD.value == true)

    }

    private fun onPublicClueMarkChanged(it: Boolean) {
        shareVM.setRoleClueRedMark(it || clueVM.rolePublicClueRedMarkLD.value == true)

    }

    /**
     * The drama dot is hidden first and shown if any section has readFlag 0, for example readFlags
     * [1, 0] show it; the list goes to the drama dialog either way, including when it is null or
     * empty.
     */
    private fun notifySectionData(it: List<SendSectionIds>?) {
        binding.mItemTheaterPlaceDot.visibility = View.GONE

        if (it.isNullOrEmpty()) {
            dramaDialog?.setSectionIds(it)
        } else {
            it.forEach { ids ->
                if (ids.readFlag == 0) {

                    binding.mItemTheaterPlaceDot.visibility = View.VISIBLE
                }
            }
            dramaDialog?.setSectionIds(it)
        }

    }

    /**
     * Central resync from a dynamic-info response. Status 3 or 4 closes the activity, and only 3
     * counts as game over. Otherwise the compere, roster, seats and user states are rebuilt, and
     * status 2 also restores the game view, step, chat permissions and music. Any other status
     * closes the activity.
     */
    private fun returnRoomHandler(data: ReturnRoomBean) {


        when (data.roomStatus) {
            3, 4 -> {
                // 房间冻结、关闭
                finishAndRelease(data.roomStatus == 3)
                return
            }
        }
        
        data.compere?.let {

            // 主持人数据初始化
            initDMInfo(it)
        }

        data.userList?.let { list ->

            if (list.filter { it.userId == UserInfo.userId }.isEmpty()) {
                // 用户被踢出房间
                pleaseLeave()
                return
            }
            users.clear()
            list.forEach { it ->
                val sex = it.gender
                val uid = it.userId
                // Role name and role icon replace the account name and avatar once a role is
                // chosen.
                val userName = if (it.roleName.isNullOrEmpty()) it.name else it.roleName ?: ""
                val icon = if (it.roleIcon.isNullOrEmpty()) it.url else it.roleIcon ?: ""
                val token = it.agoraId
                val roleId = it.roleId
                val roleName = it.roleName
                val onWheatFlag = it.onWheatFlag
                val personPosition = it.position
                val hasRead = it.reading
                val onMic = it.micro
                val onVoice = it.loudspeaker
                val onlineFlag = it.userOffLineState
                val currentChannel = it.channel
                val onHand = it.hand

                val user = User(
                    gender = sex,
                    userId = uid,
                    name = userName,
                    url = icon,
                    channel = currentChannel,
                    agoraId = token,
                    roleId = roleId,
                    roleName = roleName,
                    onWheatFlag = onWheatFlag,
                    position = personPosition,
                    reading = hasRead,
                    micro = onMic,
                    loudspeaker = onVoice,
                    userOffLineState = onlineFlag,
                    hand = onHand
                )
                users.add(user)

            }

            // Only the first listed user's roleId decides whether roles have already been chosen.
            if (list.isNotEmpty()) {
                val roleId = list[0].roleId
                if (!roleId.isNullOrEmpty()) {
                    // 已选择了剧本
                    isSelectRole = true
                    setUserRole()
                } else {
                    initUserInfo(UserInfo.userHead ?: "", UserInfo.userName ?: "")
                }
            }

            // 初始化人物位置
            initPersonPosition()
            // 用户状态
            initUserState()
        }

        when (data.roomStatus) {
            1 -> {
                // 开放房间，提示选择剧本
            }

            2 -> {
                // A visible share button means the start view has not been applied yet, so it is
                // applied now without the animation.
                if (binding.mTvShare.visibility == View.VISIBLE) {
                    startGame(false)
                }
                wechatDialog?.startGame(vm.getAllUser(users, compere))
                notifySectionData(data.goodsSectionIdList)
                // With roomState 2, an empty roomRoleChoiceList gives flowState 0, which shows
                // role selection in switchStepHandler and reports the users' choices; a non-empty
                // list gives 1.
                if (data.roomState == 2) {

                    data.flowState = if (data.roomRoleChoiceList.isNullOrEmpty()) {
                        0
                    } else {
                        1
                    }

                    if (data.flowState == 0) {
                        shareVM.notifyUserRoleChoice(data.roomChoiceUser, users)
                    }

                }

                currentFlow = GoodsFlow(data.flowId, 1, data.flowName, data.typeName, 1, data.roomState)

                // 流程进度(1流程1，2：流程2 3：仪表盘)
                switchStep(
                    data.flowState,
                    data.userEvidenceFlag,
                    data.compereEndEvidence,
                    data.userSurplusEvidenceCount,
                    false
                )

                val userReadFlag = data.userOfReadFlag
                // 是否可阅读（true: 当前阶段有阅读任务，false: 当前阶段无阅读任务）此字段只标识当前阶段是否有可阅读的剧本，依据此字段出现阅读任务通知，实际阅读权限在于“接收剧本段落”接收段落ID为0则该用户没有阅读权限
                if (!userReadFlag.isNullOrEmpty()) {
                    val sendFlowReadBean = userReadFlag.filter {
                        it.userId == UserInfo.userId
                    }
                    if (sendFlowReadBean.isNotEmpty()) {
                        val flowFlagBean = sendFlowReadBean[0]
                        val roleId = flowFlagBean.roleId
                        // Reading task notices are raised only for the local user's entry with
                        // userOfReadFlag true.
                        if (flowFlagBean.userOfReadFlag) {
                            // 有阅读任务，且阶段切换
                            shareVM.delayPost3(roleId, data.flowId)
                        }
                    }
                }


                // Private chat needs both compere flags equal to 1, while mic permission only
                // needs compereWholeMaiFlag to be non-zero.
                if (data.compereOpenPrivateChat == 1 && data.compereWholeMaiFlag == 1) {
                    // true: 允许私聊，false: 禁止私聊
                    binding.mRLSwitchChannel.visibility = View.VISIBLE
                    isCanSelfChat = true
                } else {
                    binding.mRLSwitchChannel.visibility = View.GONE
                    isCanSelfChat = false
                }

                isCanOperateMic = data.compereWholeMaiFlag != 0
                shareVM.canOperateMic = isCanOperateMic

                // Music shows only while the local user shares the compere's channel; otherwise
                // the stored name is cleared.
                if (!data.musicName.isNullOrEmpty() && currentChannel == dmCurrentChannel) {
                    currentPlayMusicName = data.musicName

                    controlMusicState(true, data.musicName)
                } else {
                    currentPlayMusicName = null
                    controlMusicState(false)
                }
            }

            else -> {
                ToastUtils.showLong("后台返回房间状态不对")
                finishAndRelease(false)
            }
        }

        // Ends a manual refresh started from the exit dialog.
        if (isRefresh) {
            isRefresh = false
            dismissLoadingDialog()
            ToastUtils.showShort(getString(R.string.refresh_finish))
        }

    }

    /**
     * Copies the local user's mic and speaker flags into the global Constants, applies them to the
     * engine and icons, and during a game rejoins the stored channel when it differs from the
     * local one. Seated users then get badges in the order offline, other channel, reading,
     * normal.
     */
    private fun initUserState() {
        users.forEach {
            if (it.userId == UserInfo.userId) {
                Constants.micState = it.micro == 1
                Constants.voiceState = it.loudspeaker == 1

                changeMicViewState(Constants.micState)
                changeVoiceState()
                changeHandState(it.hand == 1)

                if (currentRoomStatus > 1) {
                    // 游戏中
                    notifyDMChannel(dmCurrentChannel)


                    if (it.channel != currentChannel) {
                        switchChannel(it.channel)
                    }
                }


            }

            if (it.onWheatFlag != 0) {
                if (it.userOffLineState == 2) {

                    // 掉线
                    binding.mPersonShow.notifyPersonStatues(PersonStatus.OFFLINE, it.position)
                } else {

                    if (it.channel != currentChannel) {

                        // 不在同一个频道
                        binding.mPersonShow.notifyPersonStatues(
                            PersonStatus.CHANNEL,
                            it.position,
                            it.channel
                        )
                    } else {

                        if (it.reading == 1) {
                            // 正在阅读
                            binding.mPersonShow.notifyPersonStatues(PersonStatus.READ_TEXT, it.position)
                        } else {
                            binding.mPersonShow.notifyPersonStatues(PersonStatus.NOR, it.position)

                        }
                    }
                }
            }
        }
    }

    /**
     * Mutes by setting the recording volume to 0 or 100 rather than stopping the stream, and also
     * resets currentDMMicState.
     */
    private fun setMic(open: Boolean) {
        if (open) {
            // 开启
            currentDMMicState = -1
            VoiceManager.adjustRecordingSignalVolume(100)
            changeMicViewState(true)
        } else {
            // 关闭
            currentDMMicState = 0
            VoiceManager.adjustRecordingSignalVolume(0)
            changeMicViewState(false)
        }
    }

    // 设置扬声器状态
    private fun setVoice(open: Boolean) {
        // Mutes or unmutes all remote audio and toggles both the compere badge and the speaker
        // button icon.
        if (open) {
            // 开启
            VoiceManager.muteAllRemoteAudioStreams(false)
            binding.mIvPersonVoice.visibility = View.GONE
            binding.mIvVoice.setImageResource(R.drawable.ic_operate_enable_voice)
        } else {
            // 关闭
            VoiceManager.muteAllRemoteAudioStreams(true)
            binding.mIvPersonVoice.visibility = View.VISIBLE
            binding.mIvVoice.setImageResource(R.drawable.ic_operate_disable_voice)
        }
    }

    private fun changeHandState(enableHand: Boolean) {
        isHandUp = enableHand
        if (enableHand) {
            binding.mIvHand.setImageResource(R.drawable.enable_hand)
        } else {
            binding.mIvHand.setImageResource(R.drawable.disable_hand)
        }
    }

    // 监听房间状态
    private fun postRoomState() {
        if (roomJob != null) {
            return
        }
        roomJob = lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                postRoomState(this@NorGameActivity)
            }

        }
    }

    /**
     * Only onWheatFlag 1 users are placed here; for the local user that also checks resources and
     * starts the mic. The waiting strip is redrawn and a seat snapshot is logged.
     */
    private fun initPersonPosition() {
        binding.mPersonShow.setAllEmpty()
        val selectUsers = users.filter { it.onWheatFlag == 1 }
        if (selectUsers.isNotEmpty()) {
            selectUsers.forEach { user ->
                if (user.userId == UserInfo.userId && user.onWheatFlag == 1) {
                    checkResourceExit()
                    shareVM.startUpMic()
                }
                binding.mPersonShow.setUserPosition(user.position, user)
            }
        }
        initWaiting()
        if (Constants.isNeedRecordLog) shareVM.postOperateLog(
            GsonUtils.toJson(PersonChangeBean(7773, users, isStartGame)),
            roomId,
            currentFlow?.id,
            3
        )
    }

    private fun changeClueFragment() {
        val targetFragment = getClueFragment()
        changeFragment(targetFragment, "desktopClueFragment")
        controlFragmentVisible(true)
    }

    /**
     * Reuses the tagged clue fragment when the manager still holds one, so changeFragment only
     * shows it again.
     */
    private fun getClueFragment(): ClueFragment {
        val tag = "desktopClueFragment"
        var targetFragment = supportFragmentManager.findFragmentByTag(tag)
        if (targetFragment == null || targetFragment !is ClueFragment) {
            targetFragment = ClueFragment.newInstance(roomId = roomId)
        }
        return targetFragment
    }

    /**
     * Draws the compere header and badges, takes the compere's channel and offline state, then
     * starts the game service with the names known so far. The offline text is always set and is
     * only made visible while the compere is offline.
     */
    private fun initDMInfo(compere: Compere) {
        this.compere = compere
        val headOption = RequestOptions
            .bitmapTransform(
                MultiTransformation(
                    CircleCrop(),
                    CropCircleWithBorderTransformation(
                        resources.getDimension(BaseR.dimen.dp_1_5).toInt(),
                        Color.parseColor("#80FFFFFF")
                    )
                )
            )
            .error(CommonR.drawable.ic_default_head)
            .placeholder(CommonR.drawable.ic_default_head)

        binding.let {
            it.mTvDMName.text = compere.name
            Glide.with(it.mIvDMHead.context)
                .load(compere.url)
                .apply(headOption)
                .into(it.mIvDMHead)
            dmInfoDialog?.notifyInfo(compere.userId, roomId)
            currentDMMicState = if (compere.micro == 0) 0 else -1
            it.mIvPersonMic.visibility = if (compere.micro == 1) View.GONE else View.VISIBLE
            it.mIvPersonVoice.visibility = if (compere.loudspeaker == 1) View.GONE else View.VISIBLE
            dmCurrentChannel = compere.channel
            isDMOffLine = compere.userOffLineState == 2
            binding.mTvDMState.text = getString(R.string.hint_offline)
            if (compere.userOffLineState == 2) binding.mTvDMState.visibility =
                View.VISIBLE
            else binding.mTvDMState.visibility = View.GONE
        }
        startService()
    }

    /**
     * Fills the header and seat count from the room's goods. For example 3 male, 2 female and 1
     * unknown role give 6 seats, and no goods gives 10. It also turns on the watermark, sets
     * logging and the room end timer, shows the theater fragment before the game, and adds the
     * chat note once, using roomId as its id so later reloads do not duplicate it.
     */
    private fun initTheaterInfo(roomInfo: RoomInfo) {
        binding.let {
            UserInfo.gameGoodsId = roomInfo.goods?.id
            UserInfo.gameTheaterName = roomInfo.goods?.name ?: "暂未选本"
            it.mTvRoomCode.text = "房间：${roomInfo.roomCode}"
            roomCode = roomInfo.roomCode
            roomTypeParam = roomInfo.roomType
            theaterInfo = roomInfo.goods
            if (roomInfo.goods == null) {
                it.mIvTheaterArrow.visibility = View.INVISIBLE
            }
            mTheaterInfoDialog.setData(roomInfo.goods)
            it.mPersonShow.setSize(
                roomInfo.goods?.let { goods ->
                    goods.roleMan + goods.roleWoman + goods.roleUnknown
                } ?: 10
            )
            val theaterName = roomInfo.goods?.name
            it.mTvName.text = if (roomInfo.goods != null && theaterName != null) {
                theaterName
            } else "暂未选本"
        }
        WaterMark.getInstance().setAlpha(12)
        WaterMark.getInstance()
            .show(this, UserInfo.userName + UserInfo.userId)
        Constants.isNeedRecordLog = roomInfo.needRecordLog == 1
        currentRoomStatus = roomInfo.roomStatus
        vm.startEndRoomDownTime(roomInfo.roomEndTime)
        if (roomInfo.roomStatus == 1) {
            isStartGame = false
            shareVM.sendPreMsg(null, roomId, 81001)
            changeFragment(
                TheaterInfoFragment.newInstance(
                    theaterInfo,
                    roomId,
                    roomInfo.goodsIntegral,
                    false,
                    roomInfo.kbShopRoom
                )
            )
        }
        price = roomInfo.goodsIntegral
        roomInfo.chatNote?.let { chat ->
            val existRoom = wechatData.filter { it.id == roomId }
            if (existRoom.isEmpty()) {
                val wechat = Wechat(
                    roomId, chat,
                    "3",
                    "系统",
                    "我",
                    "-1",
                    "-1"
                )
                wechatData.add(wechat)
                wechatAdapter.notifyDataSetChanged()
                wechatDialog?.notifyData()
            }
        }
    }

    /**
     * Channel ids are derived here, before the first fetch and the room-state loop start.
     */
    private fun initData() {
        roomId = intent.getStringExtra("room_id") ?: ""
        channel1 = "$roomId${1}"
        channel2 = "$roomId${2}"
        channel3 = "$roomId${3}"
        UserInfo.gameRoomId = roomId
        shareVM.getRoomStaticInfo(roomId)
        postRoomState()
    }

    /**
     * Shows at most four slots for waiting users, and a fourth slot becomes the more icon. So 6
     * waiting users show "6" with three avatars and the icon, 4 users show the same, and 3 users
     * show three avatars.
     */
    private fun initWaiting() {
        val size22 = resources.getDimension(BaseR.dimen.dp_22).toInt()
        val size4 = resources.getDimension(BaseR.dimen.dp_4).toInt()
        val allUsers = users.filter { it.onWheatFlag == 0 }
        val count = allUsers.size
        val dealList = if (allUsers.size > 4) allUsers.subList(0, 4) else allUsers
        binding.mTvWaitingCount.text = "等候席：${count}人"
        binding.mLLWaitingHead.removeAllViews()
        dealList.forEachIndexed { index, userInfo ->
            if (index == 3 && dealList.size == 4) {
                val imageView = ImageView(this)
                val layoutParams = LinearLayout.LayoutParams(size22, size22)
                layoutParams.marginStart = size4
                layoutParams.gravity = Gravity.CENTER_VERTICAL
                imageView.setImageResource(R.drawable.ic_more_user)
                imageView.layoutParams = layoutParams
                binding.mLLWaitingHead.addView(imageView)
            } else {
                val imageView = ImageView(this)
                val layoutParams = LinearLayout.LayoutParams(size22, size22)
                layoutParams.marginStart = size4
                layoutParams.gravity = Gravity.CENTER_VERTICAL
                Glide.with(imageView.context)
                    .load(userInfo.url)
                    .apply(
                        RequestOptions.circleCropTransform()
                            .error(CommonR.drawable.ic_default_head)
                            .placeholder(CommonR.drawable.ic_default_head)
                    )
                    .into(imageView)
                imageView.layoutParams = layoutParams
                binding.mLLWaitingHead.addView(imageView)
            }
        }
    }

    /**
     * Each callback is registered under TAG so release and onDestroy can remove it; logging out
     * releases the room.
     */
    private fun initIM() {
        //监听是否被顶替下限
        imIsCanSendMessageCallback?.let {
            IMManager.addIsCanMessageCallBack(
                TAG,
                it
            )
        }
        //聊天消息回调监听
        receiveCallBack?.let { IMManager.addReceiveMessageCallBack(TAG, it) }
        //IM 状态监听
        mImStateCallBack?.let { IMManager.addIMStatusCallback(TAG, it) }
        //添加IM发送回调
        mSendMsgCallback?.let { IMManager.addSendMessageCallBack(TAG, it) }
        //退出登录时释放资源
        CommonApp.addListener(TAG, object : LoginOutManager.LoginOutListener {
            override fun loginOut() {
                release()
            }
        })
    }

    /**
     * Turns on the loudspeaker and registers the voice event handler under TAG.
     */
    private fun initVoice() {
        VoiceManager.setEnableSpeakerphone(true)
        mEventHandler?.let { VoiceManager.addHandler(TAG, it) }
    }

    private fun initListener() {

        binding.mLLWaiting.singleClick {
            showWaitingPositionDialog()
        }

        binding.mLLWaitingHead.singleClick {
            showWaitingPositionDialog()
        }

        binding.mIvDMHead.singleClick {
            XPopup.Builder(this).hasStatusBar(false)
                .hasNavigationBar(false)
                .isViewMode(true).isDestroyOnDismiss(true)
                .asCustom(dmInfoDialog).show()
        }

        binding.mLLChat.singleClick {
           showWechatDialog()
        }

        // A tap on the chat list (no drag, or a drag shorter than 500 ms) opens the chat dialog
        binding.mRecyclerChat.setOnTouchListener { _, event ->
            if (event.action != MotionEvent.ACTION_UP) {
                lastEvent = event.action
            }

            if (event.action == MotionEvent.ACTION_DOWN) {
                lastTime = System.currentTimeMillis()
            }

            if (event.action == MotionEvent.ACTION_UP) {
                val l = System.currentTimeMillis() - lastTime

                if(lastEvent != MotionEvent.ACTION_MOVE || l < 500) {
                    showWechatDialog()
                    return@setOnTouchListener  true
                }

            }
            false
        }

        binding.mIvSetting.singleClick {
           quitRoom()
        }

        // The channel popup is built once and anchored below the button; later taps re-show it,
        // and taps during a switch are refused.
        binding.mRLSwitchChannel.singleClick {
            if (isSwitchChannel) {
                ToastUtils.showShort("正在切换频道")
                return@singleClick
            }
            if (channelSwitchDialog == null) {
                channelSwitchDialog = ChannelSwitchDialog(this)
                channelSwitchDialog?.selectChannelListener = { channel ->
                    switchChannel(channel)
                }
                XPopup.Builder(this)
                    .hasShadowBg(false)
                    .isCenterHorizontal(true)
                    .isViewMode(true)
                    .atView(it)
                    .offsetY(resources.getDimension(com.garsatix.lib_base.R.dimen.dp_8).toInt())
                    .setPopupCallback(object : SimpleCallback() {
                    })
                    .asCustom(channelSwitchDialog).show()

            }else {
                channelSwitchDialog?.show()
            }
        }


        // Drama and missions need a started game and a chosen role; clues only need a started
        // game.
        binding.mLLDrama.singleClick {
            if (!isStartGame) {
                ToastUtils.showShort("组局暂未开始哦～")
                return@singleClick
            }
            if (isSelectRole) {
                createOrShow()
            } else {
                ToastUtils.showShort(getString(R.string.hint_not_select_role))
            }
        }
        binding.mLLClue.singleClick {
            if (!isStartGame) {
                ToastUtils.showShort("组局暂未开始哦～")
                return@singleClick
            }
            RoleClueDialog.newInstance(roomId).show(supportFragmentManager)
        }
        binding.mLLMission.singleClick {
            if (!isStartGame) {
                ToastUtils.showShort("组局暂未开始哦～")
                return@singleClick
            }

            if (isSelectRole) {
                createOrShowMiss()
            } else {
                ToastUtils.showShort(getString(R.string.hint_not_select_role))
            }

        }
        // Flips the global speaker flag and saves it; the icon and engine change when the server
        // echo arrives as "40" or "41".
        binding.mIvVoice.singleClick {
            if (Constants.voiceState) {
                Constants.voiceState = false
            } else {
                Constants.voiceState = true
            }
            voiceOperate()
        }
        binding.mIvMic.singleClick {
            if (!isCanOperateMic) {
                ToastUtils.showShort("DM已禁止开麦")
                return@singleClick
            }

            if (Constants.micState) {
                Constants.micState = false
            } else {
                Constants.micState = true
            }
            micOperate()
        }
        binding.mLLEmoji.singleClick {
            ToastUtils.showShort(getString(R.string.developing))
        }
        binding.mCLTheaterInfo.singleClick {
            if (theaterInfo != null) {
                XPopup.Builder(this)
                    .hasStatusBar(false)
                    .hasNavigationBar(false)
                    .isViewMode(true)
                    .asCustom(mTheaterInfoDialog).show()
            }
        }
        // Asks the server for the opposite hand state; the icon follows the "10" or "11" echo.
        binding.mIvHand.singleClick {

            if (!isUp) {
                ToastUtils.showShort("上麦后才能举手")
                return@singleClick
            }
            if (isHandUp) {
                shareVM.saveUserState(roomId, "1", "0")
            } else {
                shareVM.saveUserState(roomId, "1", "1")
            }
        }

        binding.mLLGift.singleClick {
            NorGiftDialog.newInstance(roomId).show(supportFragmentManager)
        }

        binding.mTvShare.singleClick {
            createShowDialog()
        }

        appStateListener?.let {
            AppUtils.registerAppStatusChangedListener(it)
        }
    }

    /**
     * Only starts a switch; onLeaveChannel, tokenLD and onJoinChannelSuccess finish it. Asking for
     * the current channel does nothing.
     */
    fun switchChannel(channel: Int) {
        if (channel != currentChannel) {
            isSwitchChannel = true
            currentChannel = channel
            VoiceManager.leaveRoom()
        }
    }

    private fun showWechatDialog () {
        XPopup.Builder(this)
            .hasNavigationBar(false)
            .hasStatusBar(false)
            .isViewMode(true)
            .enableDrag(false)
            .autoFocusEditText(false)
            .autoOpenSoftInput(false).asCustom(wechatDialog).show()
    }

    private fun showWaitingPositionDialog () {
        XPopup.Builder(this)
            .hasNavigationBar(false)
            .hasStatusBar(false)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .asCustom(WaitingPositionDialog(this, users.filter {
                it.onWheatFlag == 0
            })).show()
    }

    /**
     * Builds share content with the poster, or a placeholder when there is none, plus the room
     * code, and hands it to the popup after showing it.
     */
    private fun createShowDialog() {
        val shareEntity: ShareEntity
        sharePop = SharePop(this)

        val image =
            if (theaterInfo?.poster == null) UMImage(this, com.garsatix.lib_common.R.drawable.ic_theater_place)
            else UMImage(this, theaterInfo?.poster)

        val url =
            "https://share.example/h/#/pages/sharePages/joinGame?roomId=${roomId}&userId=${UserInfo.userId}"

        val desc = "我在${roomCode}号房间等你，一起来体验一段有趣的故事吧"

        shareEntity = ShareEntity("就等你了，快上车", image, url, desc, 0)

        XPopup.Builder(this)
            .hasNavigationBar(false)
            .isViewMode(true)
            .hasStatusBar(false)
            .asCustom(sharePop)
            .show()

        sharePop?.setData(shareEntity)
    }

    //声音状态变化
    internal fun voiceOperate() {
        val pos = Constants.voiceState
        shareVM.saveUserState(roomId, "4", if (pos) "1" else "0")
    }

    //麦克风状态变化
    internal fun micOperate() {
        val pos = Constants.micState
        shareVM.saveUserState(roomId, "3", if (pos) "1" else "0")
    }

    //麦克风图标切换
    private fun changeMicViewState(micState: Boolean) {
        if (micState) {
            VoiceManager.muteLocalAudioState(false)
            binding.mIvMic.setImageResource(R.drawable.ic_operate_enable_mic)
        } else {
            VoiceManager.muteLocalAudioState(true)
            binding.mIvMic.setImageResource(R.drawable.ic_operate_disable_mic)
        }
    }

    //退出房间
    private fun quitRoom() {
        val exitRoomPop = ExitRoomDialog(this)
        exitRoomPop.onSelectListener = {
            when (it) {
                //退出房间
                1 -> {
                    vm.quitRoom(roomId)
                }
                2 -> {
                    startToFeedBack()
                }
                else -> {
                    isRefresh = true
                    roomJob?.cancel()
                    roomJob = null
                    postRoomState()
                    showLoadingDialog(getString(R.string.refreshing_waiting), isFullScreen = true)
                    shareVM.postNeedReset()
                }
            }
        }

        XPopup.Builder(this)
            .hasNavigationBar(false)
            .hasStatusBar(false)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .asCustom(exitRoomPop)
            .show()
    }

    //跳转到反馈页面
    private fun startToFeedBack() {

        val postcard = ARouter.getInstance().build("/main/feedback")
        postcard.withString("feedback_roomid", roomId).navigation()
    }

    //点击任务打开任务列表
    private fun createOrShowMiss() {
        missionDialog?.show(supportFragmentManager)
        missionDialog?.onDismissListener = {
            changeMicViewState(Constants.micState)
            changeVoiceState()
        }
    }

    //剧本
    private fun createOrShow() {
        shareVM.getSectionIds(roomId)
        if (dramaPop == null) {
            dramaPop = XPopup.Builder(this)
                .hasStatusBar(false)
                .hasNavigationBar(false)
                .enableDrag(false)
                .isViewMode(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun beforeShow(popupView: BasePopupView?) {
                        super.beforeShow(popupView)
                    }

                    override fun beforeDismiss(popupView: BasePopupView?) {
                        super.beforeDismiss(popupView)
                        shareVM.getSectionIds(roomId)
                    }
                })
                .asCustom(dramaDialog)
                .show()
        } else dramaPop?.show()
    }

    private fun changeVoiceState() {
        if (Constants.voiceState) {
            VoiceManager.muteAllRemoteAudioStreams(false)
            binding.mIvVoice.setImageResource(R.drawable.ic_operate_enable_voice)
        } else {
            VoiceManager.muteAllRemoteAudioStreams(true)
            binding.mIvVoice.setImageResource(R.drawable.ic_operate_disable_voice)
        }
    }

    private fun initWechat() {
        wechatAdapter.data = wechatData
        binding.mRecyclerChat.apply {
            adapter = wechatAdapter
            layoutManager = LinearLayoutManager(this@NorGameActivity, LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * Hides every fragment, then shows the target. An already-added target returns early and
     * leaves lastFragment unchanged. A new target is added and the previous lastFragment is
     * removed, so after the clue fragment the next new step fragment removes it, and
     * getClueFragment later builds a fresh one.
     */
    private fun changeFragment(fragment: Fragment, tag: String = "") {
        val manager = supportFragmentManager.fragments
        for (frg in manager) {
            supportFragmentManager.beginTransaction().hide(frg).commitAllowingStateLoss()
        }

        val transaction = supportFragmentManager.beginTransaction()

        //显示界面
        if (fragment.isAdded) {
            transaction.show(fragment).commitAllowingStateLoss()
            return
        } else {
            if (tag.isEmpty()) {
                transaction
                    .add(R.id.mFrameMain, fragment)
                    .show(fragment).commitAllowingStateLoss()
            } else {
                transaction
                    .add(R.id.mFrameMain, fragment, tag)
                    .show(fragment).commitAllowingStateLoss()
            }
        }

        if (lastFragment != null) {
            supportFragmentManager.beginTransaction().remove(lastFragment!!).commitAllowingStateLoss()
        }
        lastFragment = fragment
    }

    private fun initPersonView() {
        binding.mPersonShow.addOnPersonClickListener(object: PersonStatusView.OnPersonClickListener {
            override fun onPersonClick(data: User?, mode: Int, tag: Any) {
                // Mode -1 is a tap on a seat's mic area with the seat position as tag; vm.getType
                // turns it into the seat operation, then the mic and speaker states are pushed
                // again and resources checked. A tag that is not an Int is caught and logged.
                if (mode == -1) {
                    //-1代表是点击麦克风状态
                    try {
                        val pos = tag as Int
                        val position = vm.getType(users, pos, UserInfo.userId)

                        vm.micOperate(roomId, position, tag)
                        micOperate()
                        voiceOperate()

                        checkResourceExit()
                        return
                    } catch (e: Exception) {
                        LogUtils.e("position tag is invalid param $tag")
                    }

                } else {
                    if (data == null) return

                    // Users with a role open the role info dialog for that user; the others open
                    // the user info dialog and fetch their role info.
                    if (!data.roleId.isNullOrEmpty() && !data.roleName.isNullOrEmpty()) {
                        if (norInfoDialog != null) {
                            norInfoDialog!!.notifyInfo(data.userId, roomId)
                        }

                        XPopup.Builder(this@NorGameActivity)
                            .isViewMode(true)
                            .hasStatusBar(false)
                            .hasNavigationBar(false)
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .asCustom(norInfoDialog)
                            .show()
                    } else {
                        XPopup.Builder(this@NorGameActivity)
                            .hasNavigationBar(false)
                            .hasStatusBar(false)
                            .isViewMode(true)
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .asCustom(mUserInfoDialog)
                            .show()

                        //请求角色信息
                        vm.getRoleInfo(roomId, 2, data.userId)
                    }

                }
            }
        })

        // Download progress and completion are drawn only on the local user's seat, and only while
        // seated; a failure offers a retry.
        ResourceManager.addDownloadListener(TAG, object : ResourceManager.DownloadListener {
            override fun onSuccess() {
                isDownloadSuccess = true
                dismissLoadingDialog()

                val showMe = mutableListOf<User>()
                users.forEach {
                    if (it.userId == UserInfo.userId) {
                        showMe.add(it)
                        return@forEach
                    }
                }

                if (showMe.isNotEmpty()) {
                    val me = showMe[0]

                    //在座位上
                    if (me.onWheatFlag != 0) binding.mPersonShow.hideProgress(me.position)
                }
            }

            override fun onProgress(progress: Int) {
                val showMe = mutableListOf<User>()
                users.forEach {
                    if (it.userId == UserInfo.userId) {
                        showMe.add(it)
                        return@forEach
                    }
                }

                if (showMe.isNotEmpty()) {
                    val me = showMe[0]

                    //在座位上
                    if (me.onWheatFlag != 0) binding.mPersonShow.setProgress(me.position, progress)
                }
            }

            override fun onFailure(msg: String) {
                isDownloadSuccess = false
                showRetryDownloadDialog()
            }
        })
    }

    /**
     * 检查资源文件是否存在
     */
    private fun checkResourceExit() {
        LogUtils.e(isDownloadSuccess)
        if (!isDownloadSuccess) {
            val theater = theaterInfo ?: return
            if (ResourceManager.checkNeedDownload(theater)) {
                //资源文件缺失
                if (isStartGame) showLoadingDialog("资源文件缺失，下载中", isFullScreen = true)
                //下载资源文件
                vm.getTheaterResource(roomId)
            } else {
                isDownloadSuccess = ResourceManager.checkResourceComplete(theaterInfo?.name)
            }

        }
    }

    private fun showRetryDownloadDialog() {
        val confirmDialog =
            CommonConfirmDialog(
                this, null,
                getString(R.string.hint_resource_download_failure), null,
                "重新下载", 1
            )

        confirmDialog.addConfirmListener {
            ResourceManager.retryDownload()
            confirmDialog.dismiss()
        }

        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isViewMode(true)
            .hasStatusBar(false)
            .hasNavigationBar(false)
            .isDestroyOnDismiss(true)
            .asCustom(confirmDialog)
            .show()
    }

    /**
     * 展示余额不足弹窗
     */
    private fun showLowMoneyDialog(msg: String) {
        val lowMoneyDialog = LowMoneyDialog(this, msg)

        lowMoneyDialog.onToPayListener = {
            showPayDialog()
        }

        XPopup.Builder(this)
            .isViewMode(true)
            .hasStatusBar(false)
            .hasNavigationBar(false)
            .isDestroyOnDismiss(true)
            .asCustom(lowMoneyDialog)
            .show()

    }

    override fun onResume() {
        super.onResume()
        LogUtils.e("onResume")
        isResume = true
        notPlayPath?.let {
            showVideo(it)
            notPlayPath = null
        }
    }

    /**
     * The video is looked up by fileUrl in the downloaded list, and any open video is closed
     * first. A path asked for while paused is also stored so onResume plays it again. The
     * compere's playback volume is 0 while the video shows and back at 100 when it closes.
     */
    private fun showVideo(path: String){
        val list = ResourceManager.videoList?.filter {
            it.fileUrl == path
        }
        if (list.isNullOrEmpty()) {
            ToastUtils.showShort("视频获取失败")
            return
        }
        videoPop?.apply {
            if (isShow){
                dismiss()
                videoPop = null
            }
        }
        if (!isResume) {
            notPlayPath = path
        }
        videoPop = XPopup.Builder(this).apply {
            hasStatusBar(false).hasNavigationBar(false)
            isDestroyOnDismiss(true)
            isViewMode(true)
            dismissOnBackPressed(false)
            dismissOnTouchOutside(false)
            popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            setPopupCallback(object : SimpleCallback() {
                override fun beforeDismiss(popupView: BasePopupView) {
                    super.beforeDismiss(popupView)
                    VoiceManager.adjustUserPlaybackSignalVolume(compere?.agoraId?:0,100)
                }

                override fun beforeShow(popupView: BasePopupView) {
                    super.beforeShow(popupView)
                    VoiceManager.adjustUserPlaybackSignalVolume(compere?.agoraId?:0,0)
                }
            })
        }.asCustom(VideoPlayDialog(this,list[0].path,list[0].fileUrl,list[0].name)).show()
    }

    override fun onPause() {
        super.onPause()
        LogUtils.e("onPause")
        isResume = false
    }

    /**
     * Repeat count -1 loops the music animation forever, and selecting the title lets it scroll as
     * a marquee.
     */
    private fun initPAG() {
        val pagFilePath = "background_music.pag"
        val pagFile = PAGFile.Load(assets, pagFilePath)
        binding.mPAGBackground.apply {
            composition = pagFile
            setRepeatCount(-1)
        }
        binding.mTvBackgroudMusic.isSelected = true
    }

    /**
     * Countdown for a compere restriction, type 1 for private chat and 2 for mic. Unless
     * isCancelDialog marks the restriction as lifted, dismissal hides the switch button and
     * returns to the public channel, and type 2 also mutes the local mic and every seat.
     */
    private fun showDownTimeSelfChat(content: String, type: Int) {
        downTimeSelfChatDialog = XPopup.Builder(this).apply {
            hasStatusBar(false).hasNavigationBar(false)
            isDestroyOnDismiss(true)
            isViewMode(true)
            dismissOnBackPressed(false)
            dismissOnTouchOutside(false)

            setPopupCallback(object : SimpleCallback() {

                override fun beforeDismiss(popupView: BasePopupView?) {
                    if (isCancelDialog) {
                        isCancelDialog = false
                        return
                    }
                    binding.mRLSwitchChannel.visibility = View.GONE
                    if (type == 1) {
                        if (currentChannel != 0) {
                            isSwitchChannel = true
                            currentChannel = 0
                            VoiceManager.leaveRoom()
                        }
                    } else {
                        if (currentChannel != 0) {
                            isSwitchChannel = true
                            currentChannel = 0
                            VoiceManager.leaveRoom()
                        }
                        Constants.micState = false
                        micOperate()
                        users.forEach { person ->
                            person.micro = 0
                            binding.mPersonShow.showMic(false, person.position)
                        }
                    }
                }
            })
        }.asCustom(DownTimeDialog(this, content)).show()
    }

    /**
     * Hands rejoining to a helper on the IO dispatcher within lifecycleScope.
     */
    private fun retryJoinChannel() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                retryJoinChannelIfOnline(this@NorGameActivity)
            }
        }
    }

    /**
     * Maps currentChannel to its voice id; any value other than 1 to 3 falls back to the public
     * roomId.
     */
    private fun getCurrentChannelId(): String {
        return when (currentChannel) {
            1 -> {
                channel1
            }

            2 -> {
                channel2
            }

            3 -> {
                channel3
            }

            else -> {
                roomId
            }
        }
    }

    private fun showPayDialog() {
        val pop = XPopup.Builder(this).apply {
            hasStatusBar(false).hasNavigationBar(false)
            isViewMode(true)
        }
        pop.asCustom(
            GamePayDialog(this)
        ).show()
    }

    /**
     * Tells shareVM the game did not start and closes both start prompts.
     */
    private fun resetGameNotStart() {
        shareVM.postGameNotStart(true)
        testModeAgreementDialog?.dismiss()
        testModeAgreementDialog = null
        startGamePop?.dismiss()
        startGamePop = null
    }

    /**
     * Redraws each badge for the local channel, skipping seats currently shown offline: a user in
     * another channel shows that channel, otherwise reading or normal.
     */
    private fun changeChannel() {
        users.forEach User@{ item ->
            if (binding.mPersonShow.getCurrentState(item.position) == PersonStatus.OFFLINE){
                return@User
            }
            if (item.channel != currentChannel) {
                binding.mPersonShow.showChannel(item.channel, item.position)
            } else {
                if (item.reading == 1) {
                    binding.mPersonShow.notifyPersonStatues(PersonStatus.READ_TEXT, item.position)
                } else {
                    binding.mPersonShow.notifyPersonStatues(PersonStatus.NOR, item.position)
                }
            }


        }
    }

    /**
     * Stops the animation and shows the empty-music text unless play is true and the name is
     * non-empty.
     */
    private fun controlMusicState(play: Boolean? = null, name: String? = null) {
        LogUtils.e(play, name)
        if (play == null || !play || name.isNullOrEmpty()) {
            binding.mPAGBackground.stop()
            binding.mTvBackgroudMusic.text = getString(R.string.hint_empty_music)
        } else {
            binding.mPAGBackground.play()
            binding.mTvBackgroudMusic.text = name
        }
    }

    private fun checkUserIsExit() {
        // Skips when the roster is empty, or once the game has started and the seat was already
        // confirmed. Otherwise a seated user sets isExit and anyone else is sent out; before the
        // game starts this check repeats on every call.
        if (isStartGame && isExit || users.isEmpty())return
        val user = users.filter {
            it.userId == UserInfo.userId
        }
        if (user.isNotEmpty() && user[0].onWheatFlag != 0){
            isExit = true
        }else{
            pleaseLeave()
        }
    }

    private fun pleaseLeave(){
        ToastUtils.showShort("游戏已开始，您未参与已被请离房间")
        finishAndRelease()
    }

    /**
     * Uses the role name, falling back to the account name, as the global role name, and passes
     * the role id to the drama and mission dialogs.
     */
    private fun setUserRole() {
        val needUser = users.filter {
            it.userId == UserInfo.userId
        }
        if (needUser.isNotEmpty()){
            val user = needUser[0]
            UserInfo.gameRoleName = user.roleName.let {
                if (it.isNullOrEmpty()) {
                    user.name
                } else {
                    user.roleName
                }
            }?:""
            UserInfo.gameRoleId = user.roleId
            dramaDialog?.setRoleId(user.roleId, roomId)
            missionDialog?.setRoleId(user.roleId)
            initUserInfo(user.url, user.name)
        }
    }

    /**
     * The parameter shadows the field of the same name. An offline compere keeps the offline
     * banner. A different channel stops the music and shows the compere's channel; the same
     * channel resumes the stored music and hides the banner.
     */
    private fun notifyDMChannel(dmCurrentChannel: Int) {
        if (isDMOffLine) return
        if (currentChannel != dmCurrentChannel) {
            controlMusicState()
            when (dmCurrentChannel) {
                1 -> {
                    binding.mTvDMState.text = getString(R.string.channel_one)
                }

                2 -> {
                    binding.mTvDMState.text = getString(R.string.channel_two)
                }

                3 -> {
                    binding.mTvDMState.text = getString(R.string.channel_three)
                }

                else -> {
                    binding.mTvDMState.text = getString(R.string.public_channel)

                }
            }
            binding.mTvDMState.visibility = View.VISIBLE
        } else {
            controlMusicState(!currentPlayMusicName.isNullOrEmpty(), currentPlayMusicName)
            binding.mTvDMState.visibility = View.INVISIBLE

        }
    }

    /**
     * Replaces any open agreement dialog. The answer is sent as a pre-game message, and dismissal
     * retries the download unless resources are complete.
     */
    private fun showTestModeDialog() {
        testModeAgreementDialog?.let {
            it.dismiss()
            testModeAgreementDialog = null
        }
        val dialog = TestModeAgreementDialog(
            this,
            false,
            theaterInfo?.name ?: "暂无剧本名称"
        )
        testModeAgreementDialog = dialog
        dialog.onSureListener = {
            val type = if (it) {
                //同意进入
                81008
            } else {
                //不同意进入
                81006
            }
            shareVM.sendPreMsg(
                flowId = currentFlow?.id, roomId = roomId, messageType = type
            )

        }

        XPopup.Builder(this).apply {
            hasStatusBar(false).hasNavigationBar(false)
            isDestroyOnDismiss(true)
            dismissOnTouchOutside(false)
            dismissOnBackPressed(false)
            setPopupCallback(object : SimpleCallback() {
                override fun beforeDismiss(popupView: BasePopupView) {
                    super.beforeDismiss(popupView)
                    if (isDownloadSuccess && ResourceManager.checkResourceComplete(theaterInfo?.name)){
                        return
                    }else{
                        ResourceManager.retryDownload()
                    }
                }
            })
        }.asCustom(dialog).show()
    }

    /**
     * Seats the user at p, or clears their seat when p is null or isUp is false. For the local
     * user it also updates isUp and starts the mic; the waiting strip is redrawn afterwards.
     */
    private fun micPositionOperate(isUp: Boolean, p: Int?, id: String?){
        users.forEach {
            if (it.userId == id){
                if (p != null && isUp){
                    it.position = p
                    binding.mPersonShow.setPositionData(it.position, it)
                    it.onWheatFlag = 1
                }else{
                    it.onWheatFlag = 0
                    binding.mPersonShow.setPositionEmpty(it.position)
                }
            }
        }
        if (id == UserInfo.userId){
            this.isUp = isUp
            if (isUp){
                shareVM.startUpMic()
            }
        }
        initWaiting()
    }

    /**
     * Replaces any open countdown; dismissal retries an incomplete download and clears
     * startGamePop.
     */
    private fun showStartGameDownTime() {
        if (startGamePop != null) {
            startGamePop?.dismiss()
            startGamePop = null
        }
        startGamePop = StartGameDownTimeDialog(this, price, theaterInfo?.name)
        startGamePop!!.onSureListener = {
            // 81008: confirm start, 81006: cancel
            shareVM.sendPreMsg(null, roomId, if (it) 81008 else 81006)
        }
        XPopup.Builder(this)
            .hasStatusBar(false)
            .hasNavigationBar(false)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun beforeDismiss(popupView: BasePopupView) {
                    super.beforeDismiss(popupView)
                    if (!isDownloadSuccess || !ResourceManager.checkResourceComplete(theaterInfo?.name)) {
                        ResourceManager.retryDownload()
                    }
                }

                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    startGamePop = null
                }
            })
            .asCustom(startGamePop)
            .show()
    }

    /**
     * isOver is stored before release so onStop can show the rating popup. After a started game
     * that is over, roomTypeParam picks the web view or evaluation screen before finishing.
     */
    private fun finishAndRelease(isOver: Boolean = false) {
        this.isOver = isOver
        release()
        if (isStartGame && isOver) {
            if (roomTypeParam == 1 || roomTypeParam == 2) {
                startToWebView()
            } else {
                startToEvaluate()
            }
        }
        finish()
    }

    /**
     * Leaves the voice channel and IM chat room, removes every TAG listener, stops the service,
     * frees resources, dialogs and the roster, and cancels the room-state loop.
     */
    private fun release() {
        LogUtils.e("release")
        // close when leave room:
        VoiceManager.leaveRoom()
        VoiceManager.removeHandler(TAG)
        mEventHandler = null
        IMManager.removeReceiveMessageCallBack(TAG)
        IMManager.removeIMStatusCallback(TAG)
        IMManager.removeIsCanMessageCallBack(TAG)
        IMManager.removeSendMessageCallBack(TAG)
        IMManager.exitChatRoom(null)
        stopService()
        EventBusUtil.sendEvent(EventMessage(2))
        ResourceManager.release()
        appStateListener?.let { AppUtils.unregisterAppStatusChangedListener(it) }
        appStateListener = null
        dramaDialog?.release()
        dramaDialog = null
        missionDialog?.onDismissListener = null
        missionDialog = null
        dramaPop = null
        dmInfoDialog = null
        norInfoDialog = null
        videoPop?.dismiss()
        videoPop = null
        users.clear()
        UMShareAPI.get(this).release()
        roomJob?.cancel()
        roomJob = null
        receiveCallBack = null
        imIsCanSendMessageCallback = null
        mImStateCallBack = null
        mSendMsgCallback = null
        binding.mPersonShow.release()
        CommonApp.removeListener(TAG)
        WaterMark.getInstance().removeWaterMark(this)
    }

    /**
     * Shown over the current top activity, since this one is finishing.
     */
    private fun showGameEvalDialog() {
        XPopup.Builder(this)
            .isViewMode(true)
            .dismissOnTouchOutside(false) // 触摸外部是否关闭窗口
            .asCustom(GameEvalPop(ActivityUtils.getTopActivity()))
            .show()
    }

    override fun onSubmitGameEval(level: Int, content: String) {

    }

    /**
     * After finishAndRelease of a started game, onStop shows the rating popup.
     */
    override fun onStop() {
        super.onStop()
        if (isStartGame && isOver) {// 游戏开始、游戏已还原，在点击退出
            showGameEvalDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This repeats part of the release() cleanup so listeners are removed and the popup is
        // dismissed on exits that never call release().
        appStateListener?.let { AppUtils.unregisterAppStatusChangedListener(it) }
        VoiceManager.removeHandler(TAG)
        IMManager.removeReceiveMessageCallBack(TAG)
        IMManager.removeIMStatusCallback(TAG)
        IMManager.removeIsCanMessageCallBack(TAG)
        IMManager.removeSendMessageCallBack(TAG)
        CommonApp.removeListener(TAG)
        videoPop?.dismiss()
        videoPop = null
    }

    private fun stopService() {
        val intent = Intent(this, GameService::class.java)
        stopService(intent)
    }

    /**
     * 跳转登录
     */
    private fun jumpToLogin() {
        ARouter.getInstance().build("/login/loginMain").navigation()
        finish()
    }

    private fun startToEvaluate() {
        val intent = Intent(this, NorEvaluateActivity::class.java)
        intent.putExtra("name", theaterInfo?.name)
        intent.putExtra("id", theaterInfo?.id)
        intent.putExtra("roomId", roomId)
        startActivity(intent)
    }

    private fun startToWebView() {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", "https://www.wjx.cn/vm/wIaIumF.aspx#")
        startActivity(intent)
    }

    /**
     * With the animation, the view changes only after the animation dialog closes.
     */
    private fun startGame(isNeedAnim: Boolean = true) {
        if (isNeedAnim) {
            showSwitchStepAnimDialog(null) {
                startGameChangeView()
            }
        } else {
            startGameChangeView()
        }
    }

    /**
     * Switches the screen to in-game mode and closes any start prompts; isStartGame and
     * currentRoomStatus 2 are what the rest of the activity checks.
     */
    private fun startGameChangeView() {
        binding.mLLWaiting.visibility = View.GONE
        binding.mLLWaitingHead.visibility = View.GONE
        binding.mLLBGM.visibility = View.VISIBLE
        binding.mTvShare.visibility = View.GONE
        isUp = true
        startGamePop?.dismiss()
        startGamePop = null
        testModeAgreementDialog?.dismiss()
        testModeAgreementDialog = null
        isStartGame = true
        currentRoomStatus = 2
        binding.mIvTheater.setImageResource(R.drawable.enable_theater)
        binding.mTvTheater.setTextColor(getColor(com.garsatix.lib_base.R.color.white))
        binding.mIvClue.setImageResource(R.drawable.enable_rule)
        binding.mTvClue.setTextColor(getColor(com.garsatix.lib_base.R.color.white))
        binding.mIvTask.setImageResource(R.drawable.enable_task)
        binding.mTvTask.setTextColor(getColor(com.garsatix.lib_base.R.color.white))
    }

    private fun startService() {
        val intent = Intent(this, GameService::class.java)
        intent.putExtra("name", theaterInfo?.name)
        intent.putExtra("id", roomId)
        intent.putExtra("dmName", compere?.name)
        startService(intent)
    }

    /**
     * Does nothing when currentFlow is null; otherwise it runs the handler directly or after the
     * step animation named by typeName.
     */
    private fun switchStep(
        flowState: Int = 0,
        userEvidenceFlag: Boolean? = null,
        compereEndEvidence: Boolean? = null,
        userSurplusEvidenceCount: Int = 0,
        isNeedAnim: Boolean = true
    ) {
        Logger.i("switch three")
        currentFlow?.let {
            if (isNeedAnim) {
                showSwitchStepAnimDialog(it.typeName) {
                    switchStepHandler(it, flowState, userEvidenceFlag, compereEndEvidence, userSurplusEvidenceCount)
                }
            } else {
                switchStepHandler(it, flowState, userEvidenceFlag, compereEndEvidence, userSurplusEvidenceCount)
            }
        }
    }

    /**
     * Reports the flow type to shareVM, then picks the fragment; without theaterInfo no fragment
     * changes.
     */
    private fun switchStepHandler(it: GoodsFlow, flowState: Int, userEvidenceFlag: Boolean?, compereEndEvidence: Boolean?, userSurplusEvidenceCount: Int) {
        shareVM.setCurrentFLowType(it.type)
        theaterInfo?.let { theaterBean ->
            when (it.type) {
                0 -> {
                    roomInfo?.let { room ->
                        changeFragment(TheaterInfoFragment.newInstance(theaterInfo, roomId, room.goodsIntegral, false, room.kbShopRoom))
                    }
                }
                1 -> {
                    roomInfo?.let { room ->
                        changeFragment(TheaterInfoFragment.newInstance(theaterInfo, roomId, room.goodsIntegral, false, room.kbShopRoom))
                        EventBusUtil.sendEvent(EventMessage(10018))
                    }
                    getRoleClueList()
                }
                2 -> {
                    // Only flowState 0 shows role selection; any other state just hides the main
                    // frame. Types 4 and 6 change nothing.
                    if (flowState == 0) {
                        changeFragment(SelectRoleFragment.newInstance(theaterBean, roomId, it.id, false))
                        controlFragmentVisible(true)
                    } else {
                        controlFragmentVisible(false)
                    }
                    getRoleClueList()
                }
                3 -> {
                    shareVM.switchSearchClueFlow(3)
                    getRoleClueList()
                }
                5 -> {
                    // 解谜流程: the player answers and votes here, as the observer watches it.
                    changeFragment(AnswerFragment.newInstance(it.id, theaterBean, roomId, flowState))
                    controlFragmentVisible(true)
                }
            }
        }
    }

    private fun controlFragmentVisible(visible: Boolean) {
        binding.mFrameMain.visibility = if (visible) {
            View.VISIBLE
        } else View.GONE
    }

    /**
     * The dismiss callback runs only when the animation popup closes.
     */
    private fun showSwitchStepAnimDialog(name: String?, dismiss: () -> Unit) {
        XPopup.Builder(this)
            .hasStatusBar(false)
            .hasNavigationBar(false)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    dismiss()
                }
            })
            .asCustom(SwitchStepAnimDialog(this, name))
            .show()
    }

    /**
     * True only when the fragment with this tag is added and visible; an empty tag gives false.
     */
    private fun fragmentShown(tag: String?): Boolean {
        return when {
            tag.isNullOrEmpty() -> {
                false
            }
            else -> {
                supportFragmentManager.findFragmentByTag(tag)?.run {
                    return this.isAdded && this.isVisible
                } ?: kotlin.run {
                    return false
                }
            }
        }
    }

    /**
     * Turning local audio off and on again restarts capture, then the mic state is saved again.
     */
    private fun resetVoice() {
        VoiceManager.enableLocalAudio(false)
        VoiceManager.enableLocalAudio(true)
        micOperate()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        fullScreenTranBar()
    }

    /**
     * Reloads both the public and private clue lists for the room.
     */
    private fun getRoleClueList() {
        clueVM.getRolePublicClueList(roomId)
        clueVM.getRolePrivateClue(roomId)
    }
}

