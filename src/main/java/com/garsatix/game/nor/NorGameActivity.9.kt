package com.garsatix.game.nor

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.garsatix.game.R
import com.garsatix.game.bean.Compere
import com.garsatix.game.bean.GoodsFlow
import com.garsatix.game.bean.RoomInfo
import com.garsatix.game.common.GameService
import com.garsatix.game.common.TheaterInfoFragment
import com.garsatix.game.common.dialog.DMInfoDialog
import com.garsatix.game.common.dialog.SwitchStepAnimDialog
import com.garsatix.game.common.dialog.TestModeAgreementDialog
import com.garsatix.game.common.drama.DramaDialog
import com.garsatix.game.common.mission.MissionDialog
import com.garsatix.game.databinding.ActivityGameLoadingBinding
import com.garsatix.game.manager.ResourceManager
import com.garsatix.game.nor.selectrole.SelectRoleFragment
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_base.util.EventBusUtil
import com.garsatix.lib_common.CommonApp
import com.garsatix.lib_common.activity.WebViewActivity
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.util.WaterMark
import com.garsatix.lib_im.IMManager
import com.garsatix.lib_im.base.BaseReceiveMsgCallback
import com.garsatix.lib_im.base.BaseSendMsgCallback
import com.garsatix.lib_im.base.IMIsCanSendMessageCallback
import com.garsatix.lib_im.base.IMStatusCallback
import com.garsatix.lib_voice.VoiceManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import com.orhanobut.logger.Logger
import com.umeng.socialize.UMShareAPI
import io.agora.rtc.IRtcEngineEventHandler
import kotlinx.coroutines.Job

class NorGameActivity : BaseViewBindingActivity<ActivityGameLoadingBinding>(),
    GameEvalPop.OnGameEvalPopListener {
    private val TAG = NorGameActivity::class.java.simpleName
    private var theaterInfo: TheaterBean? = null
    internal lateinit var roomId: String
    private var roomJob: Job? = null
    private var currentRoomStatus = 0
    internal var currentFlow: GoodsFlow? = null
    private var compere: Compere? = null// 主持人信息
    private var mEventHandler: IRtcEngineEventHandler? = null
    private var mImStateCallBack: IMStatusCallback? = null
    private var mSendMsgCallback: BaseSendMsgCallback? = null

    private var receiveCallBack: BaseReceiveMsgCallback? = null
    private var imIsCanSendMessageCallback: IMIsCanSendMessageCallback? = null
    private var roomInfo: RoomInfo? = null
    private var dmInfoDialog: DMInfoDialog? = null
    private var norInfoDialog: DMInfoDialog? = null
    private var dramaPop: BasePopupView? = null
    private var videoPop: BasePopupView? = null
    private var isStartGame = false// 是否开始游戏
    private var isOver = false// 开启游戏后 是否已还原
    private var isUp: Boolean = false
    private var isDownloadSuccess: Boolean = false// 是否下载成功
    private var dramaDialog: DramaDialog? = null
    private var missionDialog: MissionDialog? = null
    private var startGamePop: StartGameDownTimeDialog? = null
    private var testModeAgreementDialog: TestModeAgreementDialog? = null
    private var appStateListener: Utils.OnAppStatusChangedListener? = null
    private var roomTypeParam = 0
    private var price = 0
    private val users = mutableListOf<User>()

    private fun showStartGameDownTime() {
        // Any earlier countdown dialog is dismissed first so only one is live. A new instance is
        // always built because isDestroyOnDismiss discards the old view.
        if (startGamePop != null) {
            startGamePop?.dismiss()
            startGamePop = null
        }
        startGamePop = StartGameDownTimeDialog(this, price, theaterInfo?.name)
        startGamePop!!.setOnSureListener {
            // 81008: confirm start, 81006: cancel
            getShareVM().sendPreMsg(null, roomId, if (it) 81008 else 81006)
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
                    // Runs on every dismissal, including the one from startGameChangeView, so a
                    // download that was never marked successful or is incomplete for this theater
                    // name is retried either way.
                    if (!isDownloadSuccess || !ResourceManager.checkResourceComplete(theaterInfo?.name)) {
                        ResourceManager.retryDownload()
                    }
                }

                override fun onDismiss(popupView: BasePopupView) {
                    super.onDismiss(popupView)
                    // Clearing the reference here keeps startGameChangeView from dismissing a
                    // dialog that is already gone.
                    startGamePop = null
                }
            })
            .asCustom(startGamePop)
            .show()
    }

    private fun finishAndRelease(isOver: Boolean = false) {
        // The field is set before release() because onStop reads isStartGame together with isOver
        // to decide whether to show the evaluation popup.
        this.isOver = isOver
        release()
        // The next screen opens only when the game had started and the exit is the end of the
        // game: room types 1 and 2 open the web page, and every other type opens the evaluation
        // screen. All other exits just finish.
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
     * All callbacks are removed by TAG, so they must have been registered under the same TAG or
     * they stay attached.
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
        missionDialog?.setOnDismissListener(null)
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

    private fun showGameEvalDialog() {
        // The popup is attached to the top activity, which after finishAndRelease may be the
        // screen just started rather than this finishing one.
        XPopup.Builder(this)
            .isViewMode(true)
            .dismissOnTouchOutside(false) // 触摸外部是否关闭窗口
            .asCustom(GameEvalPop(ActivityUtils.getTopActivity()))
            .show()
    }

    override fun onSubmitGameEval(level: Int, content: String) {

    }

    override fun onStop() {
        super.onStop()
        if (isStartGame && isOver) {// 游戏开始、游戏已还原，在点击退出
            showGameEvalDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This repeats the release() cleanup so the popup is still dismissed on exits that never
        // call release().
        videoPop?.dismiss()
        videoPop = null
    }

    private fun stopService() {
        // This calls the Context overload that takes an Intent, not this method again.
        val intent = Intent(this, GameService::class.java)
        stopService(intent)
    }

    /**
     * 跳转登录
     */
    private fun jumpToLogin() {
        ARouter.getInstance().build("/login/loginMain").navigation()
        // The login screen is opened before this activity finishes.
        finish()
    }


    private fun startToEvaluate() {
        val intent = Intent(this, NorEvaluateActivity::class.java)
        // Name and id are null when theaterInfo is unset.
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
     * With animation, the view switch happens only after the step animation dialog is dismissed.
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
        // A room status of 2 marks the game as started for this screen.
        currentRoomStatus = 2
        binding.mIvTheater.setImageResource(R.drawable.enable_theater)
        binding.mTvTheater.setTextColor(getColor(com.garsatix.lib_base.R.color.white))
        binding.mIvClue.setImageResource(R.drawable.enable_rule)
        binding.mTvClue.setTextColor(getColor(com.garsatix.lib_base.R.color.white))
        binding.mIvTask.setImageResource(R.drawable.enable_task)
        binding.mTvTask.setTextColor(getColor(com.garsatix.lib_base.R.color.white))
    }

    private fun startService() {
        // This calls the Context overload that takes an Intent; the extras may be null if
        // theaterInfo or compere is unset.
        val intent = Intent(this, GameService::class.java)
        intent.putExtra("name", theaterInfo?.name)
        intent.putExtra("id", roomId)
        intent.putExtra("dmName", compere?.name)
        startService(intent)
    }

    private fun switchStep(
        flowState: Int = 0,
        userEvidenceFlag: Boolean? = null,
        compereEndEvidence: Boolean? = null,
        userSurplusEvidenceCount: Int = 0,
        isNeedAnim: Boolean = true
    ) {
        Logger.i("switch three")
        // With no currentFlow, nothing runs, not even the animation.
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

    private fun switchStepHandler(it: GoodsFlow, flowState: Int, userEvidenceFlag: Boolean?, compereEndEvidence: Boolean?, userSurplusEvidenceCount: Int) {
        // The flow type goes to the shared view model first, even for types that change no view
        // below.
        getShareVM().setCurrentFLowType(it.type)
        theaterInfo?.let { theaterBean ->
            when (it.type) {
                0 -> {
                    roomInfo?.let { room ->
                        changeFragment(TheaterInfoFragment.newInstance(theaterInfo, roomId, room.goodsIntegral, false, room.kbShopRoom, needOpenAnim = true))
                    }
                }
                1 -> {
                    roomInfo?.let { room ->
                        changeFragment(TheaterInfoFragment.newInstance(theaterInfo, roomId, room.goodsIntegral, false, room.kbShopRoom, needOpenAnim = false))
                        EventBusUtil.sendEvent(EventMessage(10018))
                    }
                    getRoleClueList()
                }
                2 -> {
                    // Only flowState 0 shows role selection; any other state just hides the main
                    // frame. Types outside 0–3 change nothing.
                    if (flowState == 0) {
                        changeFragment(SelectRoleFragment.newInstance(theaterBean, roomId, it.id, false))
                        controlFragmentVisible(true)
                    } else {
                        controlFragmentVisible(false)
                    }
                    getRoleClueList()
                }
                3 -> {
                    getShareVM().switchSearchClueFlow(3)
                    getRoleClueList()
                }
            }
        }
    }

    private fun controlFragmentVisible(visible: Boolean) {
        binding.mFrameMain.visibility = if (visible) {
            View.VISIBLE
        } else View.GONE
    }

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
     * This is true only if a fragment with this tag is both added and visible. A null or empty tag
     * gives false.
     */
    private fun fragmentShown(tag: String?): Boolean {
        return when {
            tag.isNullOrEmpty() -> {
                false
            }
            else -> {
                supportFragmentManager.findFragmentByTag(tag)?.run {
                    // This return leaves fragmentShown itself, not just the run block.
                    return this.isAdded && this.isVisible
                } ?: kotlin.run {
                    return false
                }
            }
        }
    }

    private fun resetVoice() {
        // Turning local audio off and then on restarts capture, and micOperate then applies the
        // mic state again.
        VoiceManager.enableLocalAudio(false)
        VoiceManager.enableLocalAudio(true)
        micOperate()
    }


    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // This runs on every focus change, both gaining and losing focus.
        fullScreenTranBar()
    }

    private fun getRoleClueList() {
        // Both the public and private clue lists are requested. roomId is lateinit, so calling
        // this before it is set throws.
        getClueVM().getRolePublicClueList(roomId)
        getClueVM().getRolePrivateClue(roomId)
    }
}
