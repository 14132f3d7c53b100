package com.garsatix.game.dm

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.garsatix.game.R
import com.garsatix.game.common.GameService
import com.garsatix.game.common.dialog.DMInfoDialog
import com.garsatix.game.common.dialog.UserInfoDialog
import com.garsatix.game.databinding.ActivityDmGamePlayingBinding
import com.garsatix.game.manager.ResourceManager
import com.garsatix.game.nor.GameEvalPop
import com.garsatix.game.widget.PersonStatusView
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_base.util.EventBusUtil
import com.garsatix.lib_common.CommonApp
import com.garsatix.lib_common.bean.DMEndGameBean
import com.garsatix.lib_common.bean.PersonStatus
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.dialog.CommonConfirmDialog
import com.garsatix.lib_common.util.WaterMark
import com.garsatix.lib_im.IMManager
import com.garsatix.lib_im.base.BaseReceiveMsgCallback
import com.garsatix.lib_im.base.BaseSendMsgCallback
import com.garsatix.lib_im.base.IMIsCanSendMessageCallback
import com.garsatix.lib_im.base.IMStatusCallback
import com.garsatix.lib_voice.VoiceManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.umeng.socialize.UMShareAPI
import io.agora.rtc.IRtcEngineEventHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile

class DMGameActivity :
    BaseViewBindingActivity<ActivityDmGamePlayingBinding>() {
    var currentChannel = 0
    lateinit var roomId: String

    private lateinit var mUserInfoDialog: UserInfoDialog
    private var dmInfoDialog: DMInfoDialog? = null
    private var norInfoDialog: DMInfoDialog? = null

    private var theaterBean: TheaterBean? = null

    private var isStartGame = false
    private var isOver = false
    private var isDownloadSuccess = false
    private var roomTypeParam: Int = 0

    private var isFirstDM = false

    /**
     * This is the key for every listener registered with ResourceManager, VoiceManager, IMManager
     * and CommonApp. All instances of this class share it, so removal in release() drops whatever
     * is registered under this name.
     */
    private val TAG = javaClass.simpleName
    private val users = mutableListOf<User>()
    private var mImStateCallBack: IMStatusCallback? = null
    private var currentRoomStatus = 0
    private val data = mutableListOf<IRtcEngineEventHandler.AudioVolumeInfo>()
    private var mEventHandler: IRtcEngineEventHandler? = null
    private var receiveCallBack: BaseReceiveMsgCallback? = null
    private var mSendMsgCallback: BaseSendMsgCallback? = null
    private var appStateListener: Utils.OnAppStatusChangedListener? = null
    private var imIsCanSendMessageCallback: IMIsCanSendMessageCallback? = null

    private fun micOperate(isUp: Boolean, position: Int?, userId: String?) {
        // The method returns early once the activity is destroyed or has no binding, so late mic
        // events don't touch the views.
        if (isDestroyed || binding == null) {
            return
        }
        users.forEach {
            if (it.userId == userId) {
                // A seat is taken only when isUp is true and position is non-null. A null position
                // with isUp true is handled as leaving the mic.
                if (null != position && isUp) {
                    // 上麦
                    it.onWheatFlag = 1
                    it.position = position
                    binding.mPersonShow.setPositionData(position, it)
                } else {
                    // 下麦
                    it.onWheatFlag = 0
                    // This empties the seat saved on the user. The user's position field keeps its
                    // old value.
                    val p = it.position
                    binding.mPersonShow.setPositionEmpty(p)
                }
            }

        }
        // This runs after every call, even when no user matches userId.
        initWaiting()
    }

    private fun initPersonView() {
        binding.mPersonShow.addOnPersonClickListener(object : PersonStatusView.OnPersonClickListener {
            override fun onPersonClick(data: User?, mode: Int, tag: Any) {

                if (mode != -1 && data != null) {
                    // Users without a roleId get the user-info dialog plus a role-info request.
                    // Users with a role get the nor dialog instead.
                    if (null == data.roleId) {
                        // show detail
                        XPopup
                            .Builder(this@DMGameActivity)
                            .hasNavigationBar(false)
                            .hasStatusBar(false)
                            .isViewMode(true)
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .asCustom(mUserInfoDialog)
                            .show()
                        vm.getRoleInfo(roomId, 2, data.userId)
                    } else {
                        // show role nor info
                        norInfoDialog?.notifyInfo(data.userId, roomId)
                        XPopup
                            .Builder(this@DMGameActivity)
                            .hasNavigationBar(false)
                            .hasStatusBar(false)
                            .isViewMode(true)
                            .isDestroyOnDismiss(true)
                            .enableDrag(false)
                            .asCustom(norInfoDialog)
                            .show()
                    }
                }
            }
        })

        ResourceManager.addDownloadListener(TAG, object : ResourceManager.DownloadListener {
            override fun onSuccess() {
                isDownloadSuccess = true
                binding.mProgressDownload.visibility = View.GONE
                // Dynamics info is requested after a download only while currentRoomStatus is 2.
                if (currentRoomStatus == 2) {
                    shareVM.getRoomDynamicsInfo(roomId)
                }
            }


            override fun onProgress(progress: Int) {
                binding.mProgressDownload.visibility = View.VISIBLE
                binding.mProgressDownload.setProgress(progress)
            }

            override fun onFailure(msg: String) {
                // On failure the flag is cleared and a retry is offered. Retry progress comes back
                // through this same listener.
                isDownloadSuccess = false
                showRetryDownloadDialog()
            }
        })
    }

    private fun showRetryDownloadDialog() {
        val dialog =
            CommonConfirmDialog(
                this@DMGameActivity,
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
        XPopup.Builder(this@DMGameActivity)
            .hasStatusBar(false)
            .hasNavigationBar(false)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .asCustom(dialog as BasePopupView)
            .show()
    }

    private fun initPAG() {
        val file = PAGFile.Load(assets, "background_music.pag")
        val mPAGBackground = binding.mPAGBackground
        mPAGBackground.setComposition(file)
        // A count of -1 keeps the animation looping until stop() is called.
        mPAGBackground.setRepeatCount(-1)
        binding.mTvBackgroudMusic.isSelected = true
    }

    private fun changeChannel() {
        users.forEach {
            // Offline seats are skipped. Users on another channel show that channel. Users on the
            // current channel show reading or normal status.
            if (binding.mPersonShow.getCurrentState(it.position) != PersonStatus.OFFLINE) {
                if (it.channel != currentChannel) {
                    binding.mPersonShow.showChannel(it.channel, it.position)
                } else {
                    // 调整到了同频道上面
                    if (it.reading == 1) {
                        binding.mPersonShow.notifyPersonStatues(
                            PersonStatus.READ_TEXT,
                            it.position
                        )
                    } else {
                        binding.mPersonShow.notifyPersonStatues(PersonStatus.NOR, it.position)
                    }
                }
            }
        }
    }



    private fun retryJoinChannel() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
            }
        }
    }

    override fun receiveEvent(event: EventMessage?) {
        super.receiveEvent(event)
        if (event?.code == 10017) {
            vm.startChooseRole(roomId)
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing room_id becomes an empty string. The old download is released and its flag
        // cleared before the new room's static info is requested.
        roomId = intent?.getStringExtra("room_id") ?: ""
        initViewByRoomType()
        isDownloadSuccess = false
        ResourceManager.release()
        UserInfo.gameRoomId = roomId
        LogUtils.d(roomId)
        shareVM.getRoomStaticInfo(roomId)
        // Every seat is emptied and every user is marked off-mic, so no mic state carries over
        // from the previous room. The users list itself is kept.
        binding.mPersonShow.setAllEmpty()
        users.forEach {
            it.onWheatFlag = 0
        }
        initWaiting()
    }



    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityDmGamePlayingBinding {
        return { inflater, _ -> ActivityDmGamePlayingBinding.inflate(inflater) }
    }

    /**
     * isOver is stored before release() so that onStop, which runs after finish(), can tell
     * whether the game ended. Resources are released first, then the settlement screen is opened,
     * then this activity finishes.
     */
    private fun finishAndRelease(isOver: Boolean = false, isClose: Boolean = false) {
        this.isOver = isOver
        release()
        jumpToSettlement(isOver, isClose)
        finish()
    }

    private fun release() {
        LogUtils.e("release")
        VoiceManager.leaveRoom()
        VoiceManager.removeHandler(TAG)
        mEventHandler = null

        IMManager.removeReceiveMessageCallBack(TAG)
        IMManager.removeIMStatusCallback(TAG)
        IMManager.removeIsCanMessageCallBack(TAG)
        IMManager.removeSendMessageCallBack(TAG)
        receiveCallBack = null
        stopService()
        EventBusUtil.sendEvent(EventMessage(2))
        ResourceManager.release()
        // The chat room is exited before IMManager is destroyed.
        IMManager.exitChatRoom(null)
        IMManager.destroy()
        appStateListener?.let { AppUtils.unregisterAppStatusChangedListener(it) }
        appStateListener = null
        UMShareAPI.get(this).release()
        dmInfoDialog = null
        norInfoDialog = null
        imIsCanSendMessageCallback = null
        mImStateCallBack = null
        mSendMsgCallback = null
        users.clear()
        binding.mPersonShow.release()
        Constants.musicInfo = null
        CommonApp.removeListener(TAG)
        WaterMark.getInstance().removeWaterMark(this)
    }

 

    private fun showGameEvalDialog() {
        XPopup
            .Builder(this)
            .dismissOnTouchOutside(false)
            .isViewMode(true)
            .asCustom(GameEvalPop(ActivityUtils.getTopActivity()))
            .show()
    }

    override fun onStop() {
        super.onStop()
        // The evaluation popup appears only when the game both started and ended. Its content is
        // built on the top activity, which may be the settlement screen by now.
        if (isStartGame && isOver) {
            showGameEvalDialog()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LogUtils.e("onConfigurationChanged", newConfig.navigation)
    }

    private fun stopService() {
        val intent = Intent(this, GameService::class.java)
        this.stopService(intent)
    }

    private fun jumpToSettlement(isOver: Boolean, isClose: Boolean = false) {
        // With no theaterBean, the name and id are sent as empty strings.
        val endGameBean =
            DMEndGameBean(
                isStartGame,
                isOver,
                isClose,
                roomTypeParam,
                isFirstDM,
                theaterBean?.name ?: "",
                theaterBean?.id ?: "",
                roomId
            )
        ARouter
            .getInstance()
            .build("/game/dmGameSettlement")
            .withSerializable("data", endGameBean)
            .navigation()
    }

    private fun jumpToLogin() {
        ARouter.getInstance().build("/login/loginMain").navigation()
        finish()
    }

    private fun controlMusicState(play: Boolean? = null, name: String? = null) {
        // Music plays only when play is true and name is non-null. Every other combination,
        // including the defaults, stops it and shows the empty-music hint.
        if (null != play && play && null != name) {
            binding.mPAGBackground.play()
            binding.mTvBackgroudMusic.text = name
            ResourceManager.notifyMusicState(name, true)
        } else {
            ResourceManager.notifyMusicState(null, false)
            binding.mPAGBackground.stop()
            binding.mTvBackgroudMusic.text = getString(R.string.hint_empty_music)
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            fullScreenTranBar()
        }
    }


    // 获取DM公开线索，需要时再刷新全部线索
    private fun getDMClueList(refreshAllClue: Boolean = false) {
        clueVM.getDMPublicClueList(roomId)

        // Public clues are always fetched. All clues are fetched only when asked for.
        if (refreshAllClue){
            clueVM.getDMAllClue(roomId)
        }
    }
}
