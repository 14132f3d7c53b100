package com.garsatix.game.nor

import android.view.MotionEvent
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.garsatix.game.R
import com.garsatix.game.common.clue.RoleClueDialog
import com.garsatix.game.common.dialog.ChannelSwitchDialog
import com.garsatix.game.common.dialog.DMInfoDialog
import com.garsatix.game.common.dialog.NorGiftDialog
import com.garsatix.game.common.dialog.TheaterInfoDialog
import com.garsatix.game.common.dialog.WaitingPositionDialog
import com.garsatix.game.common.dialog.WechatDialog
import com.garsatix.game.databinding.ActivityGameLoadingBinding
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_voice.VoiceManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback

class NorGameActivity : BaseViewBindingActivity<ActivityGameLoadingBinding>(), GameEvalPop.OnGameEvalPopListener {
    private lateinit var mTheaterInfoDialog: TheaterInfoDialog
    private var dmInfoDialog: DMInfoDialog? = null
    private var wechatDialog: WechatDialog? = null

    lateinit var roomId: String

    private val users: MutableList<User> = ArrayList()
    private var isStartGame = false

    var currentChannel = 0
    var channelSwitchDialog: ChannelSwitchDialog? = null
    private var isSwitchChannel = false

    private var theaterInfo: TheaterBean? = null
    private var isCanOperateMic = false
    private var isHandUp = false
    private var isUp = false
    private var isSelectRole = false

    private var lastEvent = 0

    private var lastTime:Long = 0

    private var appStateListener: Utils.OnAppStatusChangedListener? = null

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
                // UP is never stored, so at release lastEvent still holds the action just before
                // it. That lets the UP branch tell a drag from a plain tap.
                lastEvent = event.action
            }

            if (event.action == MotionEvent.ACTION_DOWN) {
                lastTime = System.currentTimeMillis()
            }

            if (event.action == MotionEvent.ACTION_UP) {
                // Press duration in ms. For example, DOWN at 1000 and UP at 1400 gives 400, which
                // is under 500, so even a short drag opens the dialog.
                val l = System.currentTimeMillis() - lastTime

                if(lastEvent != MotionEvent.ACTION_MOVE || l < 500) {
                    showWechatDialog()
                    // Consuming the UP means the list does not also handle this release.
                    return@setOnTouchListener  true
                }

            }
            // Returning false for every other event leaves the RecyclerView's own scrolling
            // working.
            false
        }

        binding.mIvSetting.singleClick {
           quitRoom()
        }

        binding.mRLSwitchChannel.singleClick {
            // Blocks opening the channel picker while a switch is in progress.
            if (isSwitchChannel) {
                ToastUtils.showShort("正在切换频道")
                return@singleClick
            }
            // The picker is built, given its listener and anchored under the button only on the
            // first tap. Later taps just call show() on the same instance.
            if (channelSwitchDialog == null) {
                channelSwitchDialog = ChannelSwitchDialog(this)
                channelSwitchDialog?.setSelectChannelListener { channel ->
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


        binding.mLLDrama.singleClick {
            // Drama and mission need both a started game and a selected role. Clue only needs a
            // started game.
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
        binding.mIvVoice.singleClick {
            // The voice and mic states live in shared Constants, so they outlive this screen. Each
            // click flips the value and then applies it.
            if (Constants.voiceState) {
                Constants.voiceState = false
            } else {
                Constants.voiceState = true
            }
            voiceOperate()
        }
        binding.mIvMic.singleClick {
            // When the mic is locked, micState is left unchanged.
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
            // With no theaterInfo, the tap is ignored.
            if (theaterInfo != null) {
                XPopup.Builder(this)
                    .hasStatusBar(false)
                    .hasNavigationBar(false)
                    .isViewMode(true)
                    .asCustom(mTheaterInfoDialog).show()
            }
        }
        binding.mIvHand.singleClick {

            // Only a user who is up on the mic can raise or lower a hand.
            if (!isUp) {
                ToastUtils.showShort("上麦后才能举手")
                return@singleClick
            }
            // The last argument is the inverse of isHandUp: "0" when isHandUp is true, "1"
            // otherwise.
            if (isHandUp) {
                getShareVM().saveUserState(roomId, "1", "0")
            } else {
                getShareVM().saveUserState(roomId, "1", "1")
            }
        }

        binding.mLLGift.singleClick {
            NorGiftDialog.newInstance(roomId).show(supportFragmentManager)
        }

        binding.mTvShare.singleClick {
            createShowDialog()
        }

        // Registration happens only if appStateListener is already non-null when initListener
        // runs.
        appStateListener?.let {
            AppUtils.registerAppStatusChangedListener(it)
        }
    }



    /**
     * Picking the current channel does nothing. Otherwise isSwitchChannel stays true after this
     * method, so the switch button only shows a toast.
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
                // Only users whose onWheatFlag is 0 go to the dialog. The list is filtered again
                // on every tap.
                it.onWheatFlag == 0
            })).show()
    }

}
