package com.garsatix.game.nor

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.Utils
import com.garsatix.game.bean.Compere
import com.garsatix.game.bean.GoodsFlow
import com.garsatix.game.bean.RoomInfo
import com.garsatix.game.bean.Wechat
import com.garsatix.game.common.WechatAdapter
import com.garsatix.game.common.dialog.ChannelSwitchDialog
import com.garsatix.game.common.dialog.DMInfoDialog
import com.garsatix.game.common.dialog.TestModeAgreementDialog
import com.garsatix.game.common.dialog.TheaterInfoDialog
import com.garsatix.game.common.dialog.UserInfoDialog
import com.garsatix.game.common.dialog.WechatDialog
import com.garsatix.game.common.drama.DramaDialog
import com.garsatix.game.common.mission.MissionDialog
import com.garsatix.game.databinding.ActivityGameLoadingBinding
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.dialog.SharePop
import com.garsatix.lib_im.base.BaseReceiveMsgCallback
import com.garsatix.lib_im.base.BaseSendMsgCallback
import com.garsatix.lib_im.base.IMIsCanSendMessageCallback
import com.garsatix.lib_im.base.IMStatusCallback
import com.lxj.xpopup.core.BasePopupView
import io.agora.rtc.IRtcEngineEventHandler
import kotlinx.coroutines.Job

/**
 * Implements the evaluation popup's listener, so this activity receives that popup's callbacks.
 */
class NorGameActivity : BaseViewBindingActivity<ActivityGameLoadingBinding>(), GameEvalPop.OnGameEvalPopListener {

    /**
     * Computed per instance from the runtime class, so a subclass would log under its own name.
     */
    private val TAG = javaClass.simpleName
    /**
     * These view models are scoped to this activity, created on first access and kept across
     * configuration changes.
     */
    private val vm: NorGameViewModel by viewModels()
    private val shareVM: ShareViewModel by viewModels()
    private val giftViewModel: GiftViewModel by viewModels()
    /**
     * Internal so other code in this module can reach the same activity-scoped instance.
     */
    internal val clueVM: ClueViewModel by viewModels()

    /**
     * The list reference never changes; only its contents are mutated in place.
     */
    private val users = mutableListOf<User>()

    private var theaterInfo: TheaterBean? = null

    private var compere: Compere? = null

    private var isResume = false
    private var roomTypeParam = 0

    /* 切换下一轮时，是否为同主持人进行切换 */
    private var isChangeTheater = false

    /**
     * Internal and nullable, so other code in this module may read or replace it, and it can be
     * null.
     */
    internal var currentFlow: GoodsFlow? = null

    private var roomInfo: RoomInfo? = null

    private var roomJob: Job? = null
    private var isUp = false
    private var isExit = false
    internal var roomId: String? = null

    private var lastFragment: Fragment? = null
    private var notPlayPath: String? = null

    // 弹框
    private var norInfoDialog: DMInfoDialog? = null
    private var testModeAgreementDialog: TestModeAgreementDialog? = null   // test mode
    private var mTheaterInfoDialog: TheaterInfoDialog? = null    // 剧本信息
    private var wechatDialog: WechatDialog? = null
    internal var channelSwitchDialog: ChannelSwitchDialog? = null
    private var mUserInfoDialog: UserInfoDialog? = null          // 个人信息
    private var missionDialog: MissionDialog? = null
    private var sharePop: SharePop? = null
    private var dramaDialog: DramaDialog? = null
    /**
     * Public, so code outside this module can also read or replace it.
     */
    var gameEvalPop: GameEvalPop? = null                // 评价结束窗口
    private var videoPop: BasePopupView? = null
    private var downTimeSelfChatDialog: BasePopupView? = null

    private var dmInfoDialog: DMInfoDialog? = null
    private var isCancelDialog = false
    private var isDownloadSuccess = false
    private var dmCurrentChannel = 0
    /**
     * Internal so other code in this module can read and set it, unlike dmCurrentChannel, which
     * stays private.
     */
    internal var currentChannel = 0
    private var channel1: String? = null
    private var channel2: String? = null
    private var channel3: String? = null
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

    private var isCanOperateMic = false
    private var currentDMMicState = 0
    private var imConnectState = 0  // IM 连接状态
    private var currentRoomStatus = 0

    private var lastEvent = 0
    private var lastTime = 0L

    private val wechatAdapter = WechatAdapter()
    private val wechatData = mutableListOf<Wechat>()
    /**
     * Holds entries of the Agora engine's per-speaker audio volume type.
     */
    private val data = mutableListOf<IRtcEngineEventHandler.AudioVolumeInfo>()

    // IM 和声网相关
    private var mImStateCallBack: IMStatusCallback? = null      // IM 登录成功和失败回调
    private var mSendMsgCallback: BaseSendMsgCallback? = null   // 发送消息回调
    private var mEventHandler: IRtcEngineEventHandler? = null   // 声网回调
    private var receiveCallBack: BaseReceiveMsgCallback? = null // 接收消息回调
    private var appStateListener: Utils.OnAppStatusChangedListener? = null
    private var imIsCanSendMessageCallback: IMIsCanSendMessageCallback? = null

}
