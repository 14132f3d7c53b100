package com.garsatix.game.dm

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.game.R
import com.garsatix.game.bean.RoomInfo
import com.garsatix.game.common.dialog.ChannelSwitchDialog
import com.garsatix.game.common.dialog.UserInfoDialog
import com.garsatix.game.databinding.ActivityDmGamePlayingBinding
import com.garsatix.game.dm.type.DMRoomNormal
import com.garsatix.game.dm.type.DMRoomPractice
import com.garsatix.game.dm.type.DMRoomType
import com.garsatix.game.vm.ClueViewModel
import com.garsatix.game.vm.DMPlayingViewModel
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.CommonApp
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.manager.LoginOutManager
import com.garsatix.lib_im.IMManager
import com.garsatix.lib_im.base.BaseReceiveMsgCallback
import com.garsatix.lib_im.base.BaseSendMsgCallback
import com.garsatix.lib_im.base.IMIsCanSendMessageCallback
import com.garsatix.lib_im.base.IMStatusCallback
import com.garsatix.lib_voice.VoiceManager
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.launch

class DMGameActivity : BaseViewBindingActivity<ActivityDmGamePlayingBinding>() {
    private val TAG = javaClass.simpleName

    val vm by viewModels<DMPlayingViewModel>()
    val shareVM by viewModels<NorShareViewModel>()
    private val clueVM by viewModels<ClueViewModel>()

    private lateinit var mUserInfoDialog: UserInfoDialog // 头像点击框

    private val users = mutableListOf<User>()

    lateinit var roomId: String
    lateinit var roomInfo: RoomInfo

    private var dmRoomType: DMRoomType? = null

    private var roomTypeParam = 0 // 房间类型，1 测试

    private lateinit var channel1: String
    private lateinit var channel2: String
    private lateinit var channel3: String
    var channelSwitchDialog: ChannelSwitchDialog? = null
    var currentChannel = 0
    private var isSwitchChannel = false

    private var currentRoomStatus = 0

    private var mImStateCallBack: IMStatusCallback? = null
    private var receiveCallBack: BaseReceiveMsgCallback? = null
    private var mSendMsgCallback: BaseSendMsgCallback? = null
    private var imIsCanSendMessageCallback: IMIsCanSendMessageCallback? = null

    /**
     * Observers are registered before initData so values posted while loading are already handled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        keepScreenLight()
        // Window flags are set before super.onCreate so they apply before the content is attached.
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
     * Besides keeping the screen on, FLAG_SECURE keeps screenshots and screen recordings from
     * capturing this window.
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

    private fun initViewByRoomType() {
        val intent = intent
        // A missing extra reads as 0, so only 2 selects the practice room and every other value
        // gets the normal room.
        val roomType = intent?.getIntExtra("RoomType", 0)
        dmRoomType = if (roomType == 2) {
            DMRoomPractice()
        } else {
            DMRoomNormal()
        }

        binding.apply {
            mTvRoomTag.text = dmRoomType!!.roomTag()
            // The tag view is hidden when the room type returns an empty tag.
            mTvRoomTag.visibility = if (dmRoomType!!.roomTag().isNotEmpty()) View.VISIBLE else View.GONE
            mTvShare.visibility = if (!dmRoomType!!.invitable()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Back goes through roomSetup instead of finishing the activity directly.
     */
    override fun onBackPressed() = roomSetup()

    private fun initIM() {
        imIsCanSendMessageCallback?.also {
            IMManager.addIsCanMessageCallBack(TAG, it)
        }

        receiveCallBack?.also {
            IMManager.addReceiveMessageCallBack(TAG, it)
        }

        // Every callback is registered under TAG, so the same key is used to find them again.
        mImStateCallBack?.also {
            IMManager.addIMStatusCallback(TAG, it)
        }

        mSendMsgCallback?.also {
            IMManager.addSendMessageCallBack(TAG, it)
        }

        // On logout the room is released through release().
        CommonApp.addListener(TAG, object : LoginOutManager.LoginOutListener {
            override fun loginOut() {
                release()
            }
        })
    }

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

        // The theater info has to be applied before the seat views are built; room dynamics are
        // fetched only after both.
        shareVM.theaterInfoLD.observe(this) {
            initTheaterInfo(it)
            initPersonView()
            shareVM.getRoomDynamicsInfo(roomId)
        }

        vm.retryTokenLD.observe(this) { name ->
            VoiceManager.leaveRoom()
            lifecycleScope.launch {
                VoiceRetryUtil.retryToken(this@DMGameActivity, name) // 重新获取声网token
            }
        }

        vm.tokenLD.observe(this) {
            // While switching, a new token means joining the selected channel. Otherwise the token
            // is renewed in the current channel.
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
                // Mic and speaker state are applied again after joining because the new channel
                // starts without them.
                micOperate()
                voiceOperate()
            } else {
                VoiceManager.renewToken(it)
            }
        }

        vm.errorHandlerLD.observe(this) {
            if (it == "1") {
                // Clearing the flag means the next token renews the current channel instead of
                // joining another one.
                isSwitchChannel = false
                ToastUtils.showShort("切换房间失败，请重试")
            }
        }

        vm.roomUserInfo.observe(this) {
            mUserInfoDialog.setData(it, roomId)
        }

        shareVM.startGameLD.observe(this) {
            dmRoomType?.also {
                // Room types that skip the player-number check start right away without the seat
                // and offline checks.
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

            // A userOffLineState of 2 on any seated player blocks the start.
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

                // Message 81005 is sent only after all checks pass and the confirm dialog is
                // shown.
                shareVM.sendPreMsg(null, roomId, 81005)
            }
        }

        vm.startLD.observe(this) {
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
            // The value is negated before it is passed on.
            finishAndRelease(!it)
        }

        vm.overPracticeRoomLD.observe(this) {
            finishAndRelease(false, true)
        }


        shareVM.searchClueFlow.observe(this) {
            when (it.type) {
                // Types 1 and 3 both open the clue page; any other type is ignored.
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
            handleRoomDynamicsInfo(it)
        }

        vm.netLifeLD.observe(this) {
            if (it) {
                showLoadingDialog(cancelable = true, canceledOnTouchOutside = true)
            } else dismissLoadingDialog()
        }

        vm.endTimeLD.observe(this) {
            ToastUtils.showLong("本房间创建已超过24小时，已自动关闭")
            // Only room statuses other than 1 and 4 pass true.
            finishAndRelease(currentRoomStatus != 1 && currentRoomStatus != 4)
        }

        /**
         * 退圈 关闭线索卡时 重置到房间 界面
         */
        shareVM.needResetLD.observe(this) {//退圈重置界面 回到大厅
            // The current channel is saved again after the reset so that it is kept.
            LiveEventBus.get(Constants.RESET_2_ROOM).post(true)
            controlVisible(currentChannel)
            channelSwitchDialog?.controlVisible(currentChannel)
            shareVM.saveChannel(currentChannel)
        }

        shareVM.closeBottomDialogLD.observe(this) {//退圈隐藏退圈界面
            binding.clScript.clExitCircleLayout.visibility = View.GONE
        }

        shareVM.notifyMicLD.observe(this) {//通知队友 麦克风 按钮显示不可用
            vm.updateNotifyMic(this, roomId)
        }
    }
}
