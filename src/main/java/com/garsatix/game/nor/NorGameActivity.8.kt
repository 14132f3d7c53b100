package com.garsatix.game.nor

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.game.R
import com.garsatix.game.bean.Compere
import com.garsatix.game.common.dialog.TestModeAgreementDialog
import com.garsatix.game.common.drama.DramaDialog
import com.garsatix.game.common.mission.MissionDialog
import com.garsatix.game.databinding.ActivityGameLoadingBinding
import com.garsatix.game.manager.ResourceManager
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.bean.PersonStatus
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.dialog.GamePayDialog
import com.garsatix.lib_common.dialog.VideoPlayDialog
import com.garsatix.lib_voice.VoiceManager
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.SimpleCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.libpag.PAGFile

class NorGameActivity: BaseViewBindingActivity<ActivityGameLoadingBinding>(), GameEvalPop.OnGameEvalPopListener{

    private var theaterInfo: TheaterBean? = null
    lateinit var roomId: String

    private var isSwitchChannel = false

    private var missionDialog: MissionDialog? = null

    private lateinit var channel1: String
    private lateinit var channel2: String
    private lateinit var channel3: String

    private var downTimeSelfChatDialog: BasePopupView? = null

    private val users = mutableListOf<User>()
    private var compere: Compere? = null
    var currentChannel = 0
    private var dramaDialog: DramaDialog? = null
    private var currentPlayMusicName: String? = null

    private var isCancelDialog = false

    private var isStartGame = false

    private var notPlayPath: String? = null

    private var isExit = false

    private var videoPop: BasePopupView? = null

    private var startGamePop: StartGameDownTimeDialog? = null
    private var testModeAgreementDialog: TestModeAgreementDialog? = null
    private var isDMOffLine = false
    private var isUp = false
    private var isDownloadSuccess = false
    override fun onResume() {
        super.onResume()
        LogUtils.e("onResume")
        // Set before replaying, so showVideo does not store the path again; it is then cleared so
        // it plays once.
        isResume = true
        notPlayPath?.let {
            showVideo(it)
            notPlayPath = null
        }
    }

    private var isResume = false
    /**
     * Shows the first local video whose fileUrl equals path. While paused, the path is kept so
     * onResume shows it again.
     */
    private fun showVideo(path: String){
        val list = ResourceManager.getVideoList()?.filter {
            it.fileUrl == path
        }
        if (list.isNullOrEmpty()) {
            ToastUtils.showShort("视频获取失败")
            return
        }
        // Only one video popup is kept; a visible one is dismissed before the new one is built.
        videoPop?.apply {
            if (isShow){
                dismiss()
                videoPop = null
            }
        }
        if (!isResume) {
            notPlayPath = path
        }
        videoPop = XPopup.Builder(this).apply {
            hasStatusBar(false).hasNavigationBar(false)
            isDestroyOnDismiss(true)
            isViewMode(true)
            dismissOnBackPressed(false)
            dismissOnTouchOutside(false)
            popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            setPopupCallback(object : SimpleCallback() {
                override fun beforeDismiss(popupView: BasePopupView) {
                    super.beforeDismiss(popupView)
                    VoiceManager.adjustUserPlaybackSignalVolume(compere?.agoraId?:0,100)
                }

                override fun beforeShow(popupView: BasePopupView) {
                    super.beforeShow(popupView)
                    // The compere's voice is muted while the video shows and set back to 100 on
                    // dismiss. With no compere, agoraId 0 is passed.
                    VoiceManager.adjustUserPlaybackSignalVolume(compere?.agoraId?:0,0)
                }
            })
        }.asCustom(VideoPlayDialog(this,list[0].path,list[0].fileUrl,list[0].name)).show()
    }

    override fun onPause() {
        super.onPause()
        LogUtils.e("onPause")
        isResume = false
    }
    private fun initPAG() {
        val pagFilePath = "background_music.pag"
        val pagFile = PAGFile.Load(assets, pagFilePath)
        binding.mPAGBackground.apply {
            composition = pagFile
            setRepeatCount(-1)
        }
        binding.mTvBackgroudMusic.isSelected = true
    }

    private fun showDownTimeSelfChat(content: String, type: Int) {
        downTimeSelfChatDialog = XPopup.Builder(this).apply {
            hasStatusBar(false).hasNavigationBar(false)
            isDestroyOnDismiss(true)
            isViewMode(true)
            dismissOnBackPressed(false)
            dismissOnTouchOutside(false)

            setPopupCallback(object : SimpleCallback() {

                override fun beforeDismiss(popupView: BasePopupView?) {
                    // One-shot flag: a dismiss while it is set skips all side effects and clears
                    // it.
                    if (isCancelDialog) {
                        isCancelDialog = false
                        return
                    }
                    binding.mRLSwitchChannel.visibility = View.GONE
                    // Type 1 only returns the user to the public channel. Other types also turn
                    // the mic off and clear every seat's mic icon.
                    if (type == 1) {
                        if (currentChannel != 0) {
                            // Flag is set before leaveRoom is called.
                            isSwitchChannel = true
                            currentChannel = 0
                            VoiceManager.leaveRoom()
                        }
                    } else {
                        if (currentChannel != 0) {
                            isSwitchChannel = true
                            currentChannel = 0
                            VoiceManager.leaveRoom()
                        }
                        Constants.micState = false
                        micOperate()
                        users.forEach { person ->
                            person.micro = 0
                            binding.mPersonShow.showMic(false, person.position)
                        }
                    }
                }
            })
        }.asCustom(DownTimeDialog(this, content)).show()
    }


    private fun retryJoinChannel() {
        lifecycleScope.launch {
            // The join runs on the IO dispatcher inside lifecycleScope, so it is cancelled when
            // the activity is destroyed.
            withContext(Dispatchers.IO) {
                joinChannelOnIo(this@NorGameActivity)
            }
        }
    }

    /**
     * Values 1 to 3 map to the sub-channels. Any other value, 0 included, uses roomId. Reading a
     * channel before it is assigned throws.
     */
    private fun getCurrentChannelId(): String {
        return when (currentChannel) {
            1 -> {
                channel1
            }

            2 -> {
                channel2
            }

            3 -> {
                channel3
            }

            else -> {
                roomId
            }
        }
    }






    private fun showPayDialog() {
        val pop = XPopup.Builder(this).apply {
            hasStatusBar(false).hasNavigationBar(false)
            isViewMode(true)
        }
        pop.asCustom(
            GamePayDialog(this)
        ).show()
    }

    private fun resetGameNotStart() {
        shareVM.postGameNotStart(true)
        testModeAgreementDialog?.dismiss()
        testModeAgreementDialog = null
        startGamePop?.dismiss()
        startGamePop = null
    }

    private fun changeChannel() {
        users.forEach User@{ item ->
            if (binding.mPersonShow.getCurrentState(item.position) == PersonStatus.OFFLINE){
                return@User
            }
            // Users in another channel show a channel badge. Users in ours show reading or normal
            // state.
            if (item.channel != currentChannel) {
                binding.mPersonShow.showChannel(item.channel, item.position)
            } else {
                if (item.reading == 1) {
                    binding.mPersonShow.notifyPersonStatues(PersonStatus.READ_TEXT, item.position)
                } else {
                    binding.mPersonShow.notifyPersonStatues(PersonStatus.NOR, item.position)
                }
            }


        }
    }

    private fun controlMusicState(play: Boolean? = null, name: String? = null) {
        LogUtils.e(play, name)
        // Calling with no arguments stops the animation and shows the empty-music hint. So does
        // false or a null or empty name.
        if (play == null || !play || name.isNullOrEmpty()) {
            binding.mPAGBackground.stop()
            binding.mTvBackgroudMusic.text = getString(R.string.hint_empty_music)
        } else {
            binding.mPAGBackground.play()
            binding.mTvBackgroudMusic.text = name
        }
    }

    private fun checkUserIsExit() {
        // Parsed as (isStartGame && isExit) || users.isEmpty(). Once the game has started and
        // isExit is set, later calls return early.
        if (isStartGame && isExit || users.isEmpty())return
        val user = users.filter {
            it.userId == UserInfo.userId
        }
        // The current user stays only if found in the list and on a mic. Otherwise they are sent
        // out.
        if (user.isNotEmpty() && user[0].onWheatFlag != 0){
            isExit = true
        }else{
            pleaseLeave()
        }
    }

    private fun pleaseLeave(){
        ToastUtils.showShort("游戏已开始，您未参与已被请离房间")
        finishAndRelease()
    }

    private fun setUserRole() {
        val needUser = users.filter {
            it.userId == UserInfo.userId
        }
        if (needUser.isNotEmpty()){
            val user = needUser[0]
            // Falls back to the user's name when roleName is null or empty, and to "" when the
            // name is null too.
            UserInfo.gameRoleName = user.roleName.let {
                if (it.isNullOrEmpty()) {
                    user.name
                } else {
                    user.roleName
                }
            }?:""
            UserInfo.gameRoleId = user.roleId
            dramaDialog?.setRoleId(user.roleId, roomId)
            missionDialog?.setRoleId(user.roleId)
            initUserInfo(user.url, user.name)
        }
    }


    private fun notifyDMChannel(dmCurrentChannel: Int) {
        // While the DM is offline, the label and music are left as they are.
        if (isDMOffLine) return
        // When the DM is in another channel, music stops and the label shows the DM's channel.
        // INVISIBLE keeps the label's layout space.
        if (currentChannel != dmCurrentChannel) {
            controlMusicState()
            when (dmCurrentChannel) {
                1 -> {
                    binding.mTvDMState.text = getString(R.string.channel_one)
                }

                2 -> {
                    binding.mTvDMState.text = getString(R.string.channel_two)
                }

                3 -> {
                    binding.mTvDMState.text = getString(R.string.channel_three)
                }

                else -> {
                    binding.mTvDMState.text = getString(R.string.public_channel)

                }
            }
            binding.mTvDMState.visibility = View.VISIBLE
        } else {
            // Same channel as the DM: music resumes only if a track name is stored.
            controlMusicState(!currentPlayMusicName.isNullOrEmpty(), currentPlayMusicName)
            binding.mTvDMState.visibility = View.INVISIBLE

        }
    }

    private fun showTestModeDialog() {
        // A previous agreement dialog is dismissed first, so only one is held.
        testModeAgreementDialog?.let {
            it.dismiss()
            testModeAgreementDialog = null
        }
        val dialog = TestModeAgreementDialog(
            this,
            false,
            theaterInfo?.name ?: "暂无剧本名称"
        )
        testModeAgreementDialog = dialog
        dialog.setOnSureListener {
            val type = if (it) {
                //同意进入
                81008
            } else {
                //不同意进入
                81006
            }
            shareVM.sendPreMsg(
                roomId = roomId, code = type
            )

        }

        XPopup.Builder(this).apply {
            hasStatusBar(false).hasNavigationBar(false)
            isDestroyOnDismiss(true)
            dismissOnTouchOutside(false)
            dismissOnBackPressed(false)
            setPopupCallback(object : SimpleCallback() {
                override fun beforeDismiss(popupView: BasePopupView) {
                    super.beforeDismiss(popupView)
                    // Download is retried on dismiss unless it succeeded and the resources for
                    // this theater name are complete.
                    if (isDownloadSuccess && ResourceManager.checkResourceComplete(theaterInfo?.name)){
                        return
                    }else{
                        ResourceManager.retryDownload()
                    }
                }
            })
        }.asCustom(dialog).show()
    }

    private fun micPositionOperate(isUp: Boolean, p: Int?, id: String?){
        users.forEach {
            if (it.userId == id){
                // Going up needs a position. Going down, or up with p null, clears the seat at the
                // user's old position and sets onWheatFlag 0.
                if (p != null && isUp){
                    it.position = p
                    binding.mPersonShow.setPositionData(it.position, it)
                    it.onWheatFlag = 1
                }else{
                    it.onWheatFlag = 0
                    binding.mPersonShow.setPositionEmpty(it.position)
                }
            }
        }
        if (id == UserInfo.userId){
            // The current user's mic state is stored. startUpMic runs only when going up.
            this.isUp = isUp
            if (isUp){
                shareVM.startUpMic()
            }
        }
        initWaiting()
    }

}
