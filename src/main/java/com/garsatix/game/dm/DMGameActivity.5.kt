package com.garsatix.game.dm

import android.view.Gravity
import android.view.MotionEvent
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garsatix.game.R
import com.garsatix.game.bean.Wechat
import com.garsatix.game.common.WechatAdapter
import com.garsatix.game.common.dialog.ChannelSwitchDialog
import com.garsatix.game.common.dialog.DMInfoDialog
import com.garsatix.game.common.dialog.TheaterInfoDialog
import com.garsatix.game.common.dialog.UserInfoDialog
import com.garsatix.game.common.dialog.WechatDialog
import com.garsatix.game.databinding.ActivityDmGamePlayingBinding
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class DMGameActivity : BaseViewBindingActivity<ActivityDmGamePlayingBinding>() {

    private lateinit var wechatDialog: WechatDialog
    private lateinit var mTheaterInfoDialog: TheaterInfoDialog
    private lateinit var mUserInfoDialog: UserInfoDialog
    private lateinit var dmInfoDialog: DMInfoDialog
    private lateinit var norInfoDialog: DMInfoDialog

    /**
     * Any value other than MOVE works as a start; the first DOWN overwrites it before any UP is
     * checked.
     */
    private var lastEvent = MotionEvent.ACTION_CANCEL
    private var lastTime = 0L
    //主题信息
    private var theaterBean: TheaterBean? = null

    private var isStartGame = false
    private var isSwitchChannel = false

    private val users = mutableListOf<User>()

    private val wechatData = mutableListOf<Wechat>()
    /**
     * The adapter and the chat dialog share wechatData, so messages added in the dialog show here
     * once notified.
     */
    private val wechatAdapter = WechatAdapter(this, wechatData)
    var channelSwitchDialog: ChannelSwitchDialog? = null
    private var appStateListener: Utils.OnAppStatusChangedListener? = null

    private fun initDialog() {
        mTheaterInfoDialog = TheaterInfoDialog(this)
        mUserInfoDialog = UserInfoDialog(this, true)
        dmInfoDialog = DMInfoDialog(this, 2)
        norInfoDialog = DMInfoDialog(this, 1)
        wechatDialog = WechatDialog(this, wechatData, isFullScreen = true)
        // After a send the inline list is refreshed and scrolled to the newest message.
        wechatDialog.setOnSendListener {
            wechatAdapter.notifyDataSetChanged()
            binding.mRecyclerChat.scrollToPosition(wechatData.size - 1)
        }
    }

    //刷新等候席
    private fun initWaiting() {
        val margin = resources.getDimension(com.garsatix.lib_base.R.dimen.dp_4).toInt()
        val size = resources.getDimension(com.garsatix.lib_base.R.dimen.dp_22).toInt()
        // Only users with onWheatFlag 0 are counted as waiting.
        val newList = users.filter { it.onWheatFlag == 0 }
        val count = newList.count()
        // At most four slots are filled, but the fourth is always the "more" icon. With 6 waiting
        // users the label says 6, with three avatars plus the icon; with exactly 4 the fourth
        // avatar is also replaced by the icon.
        val iteratorCount = if (newList.count() <= 4) newList.count() else 4
        binding.mTvWaitingCount.text = "等候席：${count}人"
        // Old heads are cleared first so each refresh does not add more views.
        binding.mLLWaitingHead.removeAllViews()

        repeat(iteratorCount) {
            if (it == 3) {
                val imageView = ImageView(this)
                val layoutParams = LinearLayout.LayoutParams(size, size).apply {
                    marginStart = margin
                    gravity = Gravity.CENTER_VERTICAL
                }
                imageView.setImageResource(R.drawable.ic_more_user)
                imageView.layoutParams = layoutParams
                binding.mLLWaitingHead.addView(imageView)
            } else {
                val imageView = ImageView(this)
                val layoutParams = LinearLayout.LayoutParams(size, size).apply {
                    marginStart = margin
                    gravity = Gravity.CENTER_VERTICAL
                }
                val url = newList[it].url
                val options = RequestOptions.circleCropTransform()
                    .error(com.garsatix.lib_common.R.drawable.ic_default_head)
                    .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
                Glide.with(imageView.context)
                    .load(url)
                    .apply(options)
                    .into(imageView)
                imageView.layoutParams = layoutParams
                binding.mLLWaitingHead.addView(imageView)
            }
        }
    }

    private fun initListener() {
        binding.mLLWaiting.singleClick { showWaitingPositionDialog() }
        binding.mLLWaitingHead.singleClick { showWaitingPositionDialog() }
        binding.mIvDMHead.singleClick {
            XPopup.Builder(this)
                .hasNavigationBar(false)
                .hasStatusBar(false)
                .isViewMode(true)
                .isDestroyOnDismiss(true)
                .asCustom(dmInfoDialog)
                .show()
        }
        binding.mLLChat.singleClick {
            showWechatDialog()
        }
        //点击（非拖动）聊天列表时打开聊天弹框
        binding.mRecyclerChat.setOnTouchListener { _, event ->
            if (event.action != MotionEvent.ACTION_UP) {
                // UP is never stored, so on release lastEvent still holds the action just before
                // it: MOVE after a drag, DOWN after a plain tap.
                lastEvent = event.action
            }
            if (event.action == MotionEvent.ACTION_DOWN) {
                lastTime = System.currentTimeMillis()
            }
            if (event.action == MotionEvent.ACTION_UP) {
                val t = System.currentTimeMillis() - lastTime
                // The dialog opens when the finger never moved, or when the whole press took under
                // 500 ms even with moves. A 300 ms flick counts as a tap; an 800 ms drag does not.
                if (lastEvent != MotionEvent.ACTION_MOVE || t < 500) {
                    showWechatDialog()
                    return@setOnTouchListener true
                }
            }
            // Every other event is left unconsumed so the RecyclerView still scrolls.
            false
        }

        //频道切换相关
        binding.mRLSwitchChannel.singleClick {
            // A second switch is refused while one is still in progress.
            if (isSwitchChannel) {
                ToastUtils.showShort("正在切换频道")
                return@singleClick
            }
            // The dialog and its XPopup are built only on the first click; later clicks re-show
            // the same instance, keeping the arrow callbacks attached.
            if (channelSwitchDialog == null) {
                channelSwitchDialog = ChannelSwitchDialog(this)
                channelSwitchDialog?.setSelectChannelListener { id ->
                    channelSwitchDialog?.dismiss()
                    // Without theater info the switch is sent with id 0.
                    DMGameViewModelProvider.get(this@DMGameActivity)
                        .SwitchChannel(theaterBean?.id ?: 0, id = id, isJoin = false)
                }
                XPopup.Builder(this)
                    .hasShadowBg(false)
                    .isViewMode(true)
                    .isCenterHorizontal(true)
                    .atView(it)
                    .offsetY(resources.getDimension(com.garsatix.lib_base.R.dimen.dp_8).toInt())
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onShow(popupView: BasePopupView?) {
                            binding.mIvChannelAnim.setImageResource(R.drawable.ic_arrow_up)
                        }

                        override fun onDismiss(popupView: BasePopupView?) {
                            binding.mIvChannelAnim.setImageResource(R.drawable.ic_arrow_down)
                        }

                    })
                    .asCustom(channelSwitchDialog)
                    .show()
            } else {
                channelSwitchDialog?.show()
            }
        }
        binding.mCLTheaterInfo.singleClick {
            // Theater details are shown only once theaterBean has been set.
            if (theaterBean == null) return@singleClick
            XPopup.Builder(this)
                .hasNavigationBar(false)
                .hasStatusBar(false)
                .isViewMode(true)
                .asCustom(mTheaterInfoDialog)
                .show()
        }
        // Drama, clue, control, media and guide book are blocked until the game starts; each opens
        // its own showBottomDialog index.
        binding.mLLDrama.singleClick {
            if (!isStartGame) {
                ToastUtils.showShort("组局暂未开始哦～")
                return@singleClick
            }
            showBottomDialog(1)
        }
        binding.mLLClue.singleClick {
            if (!isStartGame) {
                ToastUtils.showShort("组局暂未开始哦～")
                return@singleClick
            }
            showBottomDialog(2)
        }
        binding.mLLControl.singleClick {
            if (!isStartGame) {
                ToastUtils.showShort("组局暂未开始哦～")
                return@singleClick
            }
            showBottomDialog(4)
        }

        binding.mIvSetting.singleClick {
            roomSetup()
        }
        binding.mIvVoice.singleClick {
            // The shared Constants flag is flipped before voiceOperate applies it; the mic toggle
            // below follows the same order.
            if (Constants.voiceState) {
                Constants.voiceState = false
            } else {
                Constants.voiceState = true
            }
            voiceOperate()
        }
        binding.mIvMic.singleClick {
            if (Constants.micState) {
                Constants.micState = false
            } else {
                Constants.micState = true
            }
            micOperate()
        }
        binding.mLLMedia.singleClick {
            if (!isStartGame) {
                ToastUtils.showShort("组局暂未开始哦～")
                return@singleClick
            }
            showBottomDialog(3)
        }
        binding.mLLGuideBook.singleClick {
            if (!isStartGame) {
                ToastUtils.showShort("组局暂未开始哦～")
                return@singleClick
            }
            showBottomDialog(0)
        }
        binding.mTvShare.singleClick { createShowDialog() }

        // Registers only if a listener has been assigned.
        appStateListener?.let {
            AppUtils.registerAppStatusChangedListener(it)
        }
        // BGM opens the same index as media but without the game-started check.
        binding.mLLBGM.singleClick {
            showBottomDialog(3)
        }

    }

}
