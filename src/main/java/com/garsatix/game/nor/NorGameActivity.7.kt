package com.garsatix.game.nor

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.garsatix.game.R
import com.garsatix.game.bean.Wechat
import com.garsatix.game.common.WechatAdapter
import com.garsatix.game.common.dialog.DMInfoDialog
import com.garsatix.game.common.dialog.ExitRoomDialog
import com.garsatix.game.common.dialog.UserInfoDialog
import com.garsatix.game.common.drama.DramaDialog
import com.garsatix.game.common.mission.MissionDialog
import com.garsatix.game.databinding.ActivityGameLoadingBinding
import com.garsatix.game.manager.ResourceManager
import com.garsatix.game.widget.PersonStatusView
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.bean.ShareEntity
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.dialog.CommonConfirmDialog
import com.garsatix.lib_common.dialog.SharePop
import com.garsatix.lib_voice.VoiceManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.umeng.socialize.media.UMImage
import io.agora.rtc.IRtcEngineEventHandler
import kotlinx.coroutines.Job

class NorGameActivity : BaseViewBindingActivity<ActivityGameLoadingBinding>(),
    GameEvalPop.OnGameEvalPopListener {


    private lateinit var roomId: String

    private lateinit var mUserInfoDialog: UserInfoDialog

    private val users = mutableListOf<User>()

    private var roomJob: Job? = null

    private var missionDialog: MissionDialog? = null

    private var dramaDialog: DramaDialog? = null

    private var sharePop: SharePop? = null

    private var isStartGame: Boolean = false

    private var norInfoDialog: DMInfoDialog? = null

    private var theaterInfo: TheaterBean? = null

    private var roomCode: String? = null

    private var dramaPop: BasePopupView? = null

    private var isRefresh = false


    private val TAG = this.javaClass.simpleName

    private var isDownloadSuccess = false

    private var lastFragment: Fragment? = null

    private val wechatData = mutableListOf<Wechat>()

    private val wechatAdapter = WechatAdapter()

    private val data = mutableListOf<IRtcEngineEventHandler.AudioVolumeInfo>()

    private fun createShowDialog() {
        val shareEntity: ShareEntity
        sharePop = SharePop(this)

        // Without a poster, the share image falls back to the bundled theater drawable.
        val image =
            if (theaterInfo?.poster == null) UMImage(this, com.garsatix.lib_common.R.drawable.ic_theater_place)
            else UMImage(this, theaterInfo?.poster)

        val url =
            "https://share.example/h/#/pages/sharePages/joinGame?roomId=${roomId}&userId=${UserInfo.userId}"

        val desc = "我在${roomCode}号房间等你，一起来体验一段有趣的故事吧"

        shareEntity = ShareEntity("就等你了，快上车", image, url, desc, 0)

        XPopup.Builder(this)
            .hasNavigationBar(false)
            .isViewMode(true)
            .hasStatusBar(false)
            .asCustom(sharePop)
            .show()

        // The share data is set after the popup has been shown.
        sharePop?.setData(shareEntity)
    }

    //声音状态变化
    internal fun voiceOperate() {
        val pos = Constants.voiceState
        // Voice is posted as state type 4, with "1" when on and "0" when off. The mic uses type 3
        // the same way.
        shareVM.saveUserState(roomId, "4", if (pos) "1" else "0")
    }

    //麦克风状态变化
    internal fun micOperate() {
        val pos = Constants.micState
        shareVM.saveUserState(roomId, "3", if (pos) "1" else "0")
    }

    //麦克风图标切换
    private fun changeMicViewState(micState: Boolean) {
        // A true micState unmutes local audio, and the icon follows the same state.
        if (micState) {
            VoiceManager.muteLocalAudioState(false)
            binding.mIvMic.setImageResource(R.drawable.ic_operate_enable_mic)
        } else {
            VoiceManager.muteLocalAudioState(true)
            binding.mIvMic.setImageResource(R.drawable.ic_operate_disable_mic)
        }
    }


    //退出房间
    private fun quitRoom() {
        val exitRoomPop = ExitRoomDialog(this)
        exitRoomPop.setOnSelectListener {
            when (it) {
                //退出房间
                1 -> {
                    vm.quitRoom(roomId)
                }
                2 -> {
                    startToFeedBack()
                }
                else -> {
                    // On refresh the old roomJob is cancelled and cleared before postRoomState
                    // runs. Only the job started afterwards is kept.
                    isRefresh = true
                    roomJob?.cancel()
                    roomJob = null
                    postRoomState()
                    showLoadingDialog(getString(R.string.refreshing_waiting), hideSystemBar = true)
                    shareVM.postNeedReset()
                }
            }
        }

        XPopup.Builder(this)
            .hasNavigationBar(false)
            .hasStatusBar(false)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .asCustom(exitRoomPop)
            .show()
    }

    //跳转到反馈页面
    private fun startToFeedBack() {

        val postcard = ARouter.getInstance().build("/main/feedback")
        postcard.withString("feedback_roomid", roomId).navigation()
    }

    //点击任务打开任务列表
    private fun createOrShowMiss() {
        missionDialog?.show(supportFragmentManager)
        // The dismiss listener is set again on every open. Closing the mission list reapplies the
        // mic and voice icons and muting from Constants.
        missionDialog?.setOnDismissListener {
            changeMicViewState(Constants.micState)
            changeVoiceState()
        }
    }

    //剧本
    private fun createOrShow() {
        shareVM.getSectionIds(roomId)
        // The popup is built once and reused. Section ids are fetched both before it opens and
        // again before it closes.
        if (dramaPop == null) {
            dramaPop = XPopup.Builder(this)
                .hasStatusBar(false)
                .hasNavigationBar(false)
                .enableDrag(false)
                .isViewMode(true)
                .setPopupCallback(object : SimpleCallback() {
                    override fun beforeShow(popupView: BasePopupView?) {
                        super.beforeShow(popupView)
                    }

                    override fun beforeDismiss(popupView: BasePopupView?) {
                        super.beforeDismiss(popupView)
                        shareVM.getSectionIds(roomId)
                    }
                })
                .asCustom(dramaDialog)
                .show()
        } else dramaPop?.show()
    }

    private fun changeVoiceState() {
        if (Constants.voiceState) {
            VoiceManager.muteAllRemoteAudioStreams(false)
            binding.mIvVoice.setImageResource(R.drawable.ic_operate_enable_voice)
        } else {
            VoiceManager.muteAllRemoteAudioStreams(true)
            binding.mIvVoice.setImageResource(R.drawable.ic_operate_disable_voice)
        }
    }

    private fun initWechat() {
        wechatAdapter.setData(wechatData)
        binding.mRecyclerChat.apply {
            adapter = wechatAdapter
            layoutManager = LinearLayoutManager(this@NorGameActivity, LinearLayoutManager.VERTICAL, false)
        }
    }

    /**
     * Every fragment is hidden in its own transaction before the target is shown. An already-added
     * fragment is only shown again, and the method returns early, so lastFragment is neither
     * removed nor replaced in that case. commitAllowingStateLoss lets these run even after the
     * activity state has been saved.
     */
    private fun changeFragment(fragment: Fragment, tag: String = "") {
        val manager = supportFragmentManager.fragments
        for (frg in manager) {
            supportFragmentManager.beginTransaction().hide(frg).commitAllowingStateLoss()
        }

        val transaction = supportFragmentManager.beginTransaction()

        //显示界面
        if (fragment.isAdded) {
            transaction.show(fragment).commitAllowingStateLoss()
            return
        } else {
            if (tag.isEmpty()) {
                transaction
                    .add(R.id.mFrameMain, fragment)
                    .show(fragment).commitAllowingStateLoss()
            } else {
                transaction
                    .add(R.id.mFrameMain, fragment, tag)
                    .show(fragment).commitAllowingStateLoss()
            }
        }

        // The previous fragment is removed only after a new one has been added. lastFragment
        // therefore always holds the most recently added fragment.
        if (lastFragment != null) {
            supportFragmentManager.beginTransaction().remove(lastFragment!!).commitAllowingStateLoss()
        }
        lastFragment = fragment
    }

    private fun initPersonView() {
        binding.mPersonShow.addOnPersonClickListener(object: PersonStatusView.OnPersonClickListener {
            override fun onPersonClick(data: User?, mode: Int, tag: Any) {
                // A mode of -1 means the mic icon was tapped, and tag then carries an Int
                // position. A tag of another type fails the cast and is only logged, so nothing is
                // posted for it.
                if (mode == -1) {
                    //-1代表是点击麦克风状态
                    try {
                        val pos = tag as Int
                        // The seat position is mapped to a position through the users list before
                        // the mic change is sent. After that, the local mic and voice states are
                        // posted and resource files are checked.
                        val position = vm.getType(users, pos, UserInfo.userId)

                        vm.micOperate(roomId, position, tag)
                        micOperate()
                        voiceOperate()

                        checkResourceExit()
                        return
                    } catch (e: Exception) {
                        LogUtils.e("position tag is invalid param $tag")
                    }

                } else {
                    if (data == null) return

                    // Only users with both a roleId and a roleName get the info dialog, refreshed
                    // for that user when it exists. Everyone else gets the user info dialog, and
                    // their role info is requested with type 2.
                    if (!data.roleId.isNullOrEmpty() && !data.roleName.isNullOrEmpty()) {
                        if (norInfoDialog != null) {
                            norInfoDialog!!.notifyInfo(data.userId, roomId)
                        }

                        XPopup.Builder(this@NorGameActivity)
                            .isViewMode(true)
                            .hasStatusBar(false)
                            .hasNavigationBar(false)
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .asCustom(norInfoDialog)
                            .show()
                    } else {
                        XPopup.Builder(this@NorGameActivity)
                            .hasNavigationBar(false)
                            .hasStatusBar(false)
                            .isViewMode(true)
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .asCustom(mUserInfoDialog)
                            .show()

                        //请求角色信息
                        vm.getRoleInfo(roomId, 2, data.userId)
                    }

                }
            }
        })

        // The listener is keyed by the simple class name.
        ResourceManager.addDownloadListener(TAG, object : ResourceManager.DownloadListener {
            override fun onSuccess() {
                isDownloadSuccess = true
                dismissLoadingDialog()

                val showMe = mutableListOf<User>()
                // return@forEach skips to the next element rather than stopping the loop. If the
                // current user id appears more than once, the first entry wins.
                users.forEach {
                    if (it.userId == UserInfo.userId) {
                        showMe.add(it)
                        return@forEach
                    }
                }

                if (showMe.isNotEmpty()) {
                    val me = showMe[0]

                    //在座位上
                    if (me.onWheatFlag != 0) binding.mPersonShow.hideProgress(me.position)
                }
            }

            override fun onProgress(progress: Int) {
                val showMe = mutableListOf<User>()
                users.forEach {
                    if (it.userId == UserInfo.userId) {
                        showMe.add(it)
                        return@forEach
                    }
                }

                if (showMe.isNotEmpty()) {
                    val me = showMe[0]

                    //在座位上
                    if (me.onWheatFlag != 0) binding.mPersonShow.setProgress(me.position, progress)
                }
            }

            override fun onFailure(msg: String) {
                isDownloadSuccess = false
                showRetryDownloadDialog()
            }
        })
    }

    /**
     * 检查资源文件是否存在
     */
    private fun checkResourceExit() {
        LogUtils.e(isDownloadSuccess)
        // Nothing happens once a download has succeeded, or while theaterInfo is still null. The
        // loading dialog is shown only after the game has started. Otherwise the download runs
        // without a dialog.
        if (!isDownloadSuccess) {
            val theater = theaterInfo ?: return
            if (ResourceManager.checkNeedDownload(theater)) {
                //资源文件缺失
                if (isStartGame) showLoadingDialog("资源文件缺失，下载中", hideSystemBar = true)
                //下载资源文件
                vm.getTheaterResource(roomId)
            } else {
                // When no download is needed, success depends on whether the files for this
                // theater name are complete.
                isDownloadSuccess = ResourceManager.checkResourceComplete(theaterInfo?.name)
            }

        }
    }

    private fun showRetryDownloadDialog() {
        val confirmDialog =
            CommonConfirmDialog(
                this, null,
                getString(R.string.hint_resource_download_failure), null,
                "重新下载", 1
            )

        confirmDialog.addConfirmListener {
            ResourceManager.retryDownload()
            confirmDialog.dismiss()
        }

        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isViewMode(true)
            .hasStatusBar(false)
            .hasNavigationBar(false)
            .isDestroyOnDismiss(true)
            .asCustom(confirmDialog)
            .show()
    }

    /**
     * 展示余额不足弹窗
     */
    private fun showLowMoneyDialog(msg: String) {
        val lowMoneyDialog = LowMoneyDialog(this, msg)

        lowMoneyDialog.setOnToPayListener {
            showPayDialog()
        }

        XPopup.Builder(this)
            .isViewMode(true)
            .hasStatusBar(false)
            .hasNavigationBar(false)
            .isDestroyOnDismiss(true)
            .asCustom(lowMoneyDialog)
            .show()

    }
}
