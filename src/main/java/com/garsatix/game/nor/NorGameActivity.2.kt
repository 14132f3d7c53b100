package com.garsatix.game.nor

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.garsatix.game.R
import com.garsatix.game.bean.Compere
import com.garsatix.game.bean.GoodsFlow
import com.garsatix.game.bean.Wechat
import com.garsatix.game.common.WechatAdapter
import com.garsatix.game.common.dialog.TestModeAgreementDialog
import com.garsatix.game.common.dialog.WechatDialog
import com.garsatix.game.common.drama.DramaDialog
import com.garsatix.game.common.mission.MissionDialog
import com.garsatix.game.databinding.ActivityGameLoadingBinding
import com.garsatix.game.manager.ResourceManager
import com.garsatix.game.nor.selectrole.SelectRoleFragment
import com.garsatix.game.vm.ClueViewModel
import com.garsatix.game.vm.GameLoadingVM
import com.garsatix.game.vm.GiftViewModel
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_base.util.EventBusUtil
import com.garsatix.lib_common.bean.PersonStatus
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.bean.UserGiftInfoBean
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_im.base.BaseReceiveMsgCallback
import com.garsatix.lib_im.base.BaseSendMsgCallback
import com.garsatix.lib_im.base.IMIsCanSendMessageCallback
import com.garsatix.lib_im.base.IMStatusCallback
import com.garsatix.lib_im.base.MessageType
import com.garsatix.lib_im.base.ReceiveMessage
import com.garsatix.lib_im.yunxing.custom.ClueRecycledAttach
import com.garsatix.lib_im.yunxing.custom.CommonAttach
import com.garsatix.lib_im.yunxing.custom.ControlMediaAttach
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
import com.lxj.xpopup.core.BasePopupView
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.IRtcEngineEventHandler.AudioVolumeInfo
import io.agora.rtc.IRtcEngineEventHandler.RtcStats
import kotlinx.coroutines.Job

/**
 * 游戏活动，有关游戏内的操作
 * 1、聊天(rtc,im)
 * 2、游戏工具操作（卡片，剧本.线索等）
 * 3、礼物相关操作
 */
class NorGameActivity : BaseViewBindingActivity<ActivityGameLoadingBinding>(), GameEvalPop.OnGameEvalPopListener {
    private val TAG = javaClass.simpleName
    lateinit var roomId: String

    private val vm: GameLoadingVM by viewModels()

    internal var theaterInfo: TheaterBean? = null
    private var isStartGame: Boolean = false
    internal var currentFlow: GoodsFlow? = null
    internal var compere: Compere? = null
    private var isOffLine:Boolean=false
    private var isDMOffLine:Boolean=false

    internal val shareVM: NorShareViewModel by viewModels()
    private val giftViewModel: GiftViewModel by viewModels()
    private val clueVM: ClueViewModel by viewModels()
    private val users = mutableListOf<User>()
    private var isCanSelfChat: Boolean = false//个人是否可以聊天
    private var isCanOperateMic: Boolean = true//话筒是否可操作

    private var isCancelDialog: Boolean = false//取消麦克风弹窗
    /**
     * -1 means no mute message and no DM voice heard since; 0 and 1 come from 81104 and the volume
     * callback.
     */
    private var currentDMMicState = -1//DM麦克风状态 0:关，1:开

    /**
     * Starts at 3, the value onNetworkQuality treats as IM connected, so the loading dialog can
     * close before the first IM state callback.
     */
    private var imConnectState = 3

    private var currentChannel = 0//当前处在的频道
    private var dmCurrentChannel = 0
    private var currentRoomStatus = -1

    private var testModeAgreementDialog: TestModeAgreementDialog? = null
    private var missionDialog: MissionDialog? = null
    private var dramaDialog: DramaDialog? = null

    private var wechatDialog: WechatDialog? = null
    private var isDownloadSuccess: Boolean = false
    private var roomJob: Job? = null
    private var isChangeTheater = false
    private var isSelectRole = false

    private var startGamePop: StartGameDownTimeDialog? = null
    private var currentPlayMusicName: String? = null

    private var mImStateCallBack: IMStatusCallback = object : IMStatusCallback {
        override fun onConnectionStateChanged(state: Int, reason: Int) {
            imConnectState = state
        }

        override fun onTokenExpired() {
        }

        override fun onTokenPrivilegeWillExpire() {
        }
    }

    private var mSendMsgCallback: BaseSendMsgCallback = object : BaseSendMsgCallback {
        override fun onSend(msg: String) {
            if (!Constants.isNeedRecordLog){
                return
            }
            // The last argument tags the log entry: 1 for sent messages, 2 for received ones, 3
            // for foreground/background changes.
            shareVM.postOperateLog(msg, roomId, currentFlow?.id, 1)
        }

    }

    private var lastEvent = -1
    private var lastTime = -1L

    private val wechatAdapter = WechatAdapter()
    private val wechatData = mutableListOf<Wechat>()
    /**
     * Reused on every volume callback and cleared at the start of each rebuild.
     */
    private val data = mutableListOf<AudioVolumeInfo>()

    private var mEventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {
        override fun onWarning(warn: Int) {
            super.onWarning(warn)
        }

        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            // Only a join that belongs to a channel switch, and only for the own agoraId, runs
            // this. Clearing isSwitchChannel first keeps later joins from repeating the channel
            // bookkeeping.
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
            // Leaving during a switch requests a token for currentChannelId. The switch then
            // finishes in onJoinChannelSuccess, which clears isSwitchChannel.
            if (isSwitchChannel){
                vm.getToken(currentChannelId)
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

        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
            binding.mGameStateBar.notifyNetQuality(txQuality,rxQuality)
            when(txQuality){
                // excellent, good or unknown quality
                1,
                2,
                0 ->{
                    // The loading dialog closes only while the IM state is 3. RTC quality alone is
                    // not enough when IM is still reconnecting.
                    if (imConnectState == 3){
                        dismissLoadingDialog()
                    }
                    postRoomState()
                    // isOffLine is set only by a quality-6 report. The first good report after an
                    // outage asks for a reset once, then clears the flag. Qualities 3 to 5 change
                    // nothing here.
                    if (isOffLine){
                        shareVM.postNeedReset()
                    }
                    isOffLine = false
                }
                // network down
                6 -> {
                    isOffLine = true
                    // The room job is cancelled and dropped on network loss, and the pre-start
                    // state is reset.
                    roomJob?.cancel()
                    roomJob = null
                    showLoadingDialog("网络连接异常，正在重新连接……", false, true,true)
                    resetGameNotStart()
                }
            }
        }

        override fun onTokenPrivilegeWillExpire(token: String) {
            super.onTokenPrivilegeWillExpire(token)
            vm.getToken(roomId)
        }

        /**
         * 更新DM麦克风图标与上麦玩家的说话动画
         */
        override fun onAudioVolumeIndication(speakers: Array<out AudioVolumeInfo>?, totalVolume: Int) {
            // With no compere, -1 matches no reported uid, so the DM branch always takes the
            // not-speaking path.
            val agoraId = compere?.agoraId?:-1
            if (speakers.isNullOrEmpty()){
                if (currentDMMicState == 1){
                    binding.mIvPersonMic.visibility = View.GONE
                }
            }else{
                val dmSpeakers = speakers.filter { it.uid == agoraId}
                // State 0 means the DM was muted by an 81104 message, so voice activity is ignored
                // and the disabled-mic icon stays. From -1 or 1, any DM voice switches the state
                // to 1 and shows the speaking icon.
                if (dmSpeakers.isNotEmpty() && currentDMMicState != 0){
                    currentDMMicState = 1
                    binding.mIvPersonMic.visibility = View.VISIBLE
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
            // Returns before data is rebuilt when nobody is on the mic, so data can still hold the
            // previous callback's entries.
            val wheatUsers = users.filter { it.onWheatFlag != 0 }
            if (wheatUsers.isEmpty()){return}
            val wheatSpeakers = wheatUsers.filter { it.isSpeaking }.map { it.agoraId }
            data.clear()
            speakers?.forEach {
                // Agora reports the local user with uid 0 in volume indications. Rewriting it to
                // the own agoraId lets it match the users list; without an agoraId it stays 0. The
                // AudioVolumeInfo objects are changed in place.
                if (it.uid == 0){
                    it.uid = UserInfo.agoraId?:0
                }
                // The DM is left out because the DM's icon was already handled above. Only players
                // go into data.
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
                // If every uid reported above threshold is already flagged as speaking, the whole
                // update ends here and no animation is started or stopped.
                if (wheatSpeakers.containsAll(dataSpeakers)){
                    Log.d(TAG, "containsAll")
                    return
                }
                data.forEach { info ->
                    if (wheatSpeakers.indexOf(info.uid) == -1 ){
                        users.forEach {
                            if (info.uid == it.agoraId && it.micro == 1){
                                it.isSpeaking = true
                                // Volumes above 80 use the larger animation level 2; quieter
                                // voices use level 1. Only users whose micro is 1 are animated.
                                if (info.volume > 80){
                                    binding.mPersonShow.playTalkAni(it.position,2)
                                }else{
                                    binding.mPersonShow.playTalkAni(it.position,1)
                                }
                            }
                        }
                    }
                }
                // Players flagged as speaking but missing from this report have stopped talking,
                // so their animation is stopped.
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

    private var receiveCallBack: BaseReceiveMsgCallback = object : BaseReceiveMsgCallback {
        override fun onReceive(data: MutableList<ReceiveMessage>) {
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
                            81001 -> {
                                if (attach.sendUserId != UserInfo.userId){
                                    shareVM.getRoomDynamicsInfo(roomId)
                                }
                            }
                            81002 -> {
                                if (attach.sendUserId == UserInfo.userId){
                                    finishAndRelease()
                                }else{
                                    shareVM.getRoomDynamicsInfo(roomId)
                                }
                            }
                            81003 -> {
                                micPositionOperate(attach.flag,attach.position,attach.sendUserId)
                            }
                            81004 -> {
                                // The theater or price changed, so downloaded resources are
                                // released, seats are cleared and static info is fetched again.
                                // The room then goes back to waiting, and everything must be
                                // downloaded again.
                                ResourceManager.release()
                                ToastUtils.showLong(getString(R.string.change_theater_or_price))
                                isChangeTheater = true
                                isDownloadSuccess = false
                                binding.mPersonShow.setAllEmpty()
                                users.forEach { it.onWheatFlag = 0 }
                                shareVM.getRoomStaticInfo(roomId)
                                initWaiting()
                            }
                            81005 -> {
                                val findData = users.filter { it.userId == UserInfo.userId }
                                // Only players seated on the mic go on to start. Anyone off the
                                // mic, or missing from users, is asked to leave. roomTypeParam 1
                                // needs the test-mode agreement before the countdown.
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
                            81010 -> {
                                if (attach.sendUserId == UserInfo.userId){
                                    ToastUtils.showShort("您已被DM请离房间")
                                    finishAndRelease(false)
                                    // This return leaves onReceive itself, not just this message,
                                    // so any messages later in the same batch are dropped once the
                                    // user is removed from the room.
                                    return
                                }else{
                                    val filterUser = users.filter { it.userId == attach.sendUserId }
                                    if (filterUser.isNotEmpty()){
                                        val user = filterUser[0]
                                        val timeStamp = System.currentTimeMillis().toString()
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
                                // The dialog that is open decides the toast. If the agreement
                                // dialog exists, a player declined it; otherwise the start
                                // countdown was cancelled.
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
                            81009 -> {
                                val findData = users.filter { it.userId == UserInfo.userId }
                                if (findData.isNotEmpty()){
                                    if (findData[0].onWheatFlag != 0){
                                        // Both pre-start dialogs are dismissed before startGame,
                                        // whichever of them was shown.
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
                                if (attach.sendUserId == compere?.userId){
                                    if (attach.flag){
                                        // Unmuting sets the state to -1, not 1. The icon stays
                                        // hidden until onAudioVolumeIndication hears the DM and
                                        // moves the state to 1.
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
                            81108 -> {
                                isCanOperateMic = attach.flag
                                shareVM.setCanOperateMic(isCanOperateMic)
                                dramaDialog?.setCanOperateMic(isCanOperateMic)
                                missionDialog?.setCanOperateMic(isCanOperateMic)
                                if (attach.flag){
                                    // The switch-channel button needs both flags: mic operation
                                    // allowed by 81108 and self chat allowed by 81109. Each
                                    // message checks the other flag.
                                    binding.mRLSwitchChannel.visibility = if (isCanSelfChat) View.VISIBLE else View.GONE
                                    // isCancelDialog is set before the countdown dialog is
                                    // dismissed. This marks the dismissal as a cancel by the host.
                                    isCancelDialog = true
                                    downTimeSelfChatDialog?.dismiss()
                                    downTimeSelfChatDialog = null
                                    ToastUtils.showShort("主持人已解除禁麦")
                                    Constants.micState = true
                                    micOperate()
                                    // Lifting the mute marks every user's mic as on locally,
                                    // without waiting for their own 81104 messages.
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
                            82003 -> {
                                theaterInfo?.let { theater ->
                                    changeFragment(SelectRoleFragment.newInstance(theater,roomId, theater.id,false))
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
                            // return@forEach skips only this message; the rest of the batch is
                            // still handled. The user's own public-clue broadcasts are ignored
                            // here.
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
                                val section = ResourceManager.getSectionById(attach.goodsSectionId)
                                // Section ids and the mission dialog are refreshed before the null
                                // check, so an unknown section id still updates them.
                                shareVM.getSectionIds(roomId)
                                missionDialog?.getData()
                                if (section == null){
                                    return@forEach
                                }
                                showSwitchStepAnimDialog(section.goodsSectionName) {}

                                // Each role's name and avatar in the new section replace those of
                                // the user holding that roleId. For the local user the own profile
                                // is updated too.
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
                                if (dramaDialog?.isShow() == true){
                                    // The toast and cleared sectionId apply only when the open
                                    // drama dialog shows the withdrawn section.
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
                    null -> {
                        val timeStamp = System.currentTimeMillis().toString()
                        // A message without an attachment is plain chat. Room messages are stored
                        // as type "1" with target "-1"; private ones as type "2" with the
                        // recipient's id.
                        wechatData.add(Wechat(timeStamp,message.content?:"",if(message.type == MessageType.CHATROOM) "1" else "2",
                            vm.getName(users,message.fromAccount,compere),vm.getName(users,message.toUserId,compere),if(message.type == MessageType.CHATROOM) "-1" else message.toUserId,message.fromAccount))
                        wechatAdapter.notifyDataSetChanged()
                        binding.mRecyclerChat.scrollToPosition(wechatData.size - 1)
                        wechatDialog?.notifyData()
                    }
                    is SwitchStepAttachment -> {
                        checkUserIsExit()
                        currentFlow = GoodsFlow(attach.id,attach.level,attach.name, attach.typeName,0,attach.stepType)
                        switchStep()
                    }
                    is ControlMediaAttach -> {
                        when(attach.type){
                            81106 -> {
                                checkUserIsExit()
                                currentPlayMusicName = if (attach.flag) attach.name else null
                                // The track name is recorded even when this user is on another
                                // channel than the DM; playback is only controlled when both
                                // channels match.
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
                        isSelectRole = true
                        controlFragmentVisible(false)
                        shareVM.getRoomDynamicsInfo(roomId)
                    }

                    is DesktopClueAttach -> {
                        // The user's own desktop-clue and gift broadcasts are skipped here.
                        if (attach.sendUserId == UserInfo.userId){ return@forEach }
                        checkUserIsExit()
                        shareVM.othersShareClue()
                    }

                    is SwitchChannelAttachment -> {
                        // A switch by the DM updates only the DM's channel label. A player's
                        // switch updates that player's channel and refreshes the channel view.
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
                        if (attach.sendUserId == UserInfo.userId){ return@forEach }
                        binding.mGiftAnimLayout.addGift(UserGiftInfoBean(attach.avatar,attach.userName,attach.giftName,attach.giftUrl,attach.giftCount))
                    }

                    is OnLineOrOffLineAttach -> {
                        val userStatus = attach.userStatus
                        userStatus?.forEach { onLineStatus ->
                            users.forEach {
                                if (it.onWheatFlag != 0 && onLineStatus.userId == it.userId){
                                    it.userOffLineState = onLineStatus.hideOrOnlineStatus
                                    // Display priority: offline (status 2) first, then reading,
                                    // then being on another channel, otherwise normal. Only users
                                    // on the mic are updated.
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
                            // The DM gets the offline label on status 2. Any other status restores
                            // the DM's channel label.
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

    private var appStateListener: Utils.OnAppStatusChangedListener = object : Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity?) {
            if (Constants.isNeedRecordLog){
                shareVM.postOperateLog(GsonUtils.toJson(shareVM.createBean(true)),roomId,currentFlow?.id,3)
            }
            resetVoice()
            // Room info is refreshed on return to the foreground only before the game has started;
            // voice is reset in both cases.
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

    private var isSwitchChannel = false
    private var roomTypeParam: Int = 0

    private var downTimeSelfChatDialog : BasePopupView?=null

    private var imIsCanSendMessageCallback: IMIsCanSendMessageCallback = object :IMIsCanSendMessageCallback{
        override fun isCanSendMessage(isCanSend: Boolean) {
            // This shares the reconnect loading dialog with the RTC quality callback, so either
            // source can show or close it.
            if (isCanSend){
                dismissLoadingDialog()
            }else{
                showLoadingDialog("网络连接异常，正在重新连接……",false,true,true)
            }
        }

    }
}
