package com.garsatix.game.dm

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.game.bean.GoodsFlow
import com.garsatix.game.bean.PersonChangeBean
import com.garsatix.game.bean.RoomInfo
import com.garsatix.game.bean.Wechat
import com.garsatix.game.common.GameService
import com.garsatix.game.common.TheaterInfoFragment
import com.garsatix.game.common.WechatAdapter
import com.garsatix.game.common.clue.ClueFragment
import com.garsatix.game.common.clue.SearchClueDoneFragment
import com.garsatix.game.common.dialog.DMInfoDialog
import com.garsatix.game.common.dialog.TestModeAgreementDialog
import com.garsatix.game.common.dialog.TheaterInfoDialog
import com.garsatix.game.common.dialog.WaitingPersonSureDialog
import com.garsatix.game.common.dialog.WechatDialog
import com.garsatix.game.databinding.ActivityDmGamePlayingBinding
import com.garsatix.game.dm.type.DMRoomType
import com.garsatix.game.manager.ResourceManager
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.util.WaterMark
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class DMGameActivity : BaseViewBindingActivity<ActivityDmGamePlayingBinding>() {

    private val users = mutableListOf<User>()

    private var dmInfoDialog: DMInfoDialog? = null
    private var theaterBean: TheaterBean? = null
    private var wechatDialog: WechatDialog? = null
    private lateinit var mTheaterInfoDialog: TheaterInfoDialog
    private val wechatData = mutableListOf<Wechat>()
    private val wechatAdapter = WechatAdapter(wechatData)
    lateinit var roomId: String

    private var isFirstDM = false
    private var roomCode: String? = null
    private var isDownloadSuccess = false
    private var sureCount = 0
    private var roomTypeParam = 0
    private var currentRoomStatus = 0
    private var isStartGame = false
    private var dmRoomType: DMRoomType? = null
    var currentFlow: GoodsFlow? = null
    private var channel1: String? = null
    private var channel2: String? = null
    private var channel3: String? = null

    private var waitingPersonSureDialog: WaitingPersonSureDialog? = null
    private var testModeAgreementDialog: TestModeAgreementDialog? = null

    private var playerDownloadFailure = false

    @SuppressLint("CheckResult")
    private fun showWaitingPersonSureDialog(childCount: Int) {
        // The dialog lists every user whose onWheatFlag is non-zero, while seat placement only
        // uses onWheatFlag == 1.
        waitingPersonSureDialog = WaitingPersonSureDialog(this, users.filter { it.onWheatFlag != 0 })
            .also {
                XPopup.Builder(this)
                    .hasStatusBar(false)
                    .hasNavigationBar(false)
                    .isDestroyOnDismiss(true)
                    .isViewMode(true)
                    .dismissOnTouchOutside(false)
                    .setPopupCallback(object : SimpleCallback() {
                        // Runs on every close of the confirmation popup. When a player download
                        // failure is flagged, this does nothing and leaves that path to reset the
                        // flag.
                        override fun beforeDismiss(popupView: BasePopupView) {
                            super.beforeDismiss(popupView)
                            if (!playerDownloadFailure) {
                                // Fewer confirmations than expected players means the start is
                                // aborted and the other side is told; otherwise the server start
                                // request is sent.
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

    private fun startGameNotSuccess(
        needSendMsg: Boolean = false,
        needHint: Boolean = true,
        content: String? = null,
    ) {
        // Resetting the count makes the next start attempt count confirmations from zero.
        sureCount = 0
        shareVM.postGameNotStart(true)
        // An open agreement dialog wins: its message is used and the waiting dialog is left alone.
        // Otherwise the waiting dialog is closed and dropped.
        var str = when {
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

        // A download failure overrides both messages. An explicit content argument overrides all
        // three.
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
        // Clearing the flag lets the next popup dismissal run the normal confirm/abort check
        // again.
        playerDownloadFailure = false
    }

    private fun initPersonPosition() {
        // All seats are cleared first, so users who have left do not stay shown.
        getBinding().mPersonShow.setAllEmpty()
        users.filter { it.onWheatFlag == 1 }.apply {
            if (this.isNotEmpty()) {
                forEach {
                    getBinding().mPersonShow.setUserPosition(it.position, it)
                }
            }
        }
        initWaiting()
        // This flag is set from roomInfo.needRecordLog in initTheaterInfo.
        if (Constants.isNeedRecordLog) {
            val json = GsonUtils.toJson(PersonChangeBean(7773, users, isStartGame))
            shareVM.postOperateLog(json, roomId, currentFlow?.id, 3)
        }
    }

    private fun changeClueFragment() {
        changeFragment(getClueFragment(), "desktopClueFragment")
        controlFragmentVisible(value = true)
    }

    private fun getClueFragment(): ClueFragment {
        // Reuses the fragment already registered under this tag, so its state survives switching.
        // A new one is created only if none exists.
        return supportFragmentManager.findFragmentByTag("desktopClueFragment") as? ClueFragment
            ?: ClueFragment.newInstance(true, roomId = roomId)
    }

    private fun changeClueDoneFragment() {
        changeFragment(
            SearchClueDoneFragment.newInstance(2, currentFlow?.id.orEmpty(), roomId)
        )
        controlFragmentVisible(value = true)
    }

    private fun startGame() {
        changeFragment(
            TheaterInfoFragment.newInstance(
                roomInfo.goods,
                roomId,
                roomInfo.goodsIntegral,
                true,
                roomInfo.kbShopRoom,
                practiceRoom = dmRoomType?.isPracticeRoom() ?: false,
                isFromDM = true
            )
        )

        getBinding().apply {
            waitingPersonSureDialog?.dismiss()
            waitingPersonSureDialog = null
            testModeAgreementDialog?.dismiss()
            testModeAgreementDialog = null
            isStartGame = true
            // Marks the room as running. initTheaterInfo treats roomStatus 1 separately.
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
        // Starting with incomplete resources triggers another download attempt instead of blocking
        // the start.
        if (!isDownloadSuccess || !ResourceManager.checkResourceComplete(theaterBean?.name)) {
            ResourceManager.retryDownload()
        }
    }

    private fun startService() {

        val intent = Intent(this, GameService::class.java)
        intent.putExtra("name", theaterBean?.name)
        intent.putExtra("id", roomId)
        intent.putExtra("dmName", UserInfo.userNameDM)
        startService(intent)
    }

    /**
     * Returns a new ArrayList, so changes to the result do not alter the list passed in. The User
     * objects themselves are shared.
     */
    private fun getAllUser(users: List<User>): List<User> {
        val listUser = ArrayList<User>()
        listUser.addAll(users)
        return listUser
    }

    private fun initTheaterInfo(roomInfo: RoomInfo) {
        // Stored first because startGame later reads roomInfo for the fragment arguments.
        this.roomInfo = roomInfo
        getBinding().run {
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

            // Skipped once resources are known complete. With no goods, nothing is checked.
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

            WaterMark.getInstance().setAlpha(12)
            // The watermark text is the user name directly followed by the user id.
            WaterMark.getInstance().show(this@DMGameActivity, UserInfo.userName + UserInfo.userId)

            Constants.isNeedRecordLog = roomInfo.needRecordLog == 1

            // 进入房间时是否已经开始
            currentRoomStatus = roomInfo.roomStatus
            // Status 1 shows the theater info without the isFromDM flag and keeps isStartGame
            // false.
            if (roomInfo.roomStatus == 1) {
                isStartGame = false
                changeFragment(
                    TheaterInfoFragment.newInstance(
                        roomInfo.goods,
                        roomId,
                        roomInfo.goodsIntegral,
                        true,
                        roomInfo.kbShopRoom,
                        practiceRoom = dmRoomType?.isPracticeRoom() ?: false
                    )
                )
            }
            roomInfo.chatNote?.apply {
                // The own chat entry is added only once per room, matched by roomId.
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
        // Runs on every call, so each room info refresh starts the service again with the current
        // name and id.
        startService()
    }

    private fun initData() {
        // A missing extra yields an empty roomId. The channels are roomId plus a digit, e.g. "abc"
        // gives "abc1", "abc2", "abc3".
        roomId = intent.getStringExtra("room_id").orEmpty()
        channel1 = roomId + "1"
        channel2 = roomId + "2"
        channel3 = roomId + "3"
        UserInfo.gameRoomId = roomId
        shareVM.getRoomStaticInfo(roomId)
        postRoomState()
    }

}
