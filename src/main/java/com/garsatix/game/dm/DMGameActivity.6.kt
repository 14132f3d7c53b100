package com.garsatix.game.dm

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.garsatix.game.R
import com.garsatix.game.bean.GoodsFlow
import com.garsatix.game.bean.RoomInfo
import com.garsatix.game.bean.Wechat
import com.garsatix.game.common.TheaterInfoFragment
import com.garsatix.game.common.WechatAdapter
import com.garsatix.game.common.dialog.CloseRoomDialog
import com.garsatix.game.common.dialog.MoreMenuDialog
import com.garsatix.game.common.dialog.WaitingPositionDialog
import com.garsatix.game.common.dialog.WechatDialog
import com.garsatix.game.databinding.ActivityDmGamePlayingBinding
import com.garsatix.game.dm.bottom.BottomTabDialog
import com.garsatix.game.dm.role.DMSelectRoleFragment
import com.garsatix.game.dm.type.DMRoomPractice
import com.garsatix.game.dm.type.DMRoomType
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.bean.Media
import com.garsatix.lib_common.bean.ShareEntity
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.dialog.SharePop
import com.garsatix.lib_voice.VoiceManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.orhanobut.logger.Logger
import com.umeng.socialize.media.UMImage
import io.agora.rtc.IRtcEngineEventHandler
import kotlinx.coroutines.Job

class DMGameActivity : BaseViewBindingActivity<ActivityDmGamePlayingBinding>() {

    private val TAG = this.javaClass.simpleName
    private val users: MutableList<User> = mutableListOf()

    private var lastFragment: Fragment? = null

    private var theaterBean: TheaterBean? = null
    private var currentFlow: GoodsFlow? = null

    private var roomJob: Job? = null

    private var dmRoomType: DMRoomType? = null

    private var roomCode: String? = null

    private val wechatAdapter = WechatAdapter()
    private val wechatData: MutableList<Wechat> = mutableListOf()

    private var sharePop: SharePop? = null
    private var wechatDialog: WechatDialog? = null

    private var isOpenSelfChat = 0
    private var isCloseMic = 0

    private var isSwitchChannel = false

    lateinit var roomInfo: RoomInfo
    private lateinit var roomId: String

    private var isStartGame = false

    private var isRefresh = false

    private var currentChannel = 0

    private var bottomTabDialog: BottomTabDialog? = null

    private var bottomTabPop: BasePopupView? = null

    private var mEventHandler: IRtcEngineEventHandler? = null

    /**
     * bottom tab dialog
     */
    private fun showBottomDialog(item: Int) {
        // Created once and reused, so isOpenSelfChat and isCloseMic are read only on the first
        // call and later changes to them do not reach this dialog.
        if (bottomTabDialog == null) {
            bottomTabDialog = BottomTabDialog(this, roomId, isOpenSelfChat, isCloseMic).apply {
                setNotifyOperateListener { operate ->
                    if (operate == 1) {
                        micOperate()
                    } else {
                        bottomTabDialog?.dismiss()
                    }
                }
            }
        }

        // The popup is built and shown only on the first call; later calls only pass the new item
        // to the existing dialog.
        if (bottomTabPop == null) {
            bottomTabPop = XPopup.Builder(this)
                .isViewMode(true)
                .hasNavigationBar(false)
                .setPopupCallback(object : SimpleCallback() {
                    // Tells shareVM the bottom tab dialog is open before it shows, and closed
                    // again before it dismisses.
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

    internal fun switchChannel(channel: Int) {
        // A request for the current channel does nothing.
        if (channel != currentChannel) {
            isSwitchChannel = true
            currentChannel = channel
            // The playback position is read before leaveRoom, so it is taken from the channel
            // being left.
            saveAudioCurrentPosition()
            VoiceManager.leaveRoom()
        }
    }

    private fun saveAudioCurrentPosition() {
        val mediaString = Constants.musicInfo;
        // With no stored media there is no position to keep.
        if (mediaString.isNullOrEmpty()) return;
        try {
            val media = GsonUtils.fromJson<Media>(mediaString, Media::class.java)
            // A null duration is stored as position 0.
            media.position = VoiceManager.getAudioCurrentDuration() ?: 0
            LogUtils.e(media.position);
            // If musicInfo is not valid Media JSON, the exception is swallowed and musicInfo is
            // left as it was.
            Constants.musicInfo = GsonUtils.toJson(media)
        } catch (e: Exception) {
        }
    }

    private fun showWechatDialog() {
        // dmRoomType is passed again on every show, so the reused dialog sees the current type.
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
            .asCustom(WaitingPositionDialog(this, users.filter { it.onWheatFlag == 0 }))
            .show()
    }

    private fun createShowDialog() {
        sharePop = SharePop(this)
        // Falls back to the bundled placeholder drawable when there is no poster.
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
        // The voice state is sent under key "4" as "1" or "0"; micOperate uses key "3" the same
        // way.
        shareVM.saveUserState(roomId, "4", if (voiceState) "1" else "0")
    }

    private fun resetVoice() {
        // Local audio is turned off and on again, then the mic state is resubmitted.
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

    private fun changeMicViewState(micState: Boolean) {
        // The person-mic icon appears only while the mic is off, and it always shows disable_mic.
        binding.mIvPersonMic.visibility = if (micState) View.GONE else View.VISIBLE
        binding.mIvPersonMic.setImageResource(R.drawable.disable_mic)
        if (micState) {
            binding.mIvMic.setImageResource(R.drawable.ic_operate_enable_mic)
        } else {
            binding.mIvMic.setImageResource(R.drawable.ic_operate_disable_mic)
        }
    }

    private fun quitRoom() {
        val dialog = MoreMenuDialog(this, isStartGame)
        dialog.setOnSelectListener {
            // 1 calls finishOrDissolve(false), 2 calls it with true, 4 refreshes, and any other
            // value opens feedback.
            if (it == 1) {
                vm.finishOrDissolve(false, roomId)
            } else if (it == 2) {
                vm.finishOrDissolve(true, roomId)
            } else if (it == 4) {
                // Refresh order: flag the refresh, save the playback position, then cancel and
                // clear roomJob before postRoomState is called again.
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

    private fun roomSetup() {
        // Practice rooms get the close-room dialog; all other room types get the more menu.
        if (dmRoomType is DMRoomPractice) {
            closeRoom()
        } else {
            quitRoom()
        }
    }

    private fun closeRoom() {
        val dialog = CloseRoomDialog(this)
        dialog.setCallback {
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
            // The flow type is reported even when theaterBean is not loaded yet; this return
            // leaves switchStep itself, not only the apply block.
            if (theaterBean == null) return;
            when (type) {
                0 -> {
                    // roomInfo is lateinit, so reaching here before it is set throws
                    // UninitializedPropertyAccessException.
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
                // Same fragment as type 0, but with the last flag true, and the clue list is
                // loaded as well.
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
                2 -> {
                    // Sub-step 0 shows the role fragment; any other sub-step only hides mFrameMain
                    // and keeps that fragment.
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
                3 -> {
                    // Sub-steps 0, 1 and 2 map to search clue flows 1, 2 and 3; for example,
                    // flowState 2 calls switchSearchClueFlow(3). Other values switch nothing.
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

    private fun controlFragmentVisible(value: Boolean) {
        binding.mFrameMain.visibility = if (value) View.VISIBLE else View.GONE
    }

    private fun initVoice() {
        VoiceManager.setEnableSpeakerphone(true)
        // The handler is registered under TAG only when it has been set.
        mEventHandler?.let {
            VoiceManager.addHandler(TAG, it)
        }
    }

    private fun initWechat() {
        wechatAdapter.setData(wechatData)
        binding.mRecyclerChat.adapter = wechatAdapter
        binding.mRecyclerChat.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    }

    /**
     * Hides all fragments and shows the given one in mFrameMain,
     * removing the previously added fragment.
     */
    private fun changeFragment(fragment: Fragment, tag: String = "") {
        // Every fragment is hidden, each in its own transaction, before the target is shown.
        val fragments = supportFragmentManager.fragments
        fragments.forEach { v ->
            supportFragmentManager
                .beginTransaction()
                .hide(v)
                .commitAllowingStateLoss();
        }

        // An already added fragment is only shown, and lastFragment is left unchanged.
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

        // The previous fragment is removed only after the new one is added, and lastFragment then
        // points at the new one.
        if (lastFragment != null) {
            supportFragmentManager
                .beginTransaction()
                .remove(lastFragment!!)
                .commitAllowingStateLoss()
        }
        lastFragment = fragment
    }
}
