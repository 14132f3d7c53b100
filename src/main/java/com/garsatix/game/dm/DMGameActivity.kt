package com.garsatix.game.dm

import android.app.Activity
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.garsatix.game.R
import com.garsatix.game.bean.Compere
import com.garsatix.game.bean.GoodsFlow
import com.garsatix.game.bean.RoleUserBean
import com.garsatix.game.bean.RoomInfo
import com.garsatix.game.bean.Wechat
import com.garsatix.game.common.WechatAdapter
import com.garsatix.game.common.dialog.ChannelSwitchDialog
import com.garsatix.game.common.dialog.DMInfoDialog
import com.garsatix.game.common.dialog.TestModeAgreementDialog
import com.garsatix.game.common.dialog.TheaterInfoDialog
import com.garsatix.game.common.dialog.UserInfoDialog
import com.garsatix.game.common.dialog.WaitingPersonSureDialog
import com.garsatix.game.common.dialog.WechatDialog
import com.garsatix.game.databinding.ActivityDmGamePlayingBinding
import com.garsatix.game.dm.bottom.BottomTabDialog
import com.garsatix.game.dm.role.DMSelectRoleFragment
import com.garsatix.game.dm.type.DMRoomType
import com.garsatix.game.manager.ResourceManager
import com.garsatix.game.vm.ClueViewModel
import com.garsatix.game.vm.DMPlayingViewModel
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.bean.Media
import com.garsatix.lib_common.bean.PersonStatus
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.bean.UserGiftInfoBean
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.dialog.SharePop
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
import com.lxj.xpopup.core.BasePopupView
import com.orhanobut.logger.Logger
import io.agora.rtc.IRtcEngineEventHandler
import kotlinx.coroutines.Job

/**
 * DM side of a game room. It reacts to RTC voice events, IM room messages and app
 * foreground/background changes, and keeps users and the seat view in step with them.
 */
class DMGameActivity : BaseViewBindingActivity<ActivityDmGamePlayingBinding>() {
    
    lateinit var roomId: String
    private val TAG: String = javaClass.simpleName

    private var bottomTabDialog: BottomTabDialog? = null
    private var bottomTabPop: BasePopupView? = null
    private lateinit var channel1: String
    private lateinit var channel2: String
    private lateinit var channel3: String
    var channelSwitchDialog: ChannelSwitchDialog? = null
    private var controlDialog: BasePopupView? = null
    var currentChannel = 0
    private var isCanSelfChat = false
    private var isCloseMic = 0
    private var isDownloadSuccess = false
    private var isFirstDM = false
    private var isOffLine = false
    private var isOpenSelfChat = 0
    private var isOver = false
    private var isRefresh = false
    private var isSwitchChannel = false
    private var lastFragment: Fragment? = null
    private var playerDownloadFailure = false
    private var roomCode: String? = null
    private var testModeAgreementDialog: TestModeAgreementDialog? = null
    private var wechatDialog: WechatDialog? = null

    val vm: DMPlayingViewModel by viewModels()
    val shareVM: NorShareViewModel by viewModels()
    private val clueVM: ClueViewModel by viewModels()
    /**
     * Seat users. Several IM messages and voice callbacks change these entries in place, then
     * redraw the matching seat by position.
     */
    private val users = mutableListOf<User>()
    /**
     * -1 means no state yet, 1 means the own mic icon is being shown.
     */
    private var currentDMMicState = -1
    private var mImStateCallBack: IMStatusCallback = object : IMStatusCallback{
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
     * Updated by the IM status callback and read by the network quality handler.
     */
    private var imConnectState = 3

    private var isCanOperateMic = true
    lateinit var roomInfo: RoomInfo
    private var dmRoomType: DMRoomType? = null
    private var theaterBean: TheaterBean? = null
    private var compere: Compere? = null

    var currentFlow:GoodsFlow?=null
    private var isNeedHandler = true
    private var currentRoomStatus = -1
    private var lastEvent = -1
    private var lastTime: Long = -1
    private var roomTypeParam = 0

    private val wechatAdapter: WechatAdapter = WechatAdapter()

    /**
     * Backing list for both the inline chat list and wechatDialog, so both are told after every
     * insert.
     */
    private val wechatData = mutableListOf<Wechat>()
    private var roomJob: Job? = null
    private lateinit var mUserInfoDialog: UserInfoDialog

    private val data = mutableListOf<IRtcEngineEventHandler.AudioVolumeInfo>()

    private var dmInfoDialog: DMInfoDialog? = null
    private var norInfoDialog: DMInfoDialog? = null
    private var mTheaterInfoDialog: TheaterInfoDialog? = null

    private var mEventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {
        override fun onWarning(warn: Int) {
            super.onWarning(warn)
        }

        override fun onClientRoleChangeFailed(reason: Int, currentRole: Int) {
            super.onClientRoleChangeFailed(reason, currentRole)
        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            // The first join into a channel returns here. Only a join that follows a channel
            // switch saves the channel, restarts the background music and refreshes the seat
            // states.
            if (!isSwitchChannel) {
                return
            }
            isSwitchChannel = false
            shareVM.saveUserChannel(roomId, currentChannel)

            val musicInfo = Constants.getMusicInfo()
            if (!musicInfo.isNullOrEmpty()) {
                try {
                    val media = GsonUtils.fromJson(musicInfo, Media::class.java)
                    // -1 is passed as the loop count for the background track.
                    VoiceManager.playBackgroundMusic(media.fileUrl, -1)
                    val musicVolume = Constants.getMusicVolume()
                    // Integer division by 5: a stored volume of 50 becomes 10, and anything below
                    // 5 becomes 0.
                    VoiceManager.setBackgroundVolume(musicVolume / 5)
                } catch (e: Exception) {

                }
            }
            changeChannel()
        }

        override fun onLeaveChannel(stats: RtcStats?) {
            super.onLeaveChannel(stats)
            // A switch first leaves the current channel, and the leave callback then requests a
            // token for the target channel. Channel 0 and any value outside 1 to 3 fall back to
            // the room channel.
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
                retryJoinChannel()
            }
        }


        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
            binding.mGameStateBar.notifyNetQuality(txQuality, rxQuality)
            // 上行网络质量，下行网络质量
//            1: 网络质量极佳。
//            2: 用户主观感觉和极佳相比略有减损，但不会对沟通造成影响。
//            3: 用户主观感觉有瑕疵但不影响沟通。
//            4: 勉强能沟通但不顺畅。
//            5: 网络质量非常差，基本不能沟通。
//            6: 网络连接已断开，完全无法沟通。
            when (txQuality) {
                // Quality 0 is handled like 1 and 2. Qualities 3 to 5 change nothing, so a room
                // that was marked offline stays offline until a good reading arrives.
                1, 2, 0 -> {
                    // The loading dialog is dismissed from the RTC side only while imConnectState
                    // is 3, its starting value. Otherwise the IM send check below decides.
                    if (imConnectState == 3) {
                        dismissLoadingDialog()
                    }
                    postRoomState()
                    // Music resumes and shared state is reset only on the first good reading after
                    // a quality-6 drop.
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
                    // The playback position is saved before the music pauses, so the 710 mixing
                    // callback can seek back to it after reconnecting. This only happens while
                    // roomJob exists.
                    if (null != roomJob) {
                        saveAudioCurrentPosition()
                        VoiceManager.pauseBackgroundMusic()
                    }
                    roomJob?.cancel()
                    roomJob = null
                    isOffLine = true
                    // A full disconnect cancels the room job and reports that the start did not
                    // succeed.
                    startGameNotSuccess(false, false, null)
                }
            }
        }

        override fun onTokenPrivilegeWillExpire(token: String?) {
            super.onTokenPrivilegeWillExpire(token)
            Log.d(TAG, "onTokenPrivilegeWillExpire")
            vm.getToken(roomId)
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
            // Volume callbacks can arrive after the activity starts finishing. Touching binding
            // then is skipped.
            if (isDestroyed || isFinishing) {
                return
            }

            if (null == speakers || speakers.isEmpty()) {
                if (currentDMMicState == 1) {
                    binding.mIvPersonMic.visibility = View.GONE
                }
            } else {
                val filter = speakers.filter {
                    // uid 0 is the local user in this callback. Its entry drives the own mic icon,
                    // and the other entries drive the seat animations.
                    it.uid == 0
                }

                // currentDMMicState starts at -1 and becomes 1 once the icon is shown. The icon is
                // only ever hidden from state 1, and a state of 0 never shows it.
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
            // With nobody on a seat, no talk animation is updated.
            val speakingUser = users.filter {
                it.onWheatFlag != 0
            }

            if (speakingUser.isEmpty()) {
                return
            }
            // data is reused on every callback, so it is cleared before it is refilled with remote
            // speakers only.
            data.clear()
            speakers?.forEach {
                if (it.uid != 0) {
                    data.add(it)
                }
            }
            val onWheatIds = speakingUser.filter { it.isSpeaking }.map { it.agoraId }
            // With no remote speakers, every mic-on user still marked as speaking is stopped.
            if (data.isEmpty()) {
                if (onWheatIds.isNotEmpty()) {
                    users.forEach {
                        if (it.isSpeaking) {
                            // Only users whose mic is on (micro == 1) have their speaking flag or
                            // animation changed.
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
            if (onWheatIds.containsAll(filterData)) {
                Log.d(TAG, "containsAll")
                return
            }
            data.forEach {
                if (onWheatIds.indexOf(it.uid) == -1) {
                    users.forEach { user ->
                        if (it.uid == user.agoraId) {
                            if (user.micro == 1) {
                                user.isSpeaking = true
                                // A volume above 80 plays animation level 2. A volume of 80 or
                                // less plays level 1.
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
            // Users marked as speaking who are missing from this callback stop animating.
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
    private var receiveCallBack: BaseReceiveMsgCallback = object : BaseReceiveMsgCallback() {
        override fun onReceive(data: MutableList<ReceiveMessage>) {

            data.forEach { receiveMessage ->
                val attach = receiveMessage.attach
                receiveMessage.content?.let { content ->
                    if (Constants.isNeedRecordLog) {
                        // Log category 2 is for received messages, 1 for sent messages and 3 for
                        // app state changes.
                        shareVM.postOperateLog(content, roomId, currentFlow?.id, 2)
                    }
                }

                LogUtils.json("打印数据" + receiveMessage.toString())
                when (attach) {
                    is CommonAttach -> {
                        when (attach.type) {
                            81001 -> {
                                // The sender's own 81001 message is ignored. Every other client
                                // refreshes the room.
                                if (attach.sendUserId != UserInfo.getUserId()) {
                                    shareVM.getRoomDynamicsInfo(roomId)
                                }
                            }
                            81002 -> {
                                // On 81002 the sending client closes its room and everyone else
                                // refreshes.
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
                            81006 -> {
                                playerDownloadFailure = true
                                startGameNotSuccess(false)
                            }
                            81008 -> {
                                val sendUserId = attach.sendUserId
                                users.forEach {
                                    if (it.userId == sendUserId) {
                                        sureCount++
                                    }
                                }
                                val childCount = binding.mPersonShow.childCount
                                waitingPersonSureDialog?.notifyData(sendUserId)
                                // sureCount goes up once per user entry matching the sender, so
                                // repeated confirmations from the same player count again. It is
                                // compared with the number of seat views, not with the number of
                                // users.
                                if (sureCount >= childCount) {
                                    waitingPersonSureDialog?.dismiss()
                                    // In room type 1 the game starts here only when the agreement
                                    // dialog exists and is already closed. If that dialog is null
                                    // or still showing, this message does not start the game.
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
                                val user = users.filter {
                                    it.userId == attach.sendUserId
                                }
                                if (user.isNotEmpty()) {
                                    val mAttach = user[0]
                                    // Added as a local system line (type "3") naming the removed
                                    // player. Nothing is added when the sender is not in users.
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

                                // Removing a player marks the start as failed, the same as a
                                // download failure.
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
                                        // The hand flag is always stored, but the seat view is
                                        // updated only for users on a seat.
                                        it.hand = if (attach.flag) 1 else 0
                                        if (it.onWheatFlag != 0) {
                                            binding.mPersonShow.showHand(attach.flag, it.position)
                                        }
                                    }
                                }
                            }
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
                                // The channel switch button is visible only when mic operation and
                                // self chat are both allowed. Turning either one off sends this
                                // client back to channel 0.
                                binding.mRLSwitchChannel.visibility=if(attach.flag&&isCanSelfChat) View.VISIBLE else View.GONE
                                users.forEach { user ->
                                    user.micro = if (attach.flag) 1 else 0
                                    binding.mPersonShow.showMic(attach.flag, user.position)

                                }
                                if (!attach.flag) {
                                    switchChannel(0)
                                }
                            }
                            81109 -> {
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
                                // If several flows have type 1, the last one wins. If there is
                                // none, currentFlow keeps its earlier value.
                                objectSectionType?.forEach {
                                    if (it.type == 1) {
                                        currentFlow=it
                                    }

                                }
                                currentFlow?.let { flow ->
                                    shareVM.setCurrentFLowType(1)
                                    // The role selection fragment opens only once theaterBean has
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
                                        // A user without a role reports an empty role id.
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
                                // Seat names and avatars are replaced with the section's per-role
                                // name and avatar, matched by roleId. An unknown section id only
                                // triggers the user list update below.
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
                                shareVM.gameUserListChange(users)
                            }
                        }
                    }
                    is SelectRoleAttach -> {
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
                        val channel = attach.channel
                        val userId = attach.sendUserId
                        users.forEach {
                            if (it.userId == userId) {
                                it.channel = channel
                            }
                        }
                        // Seat states are redrawn after the sender's channel changes, because a
                        // seat shows a channel marker when its channel differs from
                        // currentChannel.
                        changeChannel()
                    }
                    is RewardGiftToDMAttach -> {
                        if (attach.sendUserId == UserInfo.getUserId()) {
                            // Only the current message is skipped. The remaining messages in the
                            // batch are still handled.
                            return@forEach
                        }
                        binding.mGiftAnimLayout.addGift(UserGiftInfoBean(attach.avatar, attach.userName, attach.giftName, attach.giftUrl, attach.giftCount))
                    }
                    is OnLineOrOffLineAttach -> {
                        attach.userStatus?.let { userStatus ->
                            userStatus.forEach { status ->

                                users.forEach { user ->
                                    if (user.onWheatFlag != 0 && status.userId == user.userId) {
                                        user.userOffLineState = status.hideOrOnlineStatus
                                        // hideOrOnlineStatus 2 marks the seat offline. Otherwise
                                        // the seat shows, in order of precedence: a different
                                        // channel, then reading, then normal.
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
                                // The compere is not in users, so its offline hint is handled
                                // separately.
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
                    // A message without an attachment is plain chat. Chatroom messages get type
                    // "1" and target "-1", and private messages get type "2" and the recipient id.
                    null -> {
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
                        // Keeps the newest chat line in view after each insert.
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

    private var mSendMsgCallback: BaseSendMsgCallback = object : BaseSendMsgCallback() {
        override fun onSend(msg: String) {
            if (!Constants.isNeedRecordLog) {
                return
            }
            shareVM.postOperateLog(msg, roomId, currentFlow?.id, 1)
        }
    }

    private var appStateListener: Utils.OnAppStatusChangedListener = object : Utils.OnAppStatusChangedListener {
        override fun onForeground(activity: Activity?) {
            //应用程序已进入前台
            if (Constants.isNeedRecordLog) {
                shareVM.postOperateLog(
                        GsonUtils.toJson(shareVM.createBean(true)), roomId, currentFlow?.id, 3
                )
            }
            resetVoice()
            // Coming back to the foreground refreshes the room only before the game has started.
            // The voice is reset in both cases.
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


    private var imIsCanSendMessageCallback: IMIsCanSendMessageCallback = object : IMIsCanSendMessageCallback {
        override fun isCanSendMessage(isCanSend: Boolean) {
            // Being able to send a message is treated as proof that the IM link works, so it
            // clears the reconnecting dialog. Failure shows the dialog again.
            if (isCanSend) {
                //能发送消息，则表示IM连接正常
                dismissLoadingDialog()
            } else {
                showLoadingDialog("网络连接异常，正在重新连接……", false, true, true)
            }
        }
    }

}
