package com.garsatix.game.nor

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garsatix.game.R
import com.garsatix.game.bean.GoodsFlow
import com.garsatix.game.bean.RoomInfo
import com.garsatix.game.bean.Wechat
import com.garsatix.game.common.WechatAdapter
import com.garsatix.game.common.dialog.DMInfoDialog
import com.garsatix.game.common.dialog.TheaterInfoDialog
import com.garsatix.game.common.dialog.UserInfoDialog
import com.garsatix.game.common.dialog.WechatDialog
import com.garsatix.game.common.drama.DramaDialog
import com.garsatix.game.common.mission.MissionDialog
import com.garsatix.game.databinding.ActivityGameLoadingBinding
import com.garsatix.game.vm.ClueViewModel
import com.garsatix.game.vm.GameLoadingVM
import com.garsatix.game.vm.GiftViewModel
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_im.yunxing.custom.CustomOperationAttachment
import com.garsatix.lib_voice.VoiceManager
import kotlinx.coroutines.launch

class NorGameActivity : BaseViewBindingActivity<ActivityGameLoadingBinding>(),
    GameEvalPop.OnGameEvalPopListener {
    internal val vm: GameLoadingVM by viewModels()
    internal val shareVM: NorShareViewModel by viewModels()
    private val giftViewModel by viewModels<GiftViewModel>()
    private val clueVM by viewModels<ClueViewModel>()

    internal var currentChannel: Int = 0
    internal var currentFlow: GoodsFlow? = null
    lateinit var gameEvalPop: GameEvalPop
    internal lateinit var roomId: String
    private var theaterInfo: TheaterBean? = null
    private lateinit var mUserInfoDialog: UserInfoDialog
    private lateinit var channel1: String
    private lateinit var channel2: String
    private lateinit var channel3: String
    private var isStartGame: Boolean = false
    private var isSwitchChannel: Boolean = false
    private var dramaDialog: DramaDialog? = null
    private var missionDialog: MissionDialog? = null
    private var dmInfoDialog: DMInfoDialog? = null
    private var norInfoDialog: DMInfoDialog? = null
    private var mTheaterInfoDialog: TheaterInfoDialog? = null
    private var roomInfo: RoomInfo? = null

    private val wechatAdapter = WechatAdapter()
    private val wechatData = ArrayList<Wechat>()

    private var wechatDialog: WechatDialog? = null
    override val bindingInflater: (LayoutInflater, Bundle) -> ActivityGameLoadingBinding
        get() = { inflater, _ -> ActivityGameLoadingBinding.inflate(inflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window flags are set before super.onCreate, so they are in place before the layout
        // is inflated and shown.
        keepScreenLight()
        super.onCreate(savedInstanceState)
        // This global flag is reset on every entry, so an earlier room's choice does not carry
        // over.
        Constants.SHARE_CLUE_NO_PROMPT = false
        initPAG()
        // Dialogs are created before observers are registered, because observers such as
        // roomRoleInfo call the lateinit mUserInfoDialog.
        initDialog()
        initIM()
        initWechat()
        // Observers read roomId only when they fire. Since it is lateinit, any emission before it
        // is assigned throws UninitializedPropertyAccessException.
        initObserve()
        initData()
        initVoice()
        initListener()
    }

    private fun initUserInfo(url: String, name: String) {
        binding.apply {
            val radius = resources.getDimension(com.garsatix.lib_base.R.dimen.dp_3)
            val placeholder = com.garsatix.lib_common.R.drawable.ic_theater_place
            val options = RequestOptions.bitmapTransform(
                MultiTransformation(
                    CenterCrop(),
                    GranularRoundedCorners(radius, radius, radius, radius)
                )
            ).error(placeholder).placeholder(placeholder)
            // CenterCrop runs before the rounding, so the 3dp corners are cut on the cropped
            // image. The same drawable is used both while loading and on error.
            Glide.with(mIvUser.context).load(url).apply(options).into(mIvUser)
            mTvUserName.text = name
        }
    }

    /**
     * 屏幕常亮
     */
    private fun keepScreenLight() {
        // FLAG_SECURE is set here as well as keep-screen-on, so screenshots and screen recording
        // of this room are blocked, not just screen sleep.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE)
        window.setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    private fun roomIdEmpty(): Boolean{
        // Shows a toast and returns true when roomId is empty, so the caller is expected to stop
        // there.
        if (TextUtils.isEmpty(roomId)) {
            ToastUtils.showShort(getString(R.string.game_room_id_error))
            return true
        }
        return false
    }

    private fun initDialog() {
        gameEvalPop = GameEvalPop(this)
        gameEvalPop.setOnGameEvalPopListener(this)
        mTheaterInfoDialog = TheaterInfoDialog(this)
        mUserInfoDialog = UserInfoDialog(this)
        // The drama dialog and its listeners are built only once. Calling this again does not
        // stack duplicate listeners.
        if (dramaDialog == null) {
            dramaDialog = DramaDialog(this)
            dramaDialog?.setSeeMissionListener {
                createOrShowMiss()
                dramaDialog?.sectionId?.let { id ->
                    vm.saveReadState(roomId, id)
                }
                shareVM.readComplete()
            }
            dramaDialog?.setNotifyOperateListener {
                if (it == CustomOperationAttachment.TYPE.MIC)
                    micOperate()
                else
                    voiceOperate()
            }
        }
        missionDialog = missionDialog ?: MissionDialog.newInstance()
        dmInfoDialog = DMInfoDialog(this, 2)
        norInfoDialog = DMInfoDialog(this, 1)
        wechatDialog = WechatDialog(this, wechatData, noSelf = false)
        wechatDialog?.setOnSendListener {
            // The dialog holds this same wechatData instance, so after a send the adapter is
            // refreshed and scrolled to the last item.
            wechatAdapter.notifyDataSetChanged()
            binding.mRecyclerChat.scrollToPosition(wechatData.size - 1)
        }
    }

    /**
     * super is not called. Back always goes through quitRoom, and the activity closes only when
     * quitRoom emits.
     */
    override fun onBackPressed() {
        quitRoom()
    }

    private fun initObserve() {
        shareVM.theaterInfoLD.observe(this) {
            roomInfo = it
            initTheaterInfo(it)
            initPersonView()
            // Dynamic room info is requested only after static theater info has arrived and the
            // views are built from it.
            shareVM.getRoomDynamicsInfo(roomId)
        }
        vm.lowMoneyLD.observe(this) { this.showLowMoneyDialog(it) }
        vm.retryTokenLD.observe(this) {
            // The old session is left before joining with the retried token. A null agoraId is
            // sent as 0.
            VoiceManager.leaveRoom()
            lifecycleScope.launch {
                VoiceManager.joinRoom(roomId, it, UserInfo.agoraId ?: 0)
            }
        }
        vm.tokenLD.observe(this) {
            // A new token either joins a channel after a switch or only renews the token for the
            // current one. Channel numbers other than 1 to 3 fall back to the public channel,
            // roomId.
            if (isSwitchChannel) {
                when (currentChannel) {
                    1 -> {
                        binding.mTvChannelName.text =
                            getString(R.string.channel_one)
                        VoiceManager.joinRoom(channel1, it, UserInfo.agoraId ?: 0)
                    }
                    2 -> {
                        binding.mTvChannelName.text =
                            getString(R.string.channel_two)
                        VoiceManager.joinRoom(channel2, it, UserInfo.agoraId ?: 0)
                    }
                    3 -> {
                        binding.mTvChannelName.text =
                            getString(R.string.channel_three)
                        VoiceManager.joinRoom(channel3, it, UserInfo.agoraId ?: 0)
                    }
                    else -> {
                        binding.mTvChannelName.text =
                            getString(R.string.public_channel)
                        VoiceManager.joinRoom(roomId, it, UserInfo.agoraId ?: 0)
                    }
                }
                // Joining a new channel does not carry over mic and listen state, so both are
                // applied again after the join.
                micOperate()
                voiceOperate()
            } else
                VoiceManager.renewToken(it)

        }

        vm.roomRoleInfo.observe(this) {
            mUserInfoDialog.setData(it)
        }

        vm.quitRoom.observe(this) {
            finishAndRelease()
        }

        // 发送闭麦指令
        shareVM.outMicLD.observe(this) { vm.micOperate(roomId, 2, null) }

        // 搜证流程
        shareVM.searchClueFlow.observe(this) { data ->
            when (data.type) {
                // Types 1 and 3 both open the clue page. Only type 2 opens the search-path step.
                1 -> changeClueFragment()
                // show 寻路 fragment
                2 -> {
                    // A missing poster or flow id falls back to an empty string rather than
                    // skipping the step.
                    val poster = theaterInfo?.poster ?: ""
                    val realRoomId = currentFlow?.id ?: ""
                    changeFragment(CommonStepFragment.newInstance(poster, 2, realRoomId), "searchClueFragment")
                    controlFragmentVisible(true)
                }
                3 -> changeClueFragment()
            }
        }

        // 出任务弹窗
        shareVM.missionOperateLD.observe(this) {
            // Only LISTEN toggles listening. Every other type goes to the mic.
            if (it == CustomOperationAttachment.TYPE.LISTEN)
                voiceOperate()
            else
                micOperate()
        }

        shareVM.returnRoomBeanLD.observe(this) {
            returnRoomHandler(it)
        }

        // 24小时之后就关闭
        vm.endTimeLD.observe(this) {
            ToastUtils.showLong("本房间创建已超过24小时，已自动关闭")
            finishAndRelease(true)
        }

        shareVM.needResetLD.observe(this) {
            // Static room info is refetched only before the game starts. Dynamic info is refetched
            // on every reset.
            if (!isStartGame)
                shareVM.getRoomStaticInfo(roomId)
            shareVM.getRoomDynamicsInfo(roomId)
        }

        // 线索入口红点
        shareVM.roleClueRedMarkLD.observe(this){
            binding.mItemCluePlaceDot.visibility = if (it) View.VISIBLE else View.GONE
        }

        giftViewModel.rewardResultLD.observe(this) { initObserveLambda14(this, it) }

        vm.errorHandlerLD.observe(this) { initObserveLambda15(this, it) }

        shareVM.userStateLD.observe(this) { initObserveLambda16(this, it) }

        shareVM.sectionIdsLD.observe(this) { initObserveLambda17(this, it) }

        shareVM.notifyMicLD.observe(this) { initObserveLambda18(this, it) }

        clueVM.rolePublicClueLD.observe(this) { initObserveLambda19(this, it) }

        clueVM.rolePublicClueRedMarkLD.observe(this) { initObserveLambda20(this, it) }

        clueVM.rolePrivateClueRedMarkLD.observe(this) { initObserveLambda21(this, it) }
    }

}
