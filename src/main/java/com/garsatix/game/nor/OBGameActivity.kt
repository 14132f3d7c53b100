/*
 * Runs one game room screen. It joins the room's voice channel through VoiceManager, handles IM
 * messages through IMManager, keeps the `users` list and the seat view `mPersonShow` in step with
 * them, and swaps step fragments into `mFrameMain`. onCreate registers every callback and observer
 * before initData asks for the room's static info, so the replies are caught. The chain runs
 * theaterInfoLD, then initTheaterInfo, then the dynamic info request, and returnRoomHandler
 * finally rebuilds the seats and the current step. A channel switch is a chain too: currentChannel
 * changes, leaveRoom runs, onLeaveChannel fetches a token, tokenLD joins the new channel, and
 * onJoinChannelSuccess clears isSwitchChannel. release() undoes the registrations and resets the
 * global voice and mic flags.
 */
package com.garsatix.game.nor

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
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
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.garsatix.game.R
import com.garsatix.game.bean.Compere
import com.garsatix.game.bean.GoodsFlow
import com.garsatix.game.bean.ReturnRoomBean
import com.garsatix.game.bean.RoomInfo
import com.garsatix.game.bean.Wechat
import com.garsatix.game.common.GameService
import com.garsatix.game.common.TheaterInfoFragment
import com.garsatix.game.common.WechatAdapter
import com.garsatix.game.common.clue.ClueFragment
import com.garsatix.game.common.dialog.ChannelSwitchDialog
import com.garsatix.game.common.dialog.DMInfoDialog
import com.garsatix.game.common.dialog.ExitRoomDialog
import com.garsatix.game.common.dialog.SwitchStepAnimDialog
import com.garsatix.game.common.dialog.TheaterInfoDialog
import com.garsatix.game.common.dialog.UserInfoDialog
import com.garsatix.game.common.dialog.WaitingPositionDialog
import com.garsatix.game.common.dialog.WechatDialog
import com.garsatix.game.databinding.ActivityObGameBinding
import com.garsatix.game.manager.ResourceManager
import com.garsatix.game.nor.answer.AnswerFragment
import com.garsatix.game.nor.end.EndFragment
import com.garsatix.game.nor.selectrole.SelectRoleFragment
import com.garsatix.game.vm.GameLoadingVM
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.game.widget.PersonStatusView
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_base.util.EventBusUtil
import com.garsatix.lib_common.bean.PersonStatus
import com.garsatix.lib_common.bean.ShareEntity
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.bean.UserGiftInfoBean
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.dialog.CommonConfirmDialog
import com.garsatix.lib_common.dialog.SharePop
import com.garsatix.lib_common.dialog.VideoPlayDialog
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.util.WaterMark
import com.garsatix.lib_im.IMManager
import com.garsatix.lib_im.base.BaseReceiveMsgCallback
import com.garsatix.lib_im.base.IMIsCanSendMessageCallback
import com.garsatix.lib_im.base.IMStatusCallback
import com.garsatix.lib_im.base.MessageType
import com.garsatix.lib_im.base.ReceiveMessage
import com.garsatix.lib_im.yunxing.custom.ClueRecycledAttach
import com.garsatix.lib_im.yunxing.custom.CommonAttach
import com.garsatix.lib_im.yunxing.custom.ControlMediaAttach
import com.garsatix.lib_im.yunxing.custom.DMCluePublicAttach
import com.garsatix.lib_im.yunxing.custom.DesktopClueAttach
import com.garsatix.lib_im.yunxing.custom.FinishSelectRoleAttach
import com.garsatix.lib_im.yunxing.custom.OnLineOrOffLineAttach
import com.garsatix.lib_im.yunxing.custom.RewardGiftToDMAttach
import com.garsatix.lib_im.yunxing.custom.RoleCluePublicAttach
import com.garsatix.lib_im.yunxing.custom.SelectRoleAttach
import com.garsatix.lib_im.yunxing.custom.SendEndAttachment
import com.garsatix.lib_im.yunxing.custom.SendPrivateEndAttachment
import com.garsatix.lib_im.yunxing.custom.SwitchChannelAttachment
import com.garsatix.lib_im.yunxing.custom.SwitchStepAttachment
import com.garsatix.lib_voice.VoiceManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.media.UMImage
import io.agora.rtc.IRtcEngineEventHandler
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile

class OBGameActivity :
    BaseViewBindingActivity<ActivityObGameBinding>() {
    /**
     * Key under which this screen registers its callbacks with IMManager, VoiceManager and
     * ResourceManager. The same key is used to remove them in release() and onDestroy(), so
     * registration and removal must use this one value.
     */
    private val TAG = javaClass.simpleName
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityObGameBinding =
        { inflater, _ -> ActivityObGameBinding.inflate(inflater) }

    /**
     * Activity-scoped view models: vm supplies voice tokens, role info, the quit request and the
     * room end countdown, while shareVM holds room static and dynamic info and step and clue
     * state.
     */
    internal val vm: GameLoadingVM by viewModels()
    private val shareVM: NorShareViewModel by viewModels()
    private lateinit var mTheaterInfoDialog: TheaterInfoDialog
    private lateinit var mUserInfoDialog: UserInfoDialog
    private var isChangeTheater:Boolean = false
    private var compere: Compere? = null
    private var isOffLine = false
    /**
     * Last IM connection state from mImStateCallBack. onNetworkQuality only dismisses the loading
     * dialog while this equals 3, so the starting value lets the first good quality report dismiss
     * it before any IM state change arrives.
     */
    private var imConnectState = 3
    /**
     * True from the moment a channel switch starts until onJoinChannelSuccess reports this user's
     * own uid. While it is set, onLeaveChannel fetches a token, tokenLD joins a channel instead of
     * renewing the token, and the switch button only shows a toast.
     */
    internal var isSwitchChannel = false
    private var dmInfoDialog: DMInfoDialog? = null
    private var norInfoDialog: DMInfoDialog? = null
    /**
     * Set in initData from the launch intent. The IM receive callback registered earlier in initIM
     * reads it when messages arrive.
     */
    internal lateinit var roomId: String
    private var currentFlow:GoodsFlow? = null
    private var roomCode:String? = null
    private var sharePop:SharePop? = null
    private var price = 0
    /**
     * Set to true just before downTimeSelfChatDialog is dismissed from code, so that its
     * beforeDismiss skips the channel reset and the mic reset and then clears the flag again.
     */
    private var isCancelDialog = false
    /**
     * Name of the track the DM is playing. It is kept even while this user sits in another
     * channel, so notifyDMChannel can show the track again on return to the DM's channel.
     */
    private var currentPlayMusicName:String?= null
    private var isDMOffLine:Boolean = false
    private var isSelectRole:Boolean = false
    internal var channelSwitchDialog: ChannelSwitchDialog? = null

    /**
     * The order matters. The dialogs and the chat list exist before any message can refer to them,
     * the observers are in place before initData fires the first request, and the voice handler is
     * added last.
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
     * Keeps the display awake for as long as this window is shown.
     */
    private fun keepScreenLight() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
    }

    private fun initDialog() {
        mTheaterInfoDialog = TheaterInfoDialog(this)
        mUserInfoDialog = UserInfoDialog(this)
        dmInfoDialog = DMInfoDialog(this, 2)
        norInfoDialog = DMInfoDialog(this, 1)
        // The dialog gets the same wechatData list instance that the inline chat adapter uses.
        // After the dialog sends a message, the inline list is refreshed and scrolled to its last
        // entry.
        wechatDialog = WechatDialog(
            this,
            wechatData,
            false,
            false
        ).apply {
            onSendListener = {
                wechatAdapter.notifyDataSetChanged()
                binding.mRecyclerChat.scrollToPosition(wechatData.size - 1)
            }
        }
    }

    /**
     * Back opens the exit dialog instead of closing the screen.
     */
    override fun onBackPressed() {
        quitRoom()
    }

    private fun initObserve() {
        // Static room info must be applied first. switchStepHandler does nothing while theaterInfo
        // is null, and the seat count comes from the theater. Only then are the dynamic info and,
        // through it, returnRoomHandler requested.
        shareVM.theaterInfoLD.observe(this) {
            initTheaterInfo(it)
            initPersonView()
            shareVM.getRoomDynamicsInfo(roomId)
        }
        // The value emitted here is a fresh token for a rejoin. The current voice room is left,
        // and joinVoiceRoom runs in a coroutine tied to this activity's lifecycle.
        vm.retryTokenLD.observe(this) {
            VoiceManager.leaveRoom()
            lifecycleScope.launch {
                joinVoiceRoom(it)
            }
        }
        // The same token stream serves two cases. During a switch, the new channel is chosen from
        // currentChannel: for example 2 gives the label channel_two and the channel name roomId +
        // "2". Outside a switch, the token only renews the current session, as requested by
        // onTokenPrivilegeWillExpire.
        vm.tokenLD.observe(this) {
            if (isSwitchChannel) {
                val (id, name) = when (currentChannel) {
                    1 -> Pair(R.string.channel_one, channel1)
                    2 -> Pair(R.string.channel_two, channel2)
                    3 -> Pair(R.string.channel_three, channel3)
                    else -> Pair(R.string.public_channel, roomId)
                }
                binding.mTvChannelName.text = getString(id)
                // Joins with this user's agoraId, or uid 0 when none is known. The current speaker
                // setting is then applied again to the new session, and the switch dialog marks
                // the selected channel.
                VoiceManager.joinRoom(name, it!!, UserInfo.agoraId ?: 0, false)
                voiceOperate()
                channelSwitchDialog?.controlVisible(currentChannel)
            } else {
                VoiceManager.renewToken(it!!)
            }
        }
        // mUserInfoDialog is already shown by the seat click before this role info arrives, so the
        // reply only fills it in.
        vm.roomRoleInfo.observe(this) {
            mUserInfoDialog.setData(it)
        }
        vm.quitRoom.observe(this) {
            finishAndRelease()
        }
        // When shareVM reports that this user left the mic, vm sends a mic operation of type 2 for
        // the room with no position.
        shareVM.outMicLD.observe(this) {
            vm.micOperate(roomId, 2, null)
        }
        shareVM.commonStepLD.observe(this) {
            when (it) {
                1, 0 -> {

                }
            }
        }
        // Type 1 and type 3 both show the shared clue fragment. Type 2 shows the common step
        // fragment in mode 2 for the current flow. These values come from switchStepHandler and
        // from IM types 82201 and 82202.
        shareVM.searchClueFlow.observe(this) {
            when (it.type) {
                1, 3 -> {
                    changeClueFragment()
                }
                2 -> {
                    changeFragment(CommonStepFragment.newInstance(theaterInfo?.poster?:"",2, currentFlow?.id?:"", true))
                    controlFragmentVisible(true)
                }
            }
        }
        // An error code of "1" ends a switch attempt. Clearing isSwitchChannel lets the channel
        // button work again.
        vm.errorHandlerLD .observe(this){
            if (it == "1"){
                isSwitchChannel = false
                ToastUtils.showShort("切换房间失败，请重试")
            }
        }
        shareVM.returnRoomBeanLD.observe(this) {
            returnRoomHandler(it)
        }
        // Fires when the countdown started by startEndRoomDownTime in initTheaterInfo ends. A long
        // toast is shown and the screen closes.
        vm.endTimeLD.observe(this) {
            ToastUtils.showLong("本房间创建已超过24小时，已自动关闭")
            finishAndRelease(true)
        }
        // Posted after the network recovers and by the refresh choice in quitRoom. Static info is
        // fetched again only while the game has not started, and dynamic info is always fetched
        // again.
        shareVM.needResetLD.observe(this) {
            if (!isStartGame) {
                // 只有游戏未开始，在等候
                shareVM.getRoomStaticInfo(roomId)
            }
            shareVM.getRoomDynamicsInfo(roomId)
        }
    }

    /**
     * Applies the dynamic room state. Status 3 or 4 closes the screen. Otherwise the DM and the
     * user list are rebuilt, and status 2 restores the running game: step, music, pending endings
     * and the channel switch button. Any other status closes the screen after a toast.
     */
    private fun returnRoomHandler(data: ReturnRoomBean) {
        when (data.roomStatus) {
            3, 4 -> {
                finishAndRelease(data.roomStatus == 3)
            }
            else -> {
                data.compere?.let {
                    initDMInfo(it)
                }
                // The list is replaced with new User objects. Local fields such as isSpeaking
                // therefore start from their defaults after each refresh.
                data.userList?.let { userList ->
                    users.clear()
                    userList.forEach {
                        // A role name or role icon wins over the account's own name or avatar. For
                        // example, an empty roleName with name "A" shows "A", and a missing value
                        // on both sides becomes "".
                        val portrait =
                            (if (it.roleName.isNullOrEmpty()) it.name else it.roleName) ?: ""
                        val url =
                            (if (it.roleIcon.isNullOrEmpty()) it.url else it.roleIcon) ?: ""
                        users.add(it.run {
                            User(
                                gender = this.gender,
                                userId = this.userId,
                                agoraId = this.agoraId,
                                channel = this.channel,
                                name = portrait,
                                roleId = this.roleId,
                                onWheatFlag = this.onWheatFlag,
                                position = this.position,
                                reading = this.reading,
                                micro = this.micro,
                                loudspeaker = this.loudspeaker,
                                userOffLineState = this.userOffLineState,
                                hand = this.hand,
                                url = url
                            )
                        })
                    }
                    initPersonPosition()
                    initUserState()
                }
                when (data.roomStatus) {
                    1 -> {
                    }
                    2 -> {
                        // mTvShare is only hidden by startGameChangeView. While it is still
                        // visible, the game layout has not been applied yet, so it is applied here
                        // without the animation.
                        if (binding.mTvShare.visibility == View.VISIBLE) {
                            startGame(false)
                        }
                        wechatDialog?.startGame(vm.getAllUser(users, compere))
                        // flowState is derived per flow type. For type 1 it is 0 while
                        // roomRoleChoiceList is empty and 1 otherwise. For type 5 the digits are
                        // joined: flowState 1 with roomRoleVoteState 0 gives "10" and then 10,
                        // which is passed on to AnswerFragment.
                        when (data.flowType) {
                            1 -> {
                                data.flowState = if (data.roomRoleChoiceList.isNullOrEmpty()) 0 else 1
                            }
                            5 -> {
                                data.flowState = "${data.flowState}${data.roomRoleVoteState}".toInt()
                            }
                        }
                        currentFlow = GoodsFlow(data.flowId, 1,data.flowName,data.typeName, 1,data.flowType)
                        // The step is restored without the switch animation, because the room was
                        // already on this step.
                        switchStep(data.flowState,data.userEvidenceFlag,false)
                        // Music is shown only when this user is in the DM's channel. Otherwise the
                        // stored name is cleared and the player is stopped.
                        if (!data.musicName.isNullOrEmpty() && currentChannel == dmCurrentChannel){
                            currentPlayMusicName = data.musicName
                            controlMusicState(true,data.musicName)
                        } else {
                            currentPlayMusicName = null
                            controlMusicState(false)
                        }
                        // Endings already sent for the current flow are delivered again. Type 1
                        // entries go to everyone, and other entries go only when they name this
                        // user.
                        if (!data.privateEndList.isNullOrEmpty()){
                            data.privateEndList?.forEach {
                                if (it.type == 1){
                                    if (it.flowId == data.flowId){
                                        shareVM.delayPost(it.flowChildId,1)
                                    }
                                } else {
                                    if (it.userId == UserInfo.userId){
                                        if (it.flowId == data.flowId){
                                            shareVM.delayPost2(it.flowChildId,2)
                                        }
                                    }
                                }
                            }
                        }
                        // The channel switch button needs both the DM's private chat flag and the
                        // DM's whole-mic flag set to 1.
                        if (data.compereOpenPrivateChat == 1 && data.compereWholeMaiFlag == 1){
                            binding.mRLSwitchChannel.visibility = View.VISIBLE
                            isCanSelfChat = true
                        } else {
                            binding.mRLSwitchChannel.visibility = View.GONE
                            isCanSelfChat = false
                        }
                    }
                    else -> {
                        ToastUtils.showLong("后台返回房间状态不对")
                        finishAndRelease()
                    }
                }
                // isRefresh is set by the refresh choice in quitRoom. The loading dialog opened
                // there is dismissed once this reload has been applied.
                if (isRefresh) {
                    isRefresh = false
                    dismissLoadingDialog()
                    ToastUtils.showShort(getString(R.string.refresh_finish))
                }
            }
        }
    }

    /**
     * Applies one status per seated user, in priority order: offline, then in another channel
     * (with the channel number), then reading, then normal. Users with onWheatFlag 0 are skipped.
     */
    private fun initUserState() {
        users.forEach {
            if (it.onWheatFlag != 0) {
                if (it.userOffLineState == 2) {
                    binding.mPersonShow.notifyPersonStatues(PersonStatus.OFFLINE, it.position, null)
                    return@forEach
                }
                if (it.channel != currentChannel) {
                    binding.mPersonShow.notifyPersonStatues(
                        PersonStatus.CHANNEL,
                        it.position,
                        it.channel
                    )
                    return@forEach
                }
                if (it.reading == 1) {
                    binding.mPersonShow.notifyPersonStatues(
                        PersonStatus.READ_TEXT,
                        it.position,
                        null
                    )
                } else {
                    binding.mPersonShow.notifyPersonStatues(PersonStatus.NOR, it.position, null)
                }
            }
        }
    }

    /**
     * Clears every seat, places each user whose onWheatFlag is 1 at their position, and then
     * redraws the waiting row from the rest.
     */
    private fun initPersonPosition() {
        binding.mPersonShow.setAllEmpty()
        users.filter { it.onWheatFlag == 1 }.also {
            if (it.isNotEmpty()) {
                it.forEach { user ->
                    binding.mPersonShow.setUserPosition(user.position, user)
                }
            }
        }
        initWaiting()
    }

    /**
     * The clue fragment is added under a fixed tag, so clueFragment() can find it again instead of
     * creating a new one.
     */
    private fun changeClueFragment() {
        changeFragment(clueFragment(), "desktopClueFragment")
        controlFragmentVisible(true)
    }

    /**
     * Returns the fragment already registered under the tag when it is a ClueFragment. A missing
     * fragment, or one of another type, gives a new instance for this room.
     */
    private fun clueFragment(): ClueFragment {
        return supportFragmentManager.findFragmentByTag("desktopClueFragment")?.let {
            if (it is ClueFragment) it else {
                ClueFragment.newInstance(false, true, roomId)
            }
        } ?: ClueFragment.newInstance(false, true, roomId)
    }

    /**
     * Stores the DM and draws the DM's avatar, circle-cropped with a translucent white border of
     * 1.5dp. It then sets up the mic and speaker icons and the offline or channel label, and
     * starts GameService.
     */
    private fun initDMInfo(compere: Compere) {
        this.compere = compere
        binding.mTvDMName.text = compere.name
        binding.mIvDMHead.let {
            Glide.with(it.context)
                .load(compere.url)
                .apply(
                    RequestOptions.bitmapTransform(
                        MultiTransformation(
                            CircleCrop(),
                            CropCircleWithBorderTransformation(
                                resources.getDimension(com.garsatix.lib_base.R.dimen.dp_1_5).toInt(),
                                Color.parseColor("#80FFFFFF")
                            )
                        )
                    ).error(com.garsatix.lib_common.R.drawable.ic_default_head)
                        .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
                )
                .into(it)
        }
        dmInfoDialog?.notifyInfo(compere.userId, roomId)
        // currentDMMicState is 0 when the DM's mic is off and -1 otherwise.
        // onAudioVolumeIndication moves it to 1 while the DM is heard, and it only shows the
        // volume icon when the state is not 0.
        currentDMMicState = if (compere.micro == 0) 0 else -1
        binding.mIvPersonMic.visibility = if (compere.micro == 1) View.GONE else View.VISIBLE
        binding.mIvPersonVoice.visibility = if (compere.loudspeaker == 1) View.GONE else View.VISIBLE
        // isDMOffLine must be set before notifyDMChannel, because that method returns early for an
        // offline DM.
        isDMOffLine = compere.userOffLineState == 2
        dmCurrentChannel = compere.channel
        if (compere.userOffLineState == 2){
            binding.mTvDMState.text = getString(R.string.hint_offline)
            binding.mTvDMState.visibility = View.VISIBLE
        } else {
            notifyDMChannel(dmCurrentChannel)
        }
        startService()
    }

    /**
     * Applies the static room info: global game ids, the room code, the seat count, the watermark,
     * secure window flags, the resource check, the end countdown, the pre-game fragment and the
     * room's chat note.
     */
    private fun initTheaterInfo(it: RoomInfo) {
        val goodsInfo = it.goods
        UserInfo.gameGoodsId = goodsInfo?.id
        UserInfo.gameTheaterName = goodsInfo?.name ?: "暂未选本"
        binding.mTvRoomCode.text = "房间：${it.roomCode}"
        roomCode = it.roomCode
        roomTypeParam = it.roomType
        this.theaterInfo = it.goods
        if (it.goods == null) {
            binding.mIvTheaterArrow.visibility = View.INVISIBLE
        }
        mTheaterInfoDialog.setData(it.goods)
        // The seat count is the sum of male, female and unknown roles. For example, 3 + 2 + 1
        // gives 6 seats, and a room with no theater gets 10.
        binding.mPersonShow.setSize(
            it.goods?.let { theaterInfo ->
                theaterInfo.roleMan + theaterInfo.roleWoman + theaterInfo.roleUnknown
            } ?: 10, true
        )
        binding.mTvName.text = it.goods?.name ?: "暂未选本"
        WaterMark.getInstance().setAlpha(12)
        WaterMark.getInstance().show(this, it.goods?.name + "${UserInfo.userId}")
        // FLAG_SECURE stops the window content from appearing in screenshots and in non-secure
        // displays. Together with the watermark, it marks and protects the game screen.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )
        checkResourceExit()
        currentRoomStatus = it.roomStatus
        vm.startEndRoomDownTime(it.roomEndTime)
        // Status 1 means that the game has not started. The theater info fragment is shown, and
        // isStartGame stays false so needResetLD keeps fetching the static info again.
        if (it.roomStatus == 1){
            isStartGame = false
            changeFragment(
                TheaterInfoFragment.newInstance(
                    theaterInfo, roomId,it.goodsIntegral,false,it.kbShopRoom
                )
            )
        }
        price = it.goodsIntegral
        // The chat note uses roomId as its entry id. Later static info reloads, for example after
        // IM type 81004 or a reset, find that id and do not add the note twice.
        it.chatNote?.let { chatNote ->
            val filterWechatId = wechatData.filter {
                it.id == roomId
            }
            if (filterWechatId.isEmpty()) {
                wechatData.add(
                    Wechat(
                        roomId,
                        chatNote,
                        "3",
                        "系统",
                        "我",
                        "-1",
                        "-1"
                    )
                )
                wechatAdapter.notifyDataSetChanged()
                wechatDialog?.notifyData()
            }
        }
    }

    /**
     * Derives the three private voice channel names by appending a digit to the room id. For
     * example, room "5021" gives "50211", "50212" and "50213", while the public channel is "5021"
     * itself. A missing extra leaves roomId as "".
     */
    private fun initData() {
        roomId = intent.getStringExtra("room_id") ?: ""
        channel1 = roomId + 1
        channel2 = roomId + 2
        channel3 = roomId + 3
        UserInfo.gameRoomId = roomId
        shareVM.getRoomStaticInfo(roomId)
    }

    /**
     * Shows the number of waiting users and at most four 22dp round avatars spaced 4dp apart. The
     * fourth slot is always the more-users icon. So 6 waiting users give three avatars and the
     * icon, 4 give the same, and 2 give two avatars.
     */
    private fun initWaiting() {
        val personWidth = resources.getDimension(com.garsatix.lib_base.R.dimen.dp_22).toInt()
        val personSpace = resources.getDimension(com.garsatix.lib_base.R.dimen.dp_4).toInt()
        users.filter { it.onWheatFlag == 0 }.also {
            val count = it.size
            val minCount = if (it.size > 4) 4 else it.size
            binding.mTvWaitingCount.text = "等候席：${count}人"
            binding.mLLWaitingHead.removeAllViews()
            for (index in 0 until minCount) {
                if (index == 3) {
                    binding.mLLWaitingHead.addView(
                        ImageView(this).apply {
                            layoutParams =
                                LinearLayout.LayoutParams(personWidth, personWidth).apply {
                                    marginStart = personSpace
                                    gravity = Gravity.CENTER_VERTICAL
                                }
                            setImageResource(R.drawable.ic_more_user)
                        }
                    )
                    continue
                }
                binding.mLLWaitingHead.addView(
                    ImageView(this).apply {
                        layoutParams =
                            LinearLayout.LayoutParams(personWidth, personWidth).apply {
                                marginStart = personSpace
                                gravity = Gravity.CENTER_VERTICAL
                            }
                        Glide.with(context).load(it[index].url)
                            .apply(
                                RequestOptions.circleCropTransform()
                                    .error(com.garsatix.lib_common.R.drawable.ic_default_head)
                                    .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
                            )
                            .into(this)
                    }
                )
            }
        }
    }

    /**
     * While IM cannot send, a loading dialog about the connection is shown, and it is dismissed
     * once IM can send again. The field is nullable so that release() can drop the reference.
     */
    private var imIsCanSendMessageCallback: IMIsCanSendMessageCallback? =
        object : IMIsCanSendMessageCallback {
            override fun isCanSendMessage(isCanSend: Boolean) {
                if (isCanSend) {
                    dismissLoadingDialog()
                } else {
                    showLoadingDialog("网络连接异常，正在重新连接……", false, true, false)
                }
            }
        }
    /**
     * Routes every incoming IM message by the class of its attachment. CommonAttach is further
     * split by its numeric type, and a message with no attachment is a chat message.
     */
    private var receiveCallBack: BaseReceiveMsgCallback? = object : BaseReceiveMsgCallback {
        override fun onReceive(data: List<ReceiveMessage>) {
            data.forEach { message ->
                when (val attach = message.attach) {
                    is CommonAttach -> {
                        when (attach.type) {
                            // Seats or unseats the sender through micOperate, using the message's
                            // flag and position.
                            81003 -> {
                                micOperate(attach.flag, attach.position, attach.sendUserId)
                            }
                            81001 -> {
                                shareVM.getRoomDynamicsInfo(roomId)
                            }
                            // When the sender is this user, the screen closes. For anyone else,
                            // the room is reloaded.
                            81002 -> {
                                if (attach.sendUserId == UserInfo.userId) {
                                    finishAndRelease()
                                } else {
                                    shareVM.getRoomDynamicsInfo(roomId)
                                }
                            }
                            // The sender's reading flag is always stored. The seat only changes
                            // when it is not showing offline or another channel, so those
                            // higher-priority states stay visible.
                            81103 -> {
                                users.forEach {
                                    if (it.userId == attach.sendUserId) {
                                        it.reading = if (attach.flag) 1 else 0
                                        if (binding.mPersonShow.getCurrentState(it.position) == PersonStatus.OFFLINE){
                                            return@forEach
                                        }
                                        if (binding.mPersonShow.getCurrentState(it.position) == PersonStatus.CHANNEL){
                                            return@forEach
                                        }
                                        if (attach.flag) {
                                            binding.mPersonShow.notifyPersonStatues(
                                                PersonStatus.READ_TEXT, it.position, null
                                            )
                                        } else {
                                            binding.mPersonShow.notifyPersonStatues(
                                                PersonStatus.NOR, it.position, null
                                            )
                                        }
                                    }
                                }
                            }
                            // For the DM, a true flag sets state -1 and hides the icon until the
                            // volume callback hears the DM. A false flag sets state 0 and shows
                            // the disabled mic. For a player, micro is stored and the seat's mic
                            // icon changes only when that player is seated.
                            81104 -> {
                                if (attach.sendUserId == compere?.userId){
                                    if (attach.flag){
                                        currentDMMicState = -1
                                        binding.mIvPersonMic.visibility = View.GONE
                                    } else {
                                        currentDMMicState = 0
                                        binding.mIvPersonMic.visibility = View.VISIBLE
                                        binding.mIvPersonMic.setImageResource(R.drawable.disable_mic)
                                    }
                                } else {
                                    users.forEach {
                                        if (it.userId == attach.sendUserId) {
                                            it.micro = if (attach.flag) 1 else 0
                                            if (it.onWheatFlag != 0) {
                                                binding.mPersonShow.showMic(attach.flag, it.position)
                                            }
                                        }
                                    }
                                }
                            }
                            // Same split as the mic case, but for the speaker. The DM's icon is
                            // hidden when the flag is true, and a player's loudspeaker value is
                            // stored and drawn on a seat.
                            81114 -> {
                                if (attach.sendUserId == compere?.userId){
                                    if (!attach.flag){
                                        binding.mIvPersonVoice.setImageResource(R.drawable.disable_voice)
                                    }
                                    binding.mIvPersonVoice.visibility = if (attach.flag) View.GONE else View.VISIBLE
                                } else {
                                    users.forEach {
                                        if (it.userId == attach.sendUserId) {
                                            it.loudspeaker = if (attach.flag) 1 else 0
                                            if (it.onWheatFlag != 0) {
                                                binding.mPersonShow.showVoice(attach.flag, it.position)
                                            }
                                        }
                                    }
                                }
                            }
                            // Adds a system line to the chat naming the sender, then reloads the
                            // room so the user list no longer has them.
                            81010 -> {
                                // 被请离
                                users.filter {
                                    it.userId == attach.sendUserId
                                }.also {
                                    if (it.isNotEmpty()) {
                                        val betweenUser = it[0]
                                        val content = "${betweenUser.name}-已被请离房间"
                                        val wechat = Wechat(
                                            System.currentTimeMillis().toString(),
                                            content,
                                            "3",
                                            "",
                                            "我",
                                            "-1",
                                            "-1"
                                        )
                                        wechatData.add(wechat)
                                        wechatAdapter.notifyDataSetChanged()
                                        wechatDialog?.notifyData()
                                        binding.mRecyclerChat.scrollToPosition(wechatData.size - 1)
                                    }
                                }
                                shareVM.getRoomDynamicsInfo(roomId)
                            }
                            // The switch button needs both isCanOperateMic and this flag. Enabling
                            // marks the countdown dialog as cancelled before dismissing it, so its
                            // reset does not run. Disabling starts a countdown of type 1 that
                            // returns this user to channel 0.
                            81109 -> {
                                isCanSelfChat = attach.flag
                                binding.mRLSwitchChannel.visibility = if (isCanOperateMic && attach.flag) View.VISIBLE else View.GONE
                                if (attach.flag) {
                                    isCancelDialog = true
                                    downTimeSelfChatDialog?.dismiss()
                                    downTimeSelfChatDialog = null
                                } else {
                                    isCancelDialog = false
                                    showDownTimeSelfChat(getString(R.string.hint_disable_self_chat),1)
                                }

                            }
                            // Enabling sets micro to 1 for every user and shows the mic on each of
                            // their positions. Disabling starts a countdown of type 2, which on
                            // dismissal also returns to channel 0 and turns every mic off.
                            81108 -> {
                                isCanOperateMic = attach.flag
                                binding.mRLSwitchChannel.visibility = if (attach.flag && isCanSelfChat) View.VISIBLE else View.GONE
                                if (attach.flag){
                                    isCancelDialog = true
                                    downTimeSelfChatDialog?.dismiss()
                                    downTimeSelfChatDialog = null
                                    ToastUtils.showShort("主持人已解除禁麦")
                                    users.forEach {
                                        it.micro = 1
                                        binding.mPersonShow.showMic(true, it.position)
                                    }
                                } else {
                                    isCancelDialog = false
                                    showDownTimeSelfChat(getString(R.string.hint_disable_all_mic),2)
                                }
                            }
                            81009 -> {
                                shareVM.getRoomDynamicsInfo(roomId)
                                startGame()
                            }
                            // The theater or price changed. Downloaded resources are released and
                            // isDownloadSuccess is cleared, so checkResourceExit runs again.
                            // Everyone is unseated and the static info is loaded again, which
                            // starts the usual chain that reloads the dynamic info and redraws the
                            // seats.
                            81004 -> {
                                ResourceManager.release()
                                ToastUtils.showLong(getString(R.string.change_theater_or_price))
                                isChangeTheater = true
                                isDownloadSuccess = false
                                binding.mPersonShow.setAllEmpty()
                                users.forEach {
                                    it.onWheatFlag = 0
                                }
                                shareVM.getRoomStaticInfo(roomId)
                                initWaiting()
                            }
                            81111 -> {
                                finishAndRelease()
                            }
                            81112 -> {
                                finishAndRelease(true)
                            }
                            81006 -> {
                                ToastUtils.showLong("有玩家资源未下载完成")
                            }
                            // The same type shows a different toast depending on roomTypeParam
                            // from the static info: 1 uses the agreement text, and any other value
                            // uses the not-ready text.
                            81007 -> {
                                if (roomTypeParam == 1){
                                    ToastUtils.showLong("有玩家未同意协议")
                                } else {
                                    ToastUtils.showLong("有玩家未准备好")
                                }
                            }
                            // Stores the sender's raised-hand flag and shows it on their seat only
                            // when they are seated.
                            81102 -> {
                                users.forEach {
                                    if (it.userId == attach.sendUserId) {
                                        it.hand = if (attach.flag) 1 else 0
                                        if (it.onWheatFlag != 0) {
                                            binding.mPersonShow.showHand(attach.flag, it.position)
                                        }
                                    }
                                }
                            }
                            81011 -> {
                                ToastUtils.showLong("有玩家离线，请DM重新开始游戏")
                            }
                            82201 -> {
                                shareVM.switchSearchClueFlow(2)
                            }
                            82202 -> {
                                shareVM.switchSearchClueFlow(3)
                            }
                            82204 -> {
                                shareVM.playerOpenClueResult()
                            }
                            82302 -> {
                                shareVM.startVote()
                            }
                        }
                    }

                    is DMCluePublicAttach -> {
                        shareVM.dmPublicClueNotifyChange(attach.clueIdList)
                    }

                    is RoleCluePublicAttach -> {
                        shareVM.rolePublicClueNotifyChange(attach.clueIdList)
                    }

                    is ClueRecycledAttach -> {
                        shareVM.dmRecoveryClueNotifyChange(attach.clueIdList)
                    }

                    is SelectRoleAttach -> {
                        // Only the first user with the sender's id gets the new roleId, and vm is
                        // then told about it. A sender not in the list is ignored.
                        attach.roleId.also {
                            users.filter {
                                it.userId == attach.sendUserId
                            }.also {
                                if (it.isNotEmpty()) {
                                    it[0].roleId = attach.roleId
                                    vm.selectRoleUser(it[0])
                                }
                            }
                        }
                    }

                    is FinishSelectRoleAttach -> {
                        isSelectRole = true
                        controlFragmentVisible(false)
                        shareVM.getRoomDynamicsInfo(roomId)
                    }

                    is SendEndAttachment -> {
                        shareVM.receiveEnd(attach.endId,1)
                    }
                    is SendPrivateEndAttachment -> {
                        users.filter {
                            it.userId == UserInfo.userId
                        }.also {
                            if (it.isNotEmpty()){
                                val roleId = it[0].roleId
                                if (roleId == attach.roleId){
                                    shareVM.receiveEnd(attach.endId,2)
                                }
                            }
                        }
                    }
                    is DesktopClueAttach -> {
                        shareVM.othersShareClue()
                    }

                    is SwitchChannelAttachment -> {
                        val sendUserId = attach.sendUserId
                        if (sendUserId == compere?.userId){
                            dmCurrentChannel = attach.channel
                            notifyDMChannel(dmCurrentChannel)
                        } else {
                            users.forEach {
                                if (it.userId == attach.sendUserId) {
                                    it.channel = attach.channel
                                }
                            }
                            changeChannel()
                        }
                    }

                    is RewardGiftToDMAttach -> {
                        // This user's own gift is skipped. Only this message is passed over, and
                        // the loop goes on with the next message.
                        if (attach.sendUserId == UserInfo.userId){
                            return@forEach
                        }
                        binding.mGiftAnimLayout.addGift(
                            UserGiftInfoBean(
                            userName = attach.userName,
                            avatar = attach.avatar,
                            giftName = attach.giftName,
                            giftCount = attach.giftCount,
                            giftUrl = attach.giftUrl
                        )
                        )
                    }
                    is OnLineOrOffLineAttach -> {
                        // For each reported user, a seated match gets the new state. The order is:
                        // offline first, then reading, then another channel, then normal. If the
                        // entry is the DM, isDMOffLine is updated and either the offline label or
                        // the channel label is shown.
                        attach.userStatus?.forEach {
                            users.forEach { user ->
                                if (user.onWheatFlag != 0) {
                                    if (it.userId == user.userId){
                                        user.userOffLineState = it.hideOrOnlineStatus
                                        if (it.hideOrOnlineStatus == 2){
                                            binding.mPersonShow.notifyPersonStatues(PersonStatus.OFFLINE,user.position,null)
                                        } else {
                                            if (user.reading == 1){
                                                binding.mPersonShow.notifyPersonStatues(PersonStatus.READ_TEXT,user.position,null)
                                            } else {
                                                if (user.channel != currentChannel){
                                                    binding.mPersonShow.notifyPersonStatues(PersonStatus.CHANNEL,user.position,user.channel)
                                                } else {
                                                    binding.mPersonShow.notifyPersonStatues(PersonStatus.NOR,user.position,null)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (it.userId == compere?.userId){
                                isDMOffLine = it.hideOrOnlineStatus == 2
                                compere?.userOffLineState = it.hideOrOnlineStatus
                                if (it.hideOrOnlineStatus == 2){
                                    binding.mTvDMState.visibility = View.VISIBLE
                                    binding.mTvDMState.text = getString(R.string.hint_offline)
                                } else {
                                    notifyDMChannel(dmCurrentChannel)
                                }
                            }
                        }
                    }
                    is SwitchStepAttachment -> {
                        // A new step starts with the animation and the default flowState 0 and
                        // userEvidenceFlag false, because a live switch always begins a step from
                        // its start.
                        currentFlow = GoodsFlow(attach.id,attach.level,attach.name,attach.typeName, 0,attach.stepType)
                        switchStep()
                    }
                    is ControlMediaAttach -> {
                        when (attach.type){
                            81106 -> {
                                // The name is stored before the channel check. A user in another
                                // channel does not hear the music now, but notifyDMChannel can
                                // resume its display later.
                                currentPlayMusicName = if (attach.flag) attach.name else null
                                if (currentChannel != dmCurrentChannel){
                                    return@forEach
                                }
                                controlMusicState(attach.flag,attach.name)
                            }
                            81105 -> {
                                showVideo(attach.path)
                            }
                        }
                    }
                    else -> {
                        // 聊天群组消息
                        if (attach == null) {
                            val wechat = Wechat(
                                System.currentTimeMillis().toString(),
                                message.content ?: "",
                                if (message.type == MessageType.CHATROOM) "1" else "2",
                                vm.getName(users, message.fromAccount, compere),
                                vm.getName(users, message.toUserId, compere),
                                if (message.type == MessageType.CHATROOM) "-1" else message.toUserId,
                                message.fromAccount
                            )
                            wechatData.add(wechat)
                            wechatAdapter.notifyDataSetChanged()
                            binding.mRecyclerChat.scrollToPosition(wechatData.size - 1)
                            wechatDialog?.notifyData()
                        }
                    }
                }
            }
        }
    }
    /**
     * Only records the IM connection state. onNetworkQuality reads it before it dismisses the
     * loading dialog.
     */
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
     * Touch bookkeeping for the inline chat list: when the last press started, and the last non-up
     * action.
     */
    private var lastTime: Long = -1
    private var lastEvent: Int = -1
    /**
     * Each callback field is nullable, so registration goes through let. Each one is registered
     * under TAG so it can be removed again by key.
     */
    private fun initIM() {
        imIsCanSendMessageCallback?.let {
            IMManager.addIsCanMessageCallBack(
                TAG, it
            )
        }
        receiveCallBack?.let {
            IMManager.addReceiveMessageCallBack(
                TAG, it
            )
        }
        mImStateCallBack?.let {
            IMManager.addIMStatusCallback(
                TAG, it
            )
        }
    }

    /**
     * The adapter and WechatDialog share this one list. Every append must therefore notify both
     * the adapter and the dialog.
     */
    private val wechatAdapter = WechatAdapter()
    private val wechatData = mutableListOf<Wechat>()
    private fun initWechat() {
        wechatAdapter.data = wechatData
        binding.mRecyclerChat.adapter = wechatAdapter
        binding.mRecyclerChat.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * Routes audio to the speakerphone and adds the RTC event handler under TAG.
     */
    private fun initVoice() {
        VoiceManager.setEnableSpeakerphone(true)
        mEventHandler?.let {
            VoiceManager.addHandler(TAG, it)
        }
    }

    /**
     * Reused buffer holding this round's speakers other than the DM. It is cleared at the start of
     * every volume callback.
     */
    private val data = mutableListOf<IRtcEngineEventHandler.AudioVolumeInfo>()
    private var mEventHandler: IRtcEngineEventHandler? = object : IRtcEngineEventHandler() {
        override fun onWarning(warn: Int) {
            super.onWarning(warn)
        }

        // The switch ends only when this user's own uid joins. Seat channel badges and the DM's
        // channel label are then redrawn for the new currentChannel.
        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            if (isSwitchChannel && uid == UserInfo.agoraId) {
                isSwitchChannel = false
                changeChannel()
                notifyDMChannel(dmCurrentChannel)
            }
        }

        // Second step of a switch. currentChannel must already hold the target before leaveRoom is
        // called, because the token is requested for currentChannelId() here.
        // showDownTimeSelfChat, for example, sets it to 0 first.
        override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats?) {
            super.onLeaveChannel(stats)
            if (isSwitchChannel) {
                vm.getToken(currentChannelId())
            }
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            super.onUserJoined(uid, elapsed)
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            super.onConnectionStateChanged(state, reason)
            if (state == 5) {
                // 网络连接断开
                retryJoinChannel()
            }
        }

        // The bar shows the send and receive quality. A send quality of 0, 1 or 2 counts as
        // healthy and 6 counts as lost. Recovering from lost posts a full room reset, because
        // events may have been missed in the meantime.
        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
            binding.mGameStateBar.notifyNetQuality(txQuality, rxQuality)
            if (txQuality == 1 || txQuality == 2 || txQuality == 0) {
                if (imConnectState == 3){
                    dismissLoadingDialog()
                }
                if (isOffLine) {
                    shareVM.postNeedReset()
                }
                isOffLine = false
            } else if (txQuality == 6) {
                isOffLine = true
                showLoadingDialog("网络连接异常，正在重新连接……", false, true, false)
            }
        }

        // isSwitchChannel is false at this point, so the token that comes back through tokenLD is
        // used to renew the session rather than to join a new channel.
        override fun onTokenPrivilegeWillExpire(token: String?) {
            super.onTokenPrivilegeWillExpire(token)
            // 重新刷新token
            vm.getToken(currentChannelId())
        }

        // First updates the DM's mic icon, then starts or stops the talk animation on seated
        // players. Only players whose speaking set changed are touched.
        override fun onAudioVolumeIndication(
            speakers: Array<out IRtcEngineEventHandler.AudioVolumeInfo>?,
            totalVolume: Int
        ) {
            val dmId = compere?.agoraId ?: -1
            speakers?.also {
                if (it.isEmpty()) {
                    if (currentDMMicState == 1) {
                        binding.mIvPersonMic.visibility = View.GONE
                    }
                    return@also
                }
                val filterSpeakers = it.filter {
                    it.uid == dmId
                }
                // The volume icon is shown only when the DM is heard and the DM's mic is not muted
                // (state 0). For example, a DM volume above VoiceManager.MAX_VOLUME gets the loud
                // icon.
                if (filterSpeakers.isNotEmpty() && currentDMMicState != 0) {
                    currentDMMicState = 1
                    binding.mIvPersonMic.visibility = View.VISIBLE
                    if (filterSpeakers[0].volume > VoiceManager.MAX_VOLUME) {
                        binding.mIvPersonMic.setImageResource(R.drawable.ic_speaking_max_volume)
                    } else {
                        binding.mIvPersonMic.setImageResource(R.drawable.ic_spearking_small_volume)
                    }
                } else {
                    if (currentDMMicState == 1) {
                        binding.mIvPersonMic.visibility = View.GONE
                    }
                }
            } ?: let {
                if (currentDMMicState == 1) {
                    binding.mIvPersonMic.visibility = View.GONE
                }
            }
            // Without seated users there is nothing to animate. oldData holds the agora ids that
            // were marked as speaking after the last round.
            val onWheatUsers = users.filter { it.onWheatFlag != 0 }
            if (onWheatUsers.isEmpty()) {
                return
            }
            val oldData = onWheatUsers.filter {
                it.isSpeaking
            }.map {
                it.agoraId
            }
            data.clear()
            speakers?.also {
                // The local user is reported with uid 0. Replacing it with this user's agoraId
                // lets it match an entry in users.
                it.forEach { user ->
                    if (user.uid == 0) {
                        user.uid = UserInfo.agoraId ?: 0
                    }
                    if (user.uid != dmId) {
                        data.add(user)
                    }
                }
            }
            // A silent round stops the animation for every user still marked as speaking whose mic
            // is on.
            if (data.isEmpty()) {
                if (oldData.isNotEmpty()) {
                    users.forEach {
                        if (it.isSpeaking && it.micro == 1) {
                            it.isSpeaking = false
                            binding.mPersonShow.stopTalkAni(it.position)
                        }
                    }
                }
            } else {
                val agoraIds = data.map { it.uid }
                // This returns early when the speakers are the same as before.
                if (oldData.containsAll(agoraIds) && agoraIds.containsAll(oldData)) {
                    Log.d(TAG, "containsAll")
                    return
                }
                // Compares the two rounds. For example, old speakers [11, 12] and new speakers
                // [12, 13] start 13, stop 11 and leave 12 alone. Only users whose micro is 1
                // change, and a volume above 80 picks the stronger animation level 2.
                for (user in data) {
                    if (oldData.indexOf(user.uid) != -1) {
                        // 说话状态不变
                        continue
                    }
                    users.forEach {
                        if (user.uid == it.agoraId && it.micro == 1) {
                            it.isSpeaking = true
                            if (user.volume > 80){
                                binding.mPersonShow.playTalkAni(it.position,2)
                            } else {
                                binding.mPersonShow.playTalkAni(it.position,1)
                            }
                        }
                    }
                }
                for (it in oldData) {
                    if (agoraIds.indexOf(it) != -1) {
                        continue
                    }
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

    private fun initListener() {
        binding.mLLWaiting.singleClick {
            showWaitingPositionDialog()
        }
        binding.mLLWaitingHead.singleClick {
           showWaitingPositionDialog()
        }
        binding.mIvDMHead.singleClick {
            XPopup.Builder(this)
                .hasStatusBar(false)
                .hasNavigationBar(false)
                .isDestroyOnDismiss(true)
                .asCustom(dmInfoDialog)
                .show()
        }
        binding.mLLChat.singleClick {
            showWechatDialog()
        }
        // Tells a tap from a scroll. A press whose last action was not a move, or any press
        // shorter than 500 ms, opens the chat dialog and consumes the up event. Longer drags
        // return false, so the list still scrolls.
        binding.mRecyclerChat.setOnTouchListener { _, event ->
            if (event.action != MotionEvent.ACTION_UP) {
                lastEvent = event.action
            }
            // down,记录时间
            if (event.action == MotionEvent.ACTION_DOWN) {
                lastTime = System.currentTimeMillis()
            }
            // up，未滑动或时间差小于500毫秒时响应点击，滑动时手指移动状态为MotionEvent.ACTION_MOVE
            if (event.action == MotionEvent.ACTION_UP) {
                val nowTime = System.currentTimeMillis()
                if (lastEvent != MotionEvent.ACTION_MOVE || (nowTime - lastTime) < 500) {
                    showWechatDialog()
                    return@setOnTouchListener true
                }
            }
            // 不消耗掉，外层正常继续执行下去
            false
        }
        binding.mIvSetting.singleClick {
            quitRoom()
        }
        // The channel dialog is built once, anchored below the button with a 6dp offset, and shown
        // again on later clicks. A click during a running switch only shows a toast.
        binding.mRLSwitchChannel.singleClick {
            if (isSwitchChannel) {
                ToastUtils.showShort("正在切换频道")
                return@singleClick
            }
            if (channelSwitchDialog == null){
                channelSwitchDialog = ChannelSwitchDialog(this)
                channelSwitchDialog?.selectChannelListener = OBGameActivityChannelListener(this)
                XPopup.Builder(this)
                    .hasStatusBar(false)
                    .hasNavigationBar(false)
                    .hasShadowBg(false)
                    .atView(it)
                    .offsetY(resources.getDimension(com.garsatix.lib_base.R.dimen.dp_6).toInt())
                    .setPopupCallback(OBGameActivityChannelSwitchCallback(this))
                    .asCustom(channelSwitchDialog)
                    .show()
            } else {
                (channelSwitchDialog as BasePopupView?)?.show()
            }
        }
        // Flips the global speaker flag, and voiceOperate applies it to the voice session.
        binding.mIvVoice.singleClick {
            if (Constants.voiceState) {
                Constants.voiceState = false
            } else {
                Constants.voiceState = true
            }
            voiceOperate()
        }
        // There is nothing to show before the static info has supplied a theater.
        binding.mCLTheaterInfo.singleClick {
            if (theaterInfo == null){
                return@singleClick
            }
            XPopup.Builder(this)
                .hasStatusBar(false)
                .hasNavigationBar(false)
                .asCustom(mTheaterInfoDialog)
                .show()
        }
        binding.mTvShare.singleClick {
            createShowDialog()
        }
    }

    /**
     * The dialog receives a filtered copy of the waiting users taken when it opens.
     */
    private fun showWaitingPositionDialog() {
        XPopup.Builder(this)
            .hasNavigationBar(false)
            .hasStatusBar(false)
            .isDestroyOnDismiss(true)
            .asCustom(
                WaitingPositionDialog(this,users.filter {
                    it.onWheatFlag == 0
                })
            )
            .show()
    }

    /**
     * Builds the share entry from the theater poster (or a placeholder image), a join page for
     * this room and user, and a text that names the room code. The data is set after the popup has
     * been created.
     */
    private fun createShowDialog() {
        sharePop = SharePop(this)
        val poster = theaterInfo?.poster
        val image = if (poster == null) UMImage(this,com.garsatix.lib_common.R.drawable.ic_theater_place)
        else UMImage(this,poster )
        val webUrl = "https://share.example/h/#/pages/sharePages/joinGame?roomId=${roomId}&userId=${UserInfo.userId}"
        val theaterInfoShare = "我在${roomCode}号房间等你，一起来体验一段有趣的故事吧"
        val shareEntity = ShareEntity("就等你了，快上车",image,webUrl,theaterInfoShare,0)
        XPopup.Builder(this)
            .hasNavigationBar(false)
            .hasStatusBar(false)
            .asCustom(sharePop)
            .show()
        sharePop?.setData(shareEntity)
    }

    /**
     * A true voiceState means remote audio is heard. Remote streams are muted only when the flag
     * is false, and the icon follows the flag.
     */
    internal fun voiceOperate() {
        val state = Constants.voiceState
        VoiceManager.muteAllRemoteAudioStreams(!state)
        if (state) {
            binding.mIvVoice.setImageResource(R.drawable.ic_operate_enable_voice)
        } else {
            binding.mIvVoice.setImageResource(R.drawable.ic_operate_disable_voice)
        }
    }

    private var isRefresh = false
    /**
     * Choice 1 asks the server to leave, and vm.quitRoom then closes the screen. Choice 2 opens
     * feedback. Any other choice starts a refresh: isRefresh is set, a loading dialog is shown and
     * a reset is posted, and returnRoomHandler dismisses the dialog once the reload is applied.
     */
    private fun quitRoom() {
        ExitRoomDialog(this,true).apply {
            onSelectListener = {
                when (it) {
                    1 -> vm.obQuitRoom(roomId)
                    2 -> startToFeedBack()
                    else -> {
                        isRefresh = true
                        val text = getString(R.string.refreshing_waiting)
                        showLoadingDialog(text, false, false, true)
                        shareVM.postNeedReset()
                    }
                }
            }
        }.let {
            XPopup.Builder(this)
                .hasStatusBar(false)
                .hasNavigationBar(false)
                .isDestroyOnDismiss(true)
                .popupAnimation(PopupAnimation.TranslateFromTop)
                .asCustom(it)
                .show()
        }
    }

    private fun startToFeedBack() {
        val postcard = ARouter.getInstance().build("/main/feedback")
        postcard.withString("feedback_roomid", roomId)
            .navigation()
    }

    private var lastFragment: Fragment? = null
    /**
     * Hides every fragment, each in its own transaction. A fragment that is already added is shown
     * again and returns early, so lastFragment stays unchanged. A new one is added (with a tag
     * when given), the previous lastFragment is removed, and the new one is recorded.
     * commitAllowingStateLoss lets IM-driven switches commit even after the state has been saved.
     */
    private fun changeFragment(targetFragment: Fragment,tag:String = "") {
        val fragments = supportFragmentManager.fragments
        fragments.forEach {
            supportFragmentManager.beginTransaction().hide(it).commitAllowingStateLoss()
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            com.garsatix.lib_common.R.anim.window_left_in,
            com.garsatix.lib_common.R.anim.window_right_out
        )
        if (targetFragment.isAdded) {
            transaction.show(targetFragment).commitAllowingStateLoss()
            return
        } else {
            if (tag.isEmpty()){
                transaction.add(R.id.mFrameMain, targetFragment)
                    .show(targetFragment)
                    .commitAllowingStateLoss()
            } else {
                transaction.add(R.id.mFrameMain, targetFragment,tag)
                    .show(targetFragment)
                    .commitAllowingStateLoss()
            }
        }
        if (lastFragment != null) {
            supportFragmentManager.beginTransaction().remove(lastFragment!!)
                .commitAllowingStateLoss()
        }
        lastFragment = targetFragment
    }

    private fun initPersonView() {
        binding.mPersonShow.addOnPersonClickListener(object :
            PersonStatusView.OnPersonClickListener {
            // A mode of -1 is ignored. A user without a role gets the user info dialog, filled by
            // a role info request for type 2. A user with a role gets the info dialog created with
            // mode 1.
            override fun onPersonClick(data: User?, mode: Int, tag: Any) {
                if (mode == -1) {
                    return
                }
                data?.run {
                    if (this.roleId == null) {
                        XPopup.Builder(this@OBGameActivity)
                            .hasNavigationBar(false)
                            .hasStatusBar(false)
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .asCustom(mUserInfoDialog)
                            .show()
                        vm.getRoleInfo(this@OBGameActivity.roomId, 2, this.userId)
                    } else {
                        norInfoDialog?.notifyInfo(this.userId, this@OBGameActivity.roomId)
                        XPopup.Builder(this@OBGameActivity)
                            .hasStatusBar(false)
                            .hasNavigationBar(false)
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .asCustom(norInfoDialog)
                            .show()
                    }
                }
            }
        })
        // Download progress and completion are drawn only on this user's own seat, and only while
        // they are seated. A failure clears isDownloadSuccess and offers a retry.
        ResourceManager.addDownloadListener(TAG, object : ResourceManager.DownloadListener {
            override fun onSuccess() {
                isDownloadSuccess = true
                users.filter {
                    it.userId == UserInfo.userId
                }.also {
                    if (it.isNotEmpty()) {
                        val user = it[0]
                        if (user.onWheatFlag != 0) {
                            binding.mPersonShow.hideProgress(user.position)
                        }
                    }
                }
            }

            override fun onProgress(progress: Int) {
                users.filter {
                    it.userId == UserInfo.userId
                }.also {
                    if (it.isNotEmpty()) {
                        val user = it[0]
                        if (user.onWheatFlag != 0) {
                            binding.mPersonShow.setProgress(user.position, progress)
                        }
                    }
                }
            }

            override fun onFailure(msg: String) {
                isDownloadSuccess = false
                showRetryDownloadDialog()
            }
        })
    }

    private var isDownloadSuccess = false
    /**
     * Does nothing once resources are known to be complete or before a theater is known. When a
     * download is needed, the theater resource is requested for the room. Otherwise the local
     * files are checked for completeness by theater name.
     */
    private fun checkResourceExit() {
        if (!isDownloadSuccess) {
            // 需要下载则获取资源，否则检查本地资源是否完整
            theaterInfo?.let {
                if (ResourceManager.checkNeedDownload(it)) {
                    vm.getTheaterResource(roomId)
                } else {
                    isDownloadSuccess =
                        ResourceManager.checkResourceComplete(theaterInfo?.name)
                }
            }
        }
    }

    /**
     * The retry dialog cannot be dismissed by a touch outside it. Confirming restarts the download
     * through ResourceManager and closes the dialog.
     */
    private fun showRetryDownloadDialog() {
        val dialog =
            CommonConfirmDialog(
                this,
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
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .hasStatusBar(false)
            .hasNavigationBar(false)
            .isDestroyOnDismiss(true)
            .asCustom(dialog)
            .show()
    }

    private var videoPop: BasePopupView? = null
    /**
     * Plays a video only when ResourceManager's video list has an entry with that file URL. A
     * video already showing is closed first. The DM's playback volume is set to 0 while the video
     * is shown and back to 100 when it is dismissed.
     */
    private fun showVideo(path: String) {
        val filterList = ResourceManager.videoList?.filter {
            it.fileUrl == path
        }
        if (filterList.isNullOrEmpty()) {
            ToastUtils.showShort("视频获取失败")
            return
        }
        if (videoPop?.isShow == true) {
            videoPop?.dismiss()
            videoPop = null
        }
        videoPop =
            XPopup.Builder(this)
                .isViewMode(true)
                .hasStatusBar(false)
                .hasNavigationBar(false)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .setPopupCallback(object : SimpleCallback() {
                    override fun beforeDismiss(popupView: BasePopupView?) {
                        super.beforeDismiss(popupView)
                        VoiceManager.adjustUserPlaybackSignalVolume(compere?.agoraId ?: 0, 100)
                    }

                    override fun beforeShow(popupView: BasePopupView?) {
                        super.beforeShow(popupView)
                        VoiceManager.adjustUserPlaybackSignalVolume(compere?.agoraId ?: 0, 0)
                    }
                })
                .asCustom(VideoPlayDialog(this, filterList[0].path, filterList[0].fileUrl, filterList[0].name))
                .show()

    }

    /**
     * Applies full screen with transparent bars each time the window regains focus.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            fullScreenTranBar()
        }
    }

    private fun initPAG() {
        // A repeat count of -1 makes the background animation loop endlessly. Selecting the text
        // view lets a long track name scroll.
        val file: PAGFile = PAGFile.Load(assets, "background_music.pag")
        binding.mPAGBackground.composition = file
        binding.mPAGBackground.setRepeatCount(-1)
        binding.mTvBackgroudMusic.isSelected = true
    }

    private var downTimeSelfChatDialog: BasePopupView? = null
    /**
     * A countdown dialog that the user cannot close. When it closes for any reason other than a
     * cancel through isCancelDialog, this user is moved back to channel 0 by starting a switch.
     * Type 2 also turns the global mic flag off and shows every user's mic as off.
     */
    private fun showDownTimeSelfChat(content: String, type: Int) {
        downTimeSelfChatDialog = XPopup.Builder(this)
            .hasStatusBar(false)
            .hasNavigationBar(false)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .setPopupCallback(object : SimpleCallback(){
                override fun beforeDismiss(popupView: BasePopupView?) {
                    // 结束弹框
                    if (isCancelDialog) {
                        isCancelDialog = false
                        return
                    }
                    when (type) {
                        1 -> {
                            // 回到玩家正常频道
                            if (currentChannel != 0){
                                isSwitchChannel = true
                                currentChannel = 0
                                VoiceManager.leaveRoom()
                            }
                        }
                        else -> {
                            if (currentChannel != 0){
                                isSwitchChannel = true
                                currentChannel = 0
                                VoiceManager.leaveRoom()
                            }
                            // 关闭所有人的麦克风
                            Constants.micState = false
                            users.forEach {
                                it.micro = 0
                                binding.mPersonShow.showMic(false,it.position)
                            }
                        }
                    }
                }
            })
            .asCustom(DownTimeDialog(this,content))
            .show()
    }

    /**
     * rejoinChannel runs on the IO dispatcher inside a coroutine tied to this activity's
     * lifecycle.
     */
    private fun retryJoinChannel() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                rejoinChannel(this@OBGameActivity)
            }
        }
    }

    /**
     * Seats showing offline are left alone. Each other seat shows a channel badge when its user is
     * in another channel, and otherwise shows the reading or normal state.
     */
    private fun changeChannel() {
        users.forEach {
            if (binding.mPersonShow.getCurrentState(it.position) == PersonStatus.OFFLINE){
                return@forEach
            }
            if (it.channel != currentChannel) {
                binding.mPersonShow.showChannel(it.channel, it.position)
            } else {
                if (it.reading == 1){
                    binding.mPersonShow.notifyPersonStatues(PersonStatus.READ_TEXT,it.position,null)
                } else {
                    binding.mPersonShow.notifyPersonStatues(PersonStatus.NOR,it.position,null)
                }
            }
        }
    }

    /**
     * Maps currentChannel to a voice channel name. 1 to 3 give the derived private channels, and
     * anything else gives the room's public channel, roomId.
     */
    private fun currentChannelId(): String {
        return when (currentChannel) {
            1 -> channel1
            2 -> channel2
            3 -> channel3
            else -> roomId
        }
    }

    /**
     * A false flag or a null position unseats the sender. Otherwise the sender moves to that
     * position and is marked as seated. The waiting row is redrawn in either case.
     */
    private fun micOperate(flag: Boolean, position: Int?, sendUserId: String?) {
        users.forEach {
            if (it.userId == sendUserId) {
                if (position == null || !flag) {
                    it.onWheatFlag = 0
                    binding.mPersonShow.setPositionEmpty(it.position)
                } else if (position != null ) {
                    it.position = position
                    binding.mPersonShow.setPositionData(position, it)
                    it.onWheatFlag = 1
                }
            }
        }
        initWaiting()
    }

    private var isCanOperateMic = true
    private var isCanSelfChat = false
    /**
     * currentDMMicState: 0 means the DM's mic is off, -1 means it is on but the DM is not heard,
     * and 1 means the DM is heard right now. currentRoomStatus holds the status from the static
     * info.
     */
    private var currentDMMicState = -1
    private var currentRoomStatus = -1
    /**
     * Plays only when play is true and a name is present. The default null arguments, or a missing
     * name, stop the animation and show the empty music hint.
     */
    private fun controlMusicState(play: Boolean? = null,name:String? = null) {
        if (play == true && !name.isNullOrEmpty()) {
            binding.mPAGBackground.play()
            binding.mTvBackgroudMusic.text = name
        } else {
            binding.mPAGBackground.stop()
            binding.mTvBackgroudMusic.text = getString(R.string.hint_empty_music)
        }
    }

    /**
     * An offline DM keeps the offline label. In another channel, this user gets no music and sees
     * the DM's channel label. In the same channel, the remembered track comes back and the label
     * is hidden.
     */
    private fun notifyDMChannel(dmCurrentChannel: Int) {
        if (isDMOffLine) {
            return
        }
        if (currentChannel != dmCurrentChannel) {
            controlMusicState()
            when (dmCurrentChannel) {
                1 -> binding.mTvDMState.text = getString(R.string.channel_one)
                2 -> binding.mTvDMState.text = getString(R.string.channel_two)
                3 -> binding.mTvDMState.text = getString(R.string.channel_three)
                else -> binding.mTvDMState.text = getString(R.string.public_channel)
            }
            binding.mTvDMState.visibility = View.VISIBLE
        } else {
            controlMusicState(!currentPlayMusicName.isNullOrEmpty(),currentPlayMusicName)
            binding.mTvDMState.visibility = View.INVISIBLE
        }
    }

    private var dmCurrentChannel = 0
    internal var currentChannel = 0
    private lateinit var channel1:String
    private lateinit var channel2:String
    private lateinit var channel3:String
    private var theaterInfo:TheaterBean? = null
    private var roomTypeParam:Int = 0
    private var wechatDialog: WechatDialog? = null

    /**
     * Clears everything release() owns before closing, so that no callback fires into a finished
     * screen.
     */
    private fun finishAndRelease(isOver: Boolean = false) {
        release()
        finish()
    }

    /**
     * Closes any open video when the screen stops. Its dismiss callback then sets the DM's
     * playback volume back to 100.
     */
    override fun onStop() {
        super.onStop()
        videoPop?.dismiss()
        videoPop = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // As in NorGameActivity: callbacks are removed on exits that never call release().
        VoiceManager.removeHandler(TAG)
        IMManager.removeReceiveMessageCallBack(TAG)
        IMManager.removeIMStatusCallback(TAG)
        IMManager.removeIsCanMessageCallBack(TAG)
    }

    /**
     * Leaves the voice room, drops every IM and voice callback, exits the chat room, stops
     * GameService and sends event 2 on the event bus. It then frees the game resources, resets the
     * global mic and voice flags to true for the next room, clears users and removes the
     * watermark.
     */
    private fun release() {
        LogUtils.e("release")
        VoiceManager.leaveRoom()
        VoiceManager.removeHandler(TAG)
        mEventHandler = null
        IMManager.removeReceiveMessageCallBack(TAG)
        IMManager.removeIMStatusCallback(TAG)
        IMManager.removeIsCanMessageCallBack(TAG)
        receiveCallBack = null
        imIsCanSendMessageCallback = null
        mImStateCallBack = null
        IMManager.exitChatRoom(null)
        stopService()
        EventBusUtil.sendEvent(
            EventMessage(2)
        )
        ResourceManager.release()
        Constants.micState = true
        Constants.voiceState = true
        dmInfoDialog = null
        norInfoDialog = null
        users.clear()
        UMShareAPI.get(this).release()
        WaterMark.getInstance().removeWaterMark(this)
    }

    private var isStartGame = false
    /**
     * With the animation, the view change is passed to showSwitchStepAnimDialog as its callback.
     * Without it, the layout switches at once, as when returnRoomHandler restores a running game.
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
     * Switches from the waiting layout to the in-game layout. isStartGame is set, so later resets
     * no longer fetch the static info again.
     */
    private fun startGameChangeView() {
        controlFragmentVisible(false)
        isStartGame = true
        binding.mLLWaiting.visibility = View.GONE
        binding.mLLWaitingHead.visibility = View.GONE
        binding.mLLBGM.visibility = View.VISIBLE
        binding.mTvShare.visibility = View.GONE
        binding.mTvStep.visibility = View.VISIBLE
    }

    private val users = mutableListOf<User>()
    /**
     * Passes the theater name, the room id and the DM's name to GameService. It is called on every
     * initDMInfo, so each reload starts the service again with the current values.
     */
    private fun startService() {
        Intent(this, GameService::class.java).apply {
            putExtra("name", theaterInfo?.name)
            putExtra("id", roomId)
            putExtra("dmName", compere?.name)
            startService(this)
        }
    }

    private fun stopService() {
        Intent(this, GameService::class.java).also {
            stopService(it)
        }
    }

    /**
     * Does nothing when no flow is known. Otherwise it runs switchStepHandler either right away or
     * as the callback of the step animation dialog, which shows the flow's typeName.
     */
    private fun switchStep(flowState:Int = 0,userEvidenceFlag:Boolean = false,isNeedAnim:Boolean = true) {
        currentFlow?.run {
            if (isNeedAnim){
                showSwitchStepAnimDialog(this.typeName) {
                    switchStepHandler(flowState,userEvidenceFlag)
                }
            } else {
                switchStepHandler(flowState,userEvidenceFlag)
            }
        }
    }

    /**
     * Tells shareVM the flow type and shows its name, then picks the step view. Without
     * theaterInfo, no view changes. Flow type 3 does not add a fragment itself: it posts a clue
     * mode that the searchClueFlow observer turns into a fragment.
     */
    private fun switchStepHandler(flowState: Int = 0,userEvidenceFlag: Boolean = false) {
        currentFlow?.let { flow ->
            shareVM.setCurrentFLowType(flow.type)
            binding.mTvStep.text = flow.typeName
            theaterInfo?.let { theater ->
                when (flow.type) {
                    1 -> {
                        // 选择角色流程
                        if (flowState == 0){
                            changeFragment(SelectRoleFragment.newInstance(theater, roomId, flow.id, true))
                            controlFragmentVisible(true)
                        } else {
                            controlFragmentVisible(false)
                        }
                    }
                    2 -> {
                        // 证物流程
                        changeFragment(CommonStepFragment.newInstance(theater.poster?:"",1, flow.id, true, flow.name))
                        controlFragmentVisible(true)
                    }
                    3 -> {
                        // 搜证流程
                        when (flowState) {
                            0 -> {
                                shareVM.switchSearchClueFlow(1)
                            }
                            1 -> {
                                shareVM.switchSearchClueFlow(2)
                            }
                            2 -> {
                                if (userEvidenceFlag){
                                    shareVM.switchSearchClueFlow(3)
                                } else {
                                    shareVM.switchSearchClueFlow(1)
                                }
                            }
                        }
                    }
                    4 -> {
                        // 开场白
                        changeFragment(
                            CommonStepFragment.newInstance(
                                theater.poster ?: "", 0, flow.id, true, flow.name
                            )
                        )
                        controlFragmentVisible(true)
                    }
                    5 -> {
                        // 解谜流程
                        changeFragment(AnswerFragment.newInstance(flow.id, theater, roomId, flowState, true))
                        controlFragmentVisible(true)
                    }
                    6 -> {
                        // 结束流程
                        changeFragment(EndFragment.newInstance(false,true,""))
                        controlFragmentVisible(true)
                    }
                }
            }
        }
    }

    /**
     * GONE removes the step frame from the layout, so the seat view underneath takes its space.
     */
    private fun controlFragmentVisible(isVisible :Boolean){
        binding.mFrameMain.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Shows the step animation with the given name, or with null when the game starts, and hands
     * the dismiss action to SwitchStepAnimCallback.
     */
    private fun showSwitchStepAnimDialog(name: String?, dismiss: () -> Unit) {
        XPopup.Builder(this)
            .hasStatusBar(false)
            .hasNavigationBar(false)
            .isDestroyOnDismiss(true)
            .hasShadowBg(false)
            .popupAnimation(PopupAnimation.TranslateAlphaFromRight)
            .setPopupCallback(SwitchStepAnimCallback(dismiss))
            .asCustom(SwitchStepAnimDialog(this, name))
            .show()
    }

    /**
     * The shared wechatDialog is shown without isDestroyOnDismiss, so the same instance and its
     * message list stay in use across openings.
     */
    private fun showWechatDialog() {
        XPopup.Builder(this)
            .hasNavigationBar(false)
            .hasStatusBar(false)
            .enableDrag(false)
            .autoFocusEditText(false)
            .autoOpenSoftInput(false)
            .asCustom(wechatDialog)
            .show()
    }
}
