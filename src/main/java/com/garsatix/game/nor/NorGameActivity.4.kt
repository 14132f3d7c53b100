package com.garsatix.game.nor

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.game.R
import com.garsatix.game.bean.Compere
import com.garsatix.game.bean.GoodsFlow
import com.garsatix.game.bean.ReturnRoomBean
import com.garsatix.game.bean.SendSectionIds
import com.garsatix.game.common.dialog.WechatDialog
import com.garsatix.game.common.drama.DramaDialog
import com.garsatix.game.databinding.ActivityGameLoadingBinding
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.bean.PersonStatus
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.bean.UserGiftInfoBean
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_voice.VoiceManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NorGameActivity : BaseViewBindingActivity<ActivityGameLoadingBinding>(),
    GameEvalPop.OnGameEvalPopListener {

    private var dramaDialog: DramaDialog? = null

    private var wechatDialog: WechatDialog? = null

    private var isRefresh = false


    private var currentRoomStatus = 0

    private var currentDMMicState = 0


    private val users = mutableListOf<User>()
    private var isSelectRole = false
    private var compere: Compere? = null

    private var isSwitchChannel = false
    private var roomJob: Job? = null

    // 当前Dm频道
    private var dmCurrentChannel = 0

    //当前频道
    var currentChannel = 0

    // 剧本重连进入最新进程, 这个涉及语音配置的问题，用户重连后需要正确的配置
    // 涉及到的节点是阶段切换
    var currentFlow: GoodsFlow? = null
    private var isHandUp = false

    private var isCanSelfChat = false

    private var currentPlayMusicName: String? = null

    private var isCanOperateMic = false
    /**
     * Only the value "1" clears the switching flag; other values are ignored.
     */
    private fun onSwitchChannelFailed(it: String?) {
        if (it == "1") {
            isSwitchChannel = false
            ToastUtils.showShort("切换房间失败，请重试")
        }
    }

    private fun onGiftReceived(list: UserGiftInfoBean) {
        binding.mGiftAnimLayout.addGift(list)
    }

    private fun onPersonStatusChanged(it: String?) {
        when (it) {

            "10" -> {
                isHandUp = false
                ToastUtils.showShort("放下举手")
                changeHandState(false)
            }

            "11" -> {
                isHandUp = true
                ToastUtils.showShort("您已举手")
                changeHandState(true)
            }

            "30" -> changeMicViewState(false)
            "31" -> changeMicViewState(true)

            "40" -> changeVoiceState()
            "41" -> changeVoiceState()

        }

    }

    private fun onSectionIdsChanged(it: List<SendSectionIds>?) {
        notifySectionData(it)

    }

    private fun onMicOperateRequested(it: Boolean) {
        micOperate()
    }

    private fun onRoleClueRequested(it: Boolean) {
        getRoleClueList()
    }

    private fun onPrivateClueMarkChanged(it: Boolean) {
        // The red mark stays on while either the private or the public clue mark is set.
        shareVM.setRoleClueRedMark(it || clueVM.rolePrivateClueRedMarkLD.value == true)

    }

    private fun onPublicClueMarkChanged(it: Boolean) {
        shareVM.setRoleClueRedMark(it || clueVM.rolePublicClueRedMarkLD.value == true)

    }

    private fun notifySectionData(it: List<SendSectionIds>?) {
        // The dot is hidden first, then shown if any section has readFlag 0; the dialog receives
        // the list even when it is null or empty.
        binding.mItemTheaterPlaceDot.visibility = View.GONE

        if (it.isNullOrEmpty()) {
            dramaDialog?.setSectionIds(it)
        } else {
            it.forEach { ids ->
                if (ids.readFlag == 0) {

                    binding.mItemTheaterPlaceDot.visibility = View.VISIBLE
                }
            }
            dramaDialog?.setSectionIds(it)
        }

    }

    private fun returnRoomHandler(data: ReturnRoomBean) {


        // Status 3 or 4 closes the room before any user data is touched; only status 3 passes true
        // to finishAndRelease.
        when (data.roomStatus) {
            3, 4 -> {
                // 房间冻结、关闭
                finishAndRelease(data.roomStatus == 3)
                return
            }
        }
        
        data.compere?.let {

            // 主持人数据初始化
            initDMInfo(it)
        }

        // The current user must appear in the list; if not, pleaseLeave() runs and the method
        // returns, so the status branch and the refresh-loading dismissal below are skipped.
        data.userList?.let { list ->

            if (list.filter { it.userId == UserInfo.userId }.isEmpty()) {
                // 用户被踢出房间
                pleaseLeave()
                return
            }
            users.clear()
            list.forEach { it ->
                val sex = it.gender
                val uid = it.userId
                // Role name and role icon win when non-empty; otherwise the account name and url
                // are shown.
                val userName = if (it.roleName.isNullOrEmpty()) it.name else it.roleName ?: ""
                val icon = if (it.roleIcon.isNullOrEmpty()) it.url else it.roleIcon ?: ""
                val token = it.agoraId
                val roleId = it.roleId
                val roleName = it.roleName
                val onWheatFlag = it.onWheatFlag
                val personPosition = it.position
                val hasRead = it.reading
                val onMic = it.micro
                val onVoice = it.loudspeaker
                val onlineFlag = it.userOffLineState
                val currentChannel = it.channel
                val onHand = it.hand

                val user = User(
                    gender = sex,
                    userId = uid,
                    name = userName,
                    url = icon,
                    channel = currentChannel,
                    agoraId = token,
                    roleId = roleId,
                    roleName = roleName,
                    onWheatFlag = onWheatFlag,
                    position = personPosition,
                    reading = hasRead,
                    micro = onMic,
                    loudspeaker = onVoice,
                    userOffLineState = onlineFlag,
                    hand = onHand
                )
                users.add(user)

            }

            if (list.isNotEmpty()) {
                // Only the first entry's roleId decides whether roles are already chosen for the
                // whole room.
                val roleId = list[0].roleId
                if (!roleId.isNullOrEmpty()) {
                    // 已选择了剧本
                    isSelectRole = true
                    setUserRole()
                } else {
                    initUserInfo(UserInfo.userHead ?: "", UserInfo.userName ?: "")
                }
            }

            // 初始化人物位置
            initPersonPosition()
            // 用户状态
            initUserState()
        }

        when (data.roomStatus) {
            1 -> {
                // 开放房间，提示选择剧本
            }

            2 -> {
                // startGame(false) runs only while the share button is still visible.
                if (binding.mTvShare.visibility == View.VISIBLE) {
                    startGame(false)
                }
                wechatDialog?.startGame(vm.getAllUser(users, compere))
                notifySectionData(data.goodsSectionIdList)
                if (data.roomState == 2) {

                    // When roomState is 2, the server's flowState is overwritten: an empty
                    // role-choice list gives 0 and sends the choice notice, a non-empty list gives
                    // 1.
                    data.flowState = if (data.roomRoleChoiceList.isNullOrEmpty()) {
                        0
                    } else {
                        1
                    }

                    if (data.flowState == 0) {
                        shareVM.notifyUserRoleChoice(data.roomChoiceUser, users)
                    }

                }

                // Rebuilt on every status-2 refresh so a reconnecting user picks up the current
                // stage, which the voice setup depends on.
                currentFlow = GoodsFlow(data.flowId, 1, data.flowName, data.typeName, 1, data.roomState)

                // 流程进度(1流程1，2：流程2 3：仪表盘)
                switchStep(
                    data.flowState,
                    data.userEvidenceFlag,
                    data.compereEndEvidence,
                    data.userSurplusEvidenceCount,
                    false
                )

                val userReadFlag = data.userOfReadFlag
                // 是否可阅读（true: 当前阶段有阅读任务，false: 当前阶段无阅读任务）此字段只标识当前阶段是否有可阅读的剧本，依据此字段出现阅读任务通知，实际阅读权限在于“接收剧本段落”接收段落ID为0则该用户没有阅读权限
                if (!userReadFlag.isNullOrEmpty()) {
                    val sendFlowReadBean = userReadFlag.filter {
                        it.userId == UserInfo.userId
                    }
                    if (sendFlowReadBean.isNotEmpty()) {
                        val flowFlagBean = sendFlowReadBean[0]
                        val roleId = flowFlagBean.roleId
                        if (flowFlagBean.userOfReadFlag) {
                            // 有阅读任务，且阶段切换
                            shareVM.delayPost3(roleId, data.flowId)
                        }
                    }
                }


                // Private chat needs both flags equal to 1; any other combination hides the
                // channel switch.
                if (data.compereOpenPrivateChat == 1 && data.compereWholeMaiFlag == 1) {
                    // true: 允许私聊，false: 禁止私聊
                    binding.mRLSwitchChannel.visibility = View.VISIBLE
                    isCanSelfChat = true
                } else {
                    binding.mRLSwitchChannel.visibility = View.GONE
                    isCanSelfChat = false
                }

                // Any non-zero value allows mic control, not just 1.
                isCanOperateMic = data.compereWholeMaiFlag != 0
                shareVM.setCanOperateMic(isCanOperateMic)

                // Music plays only while this user is on the same channel as the DM; otherwise it
                // is stopped and the name cleared.
                if (!data.musicName.isNullOrEmpty() && currentChannel == dmCurrentChannel) {
                    currentPlayMusicName = data.musicName

                    controlMusicState(true, data.musicName)
                } else {
                    currentPlayMusicName = null
                    controlMusicState(false)
                }
            }

            else -> {
                // Any status other than 1 or 2 closes the room with false.
                ToastUtils.showLong("后台返回房间状态不对")
                finishAndRelease(false)
            }
        }

        // Reached only when the method did not return early, so an earlier exit leaves the loading
        // dialog for a refresh open.
        if (isRefresh) {
            isRefresh = false
            dismissLoadingDialog()
            ToastUtils.showShort(getString(R.string.refresh_finish))
        }

    }


    /**
     * Mic and speaker flags in Constants come from the current user's entry; other users only
     * update their seat display.
     */
    private fun initUserState() {
        users.forEach {
            if (it.userId == UserInfo.userId) {
                Constants.micState = it.micro == 1
                Constants.voiceState = it.loudspeaker == 1

                changeMicViewState(Constants.micState)
                changeVoiceState()
                changeHandState(it.hand == 1)

                // Channel sync runs only when currentRoomStatus is above 1.
                if (currentRoomStatus > 1) {
                    // 游戏中
                    notifyDMChannel(dmCurrentChannel)


                    if (it.channel != currentChannel) {
                        switchChannel(it.channel)
                    }
                }


            }

            // Only seated users are drawn. Offline (2) wins over a channel mismatch, and a channel
            // mismatch wins over reading.
            if (it.onWheatFlag != 0) {
                if (it.userOffLineState == 2) {

                    // 掉线
                    binding.mPersonShow.notifyPersonStatues(PersonStatus.OFFLINE, it.position)
                } else {

                    if (it.channel != currentChannel) {

                        // 不在同一个频道
                        binding.mPersonShow.notifyPersonStatues(
                            PersonStatus.CHANNEL,
                            it.position,
                            it.channel
                        )
                    } else {

                        if (it.reading == 1) {
                            // 正在阅读
                            binding.mPersonShow.notifyPersonStatues(PersonStatus.READ_TEXT, it.position)
                        } else {
                            binding.mPersonShow.notifyPersonStatues(PersonStatus.NOR, it.position)

                        }
                    }
                }
            }
        }
    }

    /**
     * Mic on and off is done by setting the recording volume to 100 or 0, not by muting the
     * stream.
     */
    private fun setMic(open: Boolean) {
        if (open) {
            // 开启
            currentDMMicState = -1
            VoiceManager.adjustRecordingSignalVolume(100)
            changeMicViewState(true)
        } else {
            // 关闭
            currentDMMicState = 0
            VoiceManager.adjustRecordingSignalVolume(0)
            changeMicViewState(false)
        }
    }


    // 设置扬声器状态
    private fun setVoice(open: Boolean) {
        if (open) {
            // 开启
            VoiceManager.muteAllRemoteAudioStreams(false)
            binding.mIvPersonVoice.visibility = View.GONE
            binding.mIvVoice.setImageResource(R.drawable.ic_operate_enable_voice)
        } else {
            // 关闭
            VoiceManager.muteAllRemoteAudioStreams(true)
            binding.mIvPersonVoice.visibility = View.VISIBLE
            binding.mIvVoice.setImageResource(R.drawable.ic_operate_disable_voice)
        }
    }


    private fun changeHandState(enableHand: Boolean) {
        isHandUp = enableHand
        if (enableHand) {
            binding.mIvHand.setImageResource(R.drawable.enable_hand)
        } else {
            binding.mIvHand.setImageResource(R.drawable.disable_hand)
        }
    }

    // 监听房间状态
    private fun postRoomState() {
        // Once a job has been stored, later calls return without starting another load.
        if (roomJob != null) {
            return
        }
        roomJob = lifecycleScope.launch {
            // loadRoomState runs on the Default dispatcher, off the main thread.
            withContext(Dispatchers.Default) {
                vm.loadRoomState(this@NorGameActivity)
            }

        }
    }
}
