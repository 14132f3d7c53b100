/*
 * Relays game-room events between screens as observable results and wraps the game server's HTTP
 * endpoints. Most methods either post a value straight into one MutableResult or start a request
 * in scopeNetLife and post to a result once the awaited response arrives. A few calls chain:
 * sendTheater and recallTheater re-fetch the sent section ids after the server accepts the change,
 * and cluePutDesktop turns an accepted share into a local DesktopTalkAreaBean marked as the
 * caller's own. saveRoomLog keeps errorType between calls so that a failure not answered by the
 * server is reported through needResetLD on the next successful log. The delayPost helpers post
 * after fixed delays in viewModelScope.
 */
package com.garsatix.game.vm

import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.JsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.garsatix.game.bean.AppForBacStateBean
import com.garsatix.game.bean.ClueDetailBean
import com.garsatix.game.bean.DMQuestionBean
import com.garsatix.game.bean.DesktopTalkAreaBean
import com.garsatix.game.bean.GameTaskBean
import com.garsatix.game.bean.ReturnRoomBean
import com.garsatix.game.bean.RoleGameTaskBean
import com.garsatix.game.bean.RoleUserBean
import com.garsatix.game.bean.RoomChoiceUser
import com.garsatix.game.bean.RoomInfo
import com.garsatix.game.bean.SearchClueFlowBean
import com.garsatix.game.bean.SearchFinishCountBean
import com.garsatix.game.bean.SendSectionIds
import com.garsatix.game.bean.UserOfReadFlag
import com.garsatix.game.bean.VoteStatistic
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_common.bean.Media
import com.garsatix.lib_common.bean.NullParamBean
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.garsatix.lib_common.bean.User
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_im.yunxing.custom.CustomOperationAttachment
import com.kunminx.architecture.domain.message.MutableResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds one MutableResult per event; callers trigger an event through the matching method and
 * observers subscribe to the field.
 */
class NorShareViewModel : BaseViewModel() {

    /**
     * Carries a two-element list built by receiveEnd: the end id first, then the type as decimal
     * text.
     */
    val receiveEndLD: MutableResult<List<String>> = MutableResult()
    val outMicLD: MutableResult<Boolean> = MutableResult()
    val upMicLD: MutableResult<Boolean> = MutableResult()
    val startVoteLD: MutableResult<Boolean> = MutableResult()
    val voteFinishResultLD: MutableResult<Boolean> = MutableResult()
    val finishAnswerLD: MutableResult<String> = MutableResult()
    /**
     * Receives the whole id list in one post, unlike finishAnswerLD, which carries a single id.
     */
    val returnRoomFinishAnswerLD: MutableResult<List<String>> = MutableResult()
    val finishReadLD: MutableResult<String> = MutableResult()
    val finishSearchClueLD: MutableResult<String> = MutableResult()
    val voteResultLD: MutableResult<List<VoteStatistic>> = MutableResult()
    val startGameLD: MutableResult<Boolean> = MutableResult()

    val postStartVoteLD: MutableResult<Boolean> = MutableResult()
    val postRoleSelectLD: MutableResult<Boolean> = MutableResult()
    val roleSelectLD: MutableResult<RoleUserBean> = MutableResult()
    val roleUserSelectLD: MutableResult<List<RoleUserBean>> = MutableResult()
    val dmQuestionBeanLD: MutableResult<List<DMQuestionBean>> = MutableResult()
    val finishSelectRoleLD: MutableResult<List<RoleUserBean>> = MutableResult()

    /**
     * Passes the operation type through unchanged from missionOperate.
     */
    val missionOperateLD: MutableResult<CustomOperationAttachment.TYPE> = MutableResult()
    /**
     * Fed by switchSearchClueFlow, which wraps the raw flow number in a SearchClueFlowBean.
     */
    val searchClueFlow: MutableResult<SearchClueFlowBean> = MutableResult()
    val gameNotStartLD: MutableResult<Boolean> = MutableResult()
    val rolePublicClueLD: MutableResult<List<String>> = MutableResult()
    val dmPublicClueLD: MutableResult<List<String>> = MutableResult()
    val dmRecoveryClueLD: MutableResult<List<String>> = MutableResult()
    val dmSendClueToUserLD: MutableResult<List<String>> = MutableResult()

    /**
     * Every bean posted by iShareClue has ofIsMe set to true before it arrives here.
     */
    val iSharedClueLD: MutableResult<DesktopTalkAreaBean> = MutableResult()
    val othersSharedClueLD: MutableResult<Boolean> = MutableResult()
    val currentFlowTypeLD: MutableResult<Int> = MutableResult()
    val playerOpenClueResultLD: MutableResult<Boolean> = MutableResult()

    //角色消息处理
    val roleClueRedMarkLD: MutableResult<Boolean> = MutableResult()

    // 深潜
    val dmAgreeDeepClueLD: MutableResult<String> = MutableResult()

    val gameUserListLD: MutableResult<List<User>> = MutableResult()

    // 是否需要重置
    val needResetLD: MutableResult<Int> = MutableResult()

    /**
     * A value of 0 means no reset is pending, and the catch block in saveRoomLog sets it to 1. The
     * next successful log posts it to needResetLD and clears it, so a failed log is reported as
     * soon as the server can be reached again.
     */
    private var errorType = 0

    /**
     * Holds the room and flow ids of the latest saveRoomLog call. It is cleared before each
     * refill, so it never keeps keys from an earlier call.
     */
    internal val hashMap = HashMap<String, String?>()

    /**
     * Sends the room and flow ids to the monitor log endpoint. The call doubles as a check that
     * the server can be reached, and it settles any reset left pending by an earlier failure.
     */
    fun saveRoomLog(roomId: String, flowId: String?) {
        hashMap.clear()
        hashMap["roomId"] = roomId
        hashMap["flowId"] = flowId
        // The copy keeps this call's ids in the request body even if a later call clears and
        // refills hashMap before the request is sent.
        val body = HashMap(hashMap)
        scopeNetLife {
            Post<String>("/yxh/base/saveRoomUserMonitorLog") {
                json(body)
            }.await()
            // For example, if the previous call failed without a server response, errorType is 1,
            // so 1 is posted here and the flag returns to 0.
            if (errorType != 0) needResetLD.postValue(errorType)
            errorType = 0
        }.catch {
            if (it is ResponseException) {
                // Server errors tagged "1010" are dropped silently. Other server errors go to
                // handleError and leave errorType unchanged.
                if (it.tag != "1010") handleError(it)
            } else {
                // Any failure that is not a server response, such as a dropped connection, marks a
                // reset as pending.
                errorType = 1
            }
        }
    }

    val searchFinishCountLD: MutableResult<SearchFinishCountBean> = MutableResult()

    //DM阅读公域点击确定按钮
    val sendPublicEndLD: MutableResult<Boolean> = MutableResult()
    val seePublicEndLD: MutableResult<String> = MutableResult()

    //DM阅读私域点击确定
    val sendPrivateEndLD: MutableResult<Boolean> = MutableResult()
    val seePrivateEndLD: MutableResult<String> = MutableResult()

    //剧本正文播放音频
    val musicControlLD: MutableResult<Media> = MutableResult()

    //通用步骤LD
    val commonStepLD: MutableResult<Int> = MutableResult()

    //阅读剧本
    val dramaReadCompleteLD: MutableResult<Boolean> = MutableResult()

    val currentTaskListLD: MutableResult<List<RoleGameTaskBean>> = MutableResult()
    //关闭主持人阅读Dialog
    val closeDMGuideDialogLD: MutableResult<Boolean> = MutableResult()

    val userStateLD: MutableResult<String> = MutableResult()
    val userChannelLD: MutableResult<Int> = MutableResult()
    val theaterInfoLD: MutableResult<RoomInfo> = MutableResult()
    val returnRoomBeanLD: MutableResult<ReturnRoomBean> = MutableResult()
    val closeBottomDialogLD: MutableResult<Boolean> = MutableResult()
    val notifyMicLD: MutableResult<Boolean> = MutableResult()
    val sendTheaterLD: MutableResult<String> = MutableResult()
    val recallTheaterLD: MutableResult<String> = MutableResult()
    /**
     * Unlike the other results, this one is built to accept null values, so its observers must
     * expect a null list.
     */
    val sectionIdsLD: MutableResult<List<SendSectionIds>> =
        MutableResult.Builder<List<SendSectionIds>>().setAllowNullValue(true)
            .create()
    val bottomTabDialogStateLD: MutableResult<Boolean> = MutableResult()
    /**
     * Starts as true, and no method in this class reads or changes it.
     */
    var canOperateMic = true

    /**
     * Waits half a second and then posts 2, which observers can tell apart from the 1 that
     * saveRoomLog posts.
     */
    fun postNeedReset() {
        viewModelScope.launch {
            delay(500)
            needResetLD.postValue(2)
        }
    }

    fun postGameNotStart(tipContent: Boolean) {
        gameNotStartLD.postValue(tipContent)
    }

    fun startOutMic() {
        outMicLD.postValue(true)
    }

    fun missionOperate(value: CustomOperationAttachment.TYPE) {
        missionOperateLD.postValue(value)
    }

    fun startUpMic() {
        upMicLD.postValue(true)
    }

    fun voteResult() {
        voteFinishResultLD.postValue(true)
    }

    /**
     * For example, receiveEnd("e1", 3) posts ["e1", "3"] to receiveEndLD.
     */
    fun receiveEnd(endId: String, type: Int) {
        receiveEndLD.postValue(
            arrayListOf(
                endId,
                type.toString()
            )
        )
    }

    fun finishAnswer(id: String) {
        finishAnswerLD.postValue(id)
    }

    fun returnRoomFinishAnswer(ids: List<String>) {
        returnRoomFinishAnswerLD.postValue(ids)
    }

    fun finishRead(id: String) {
        finishReadLD.postValue(id)
    }

    fun finishSearchClue(id: String) {
        finishSearchClueLD.postValue(id)
    }

    fun startGame() {
        startGameLD.postValue(true)
    }

    fun roleSelect(roleUserBean: RoleUserBean) {
        roleSelectLD.postValue(roleUserBean)
    }

    fun finishSelectRole(data: List<RoleUserBean>) {
        finishSelectRoleLD.postValue(data)
    }

    /**
     * Posts true only after the server accepts the save. The returned bean is awaited but not
     * read.
     */
    fun postFinishSelectRole(roomId: String, flowId: String) {
        scopeNetLife {
            val bean: OnlyOneParamBean<String> = Post<OnlyOneParamBean<String>>("/yxh/compere/room/game/role/save") {
                json("roomId" to roomId, "flowId" to flowId)
            }.await()
            postRoleSelectLD.postValue(true)
        }
    }

    fun startVote() {
        startVoteLD.postValue(true)
    }

    /**
     * Logs the fetched question list before posting it for the given role.
     */
    fun getRoleAnswerData(flowId: String?, roomId: String?, roleId: String?) {
        scopeNetLife {
            val bean: List<DMQuestionBean> = Get<List<DMQuestionBean>>("/yxh/compere/room/game/answer/info") {
                param("flowId", flowId)
                param("roomId", roomId)
                param("roleId", roleId)
            }.await()
            LogUtils.d(bean)
            dmQuestionBeanLD.postValue(bean)
        }
    }

    /**
     * Fetches the vote statistics for the flow and room and posts the whole list.
     */
    fun getVoteData(flowId: String?, roomId: String?) {
        scopeNetLife {
            val bean: List<VoteStatistic> =
                Get<List<VoteStatistic>>("/yxh/compere/room/game/vote/statistic") {
                    param("flowId", flowId)
                    param("roomId", roomId)
                }.await()
            voteResultLD.postValue(bean)
        }
    }

    /**
     * Unlike the no-argument startVote, this overload opens the vote on the server and then posts
     * postStartVoteLD. The other overload only posts startVoteLD locally.
     */
    fun startVote(flowId: String, roomId: String) {
        scopeNetLife {
            val bean: NullParamBean = Post<NullParamBean>("/yxh/compere/room/game/flow/vote/open") {
                json("flowId" to flowId, "roomId" to roomId)
            }.await()
            postStartVoteLD.postValue(true)
        }
    }

    /**
     * Fetches the room's clue-search progress and posts it unchanged.
     */
    fun getSearchFinishCount(flowId: String?, roomId: String?) {
        scopeNetLife {
            val bean: SearchFinishCountBean =
                Get<SearchFinishCountBean>("/yxh/compere/room/game/getUserClueByRoom") {
                    param("flowId", flowId)
                    param("roomId", roomId)
                }.await()
            searchFinishCountLD.postValue(bean)
        }
    }

    //DM阅读公域点击确定按钮
    fun sendPublicEnd(){
        sendPublicEndLD.postValue(true)
    }

    /**
     * A null flow id is posted as an empty string because the result carries a non-null String.
     */
    fun seePublicEnd(flowId: String?){
        seePublicEndLD.postValue(flowId ?: "")
    }

    //DM阅读私域点击确定
    fun sendPrivateEnd(){
        sendPrivateEndLD.postValue(true)
    }

    /**
     * Maps a null flow id to an empty string, the same way seePublicEnd does.
     */
    fun seePrivateEnd(flowId: String?){
        seePrivateEndLD.postValue(flowId ?: "")
    }

    fun controlMusicLD(it: Media){
        musicControlLD.postValue(it)
    }

    fun switchSearchClueFlow(flow: Int) {
        searchClueFlow.postValue(SearchClueFlowBean(flow))
    }

    fun commonStep(type: Int){
        commonStepLD.postValue(type)
    }

    fun readComplete(){
        dramaReadCompleteLD.postValue(true)
    }

    /**
     * A null response body is not posted, so observers keep the last task list they received.
     */
    fun getRoomRoleTask() {
        scopeNetLife {
            val taskList: List<RoleGameTaskBean>? =
                Get<List<RoleGameTaskBean>?>("/yxh/player/room/task/getRoomRoleTask") {
                }.await()
            taskList?.let {
                currentTaskListLD.postValue(it)
            }
        }
    }

    /**
     * Sends task.id as both target and taskId, and takes the room id and role name from UserInfo.
     * Nothing is posted after the call.
     */
    fun fillInRoomRoleTask(task: GameTaskBean, roleId: String?) {
        scopeNetLife {
            Post<NullParamBean>("/yxh/player/room/task/userFillInTaskInfo") {
                json(
                    "roomId" to UserInfo.roomId,
                    "roleId" to roleId,
                    "roleName" to UserInfo.roleName,
                    "target" to task.id,
                    "targetType" to task.taskType,
                    "taskId" to task.id
                )
            }.await()
        }
    }

    /**
     * Posts to receiveEndLD after 1.5 seconds. delayPost2 does the same after 2 seconds.
     */
    fun delayPost(endId: String, type: Int) {
        viewModelScope.launch {
            delay(1500)
            receiveEnd(endId, type)
        }
    }

    fun delayPost2(endId: String, type: Int) {
        viewModelScope.launch {
            delay(2000)
            receiveEnd(endId, type)
        }
    }

    fun rolePublicClueNotifyChange(clueIdList: List<String>) {
        rolePublicClueLD.postValue(clueIdList)
    }

    fun dmPublicClueNotifyChange(clueIdList: MutableList<String>) {
        dmPublicClueLD.postValue(clueIdList)
    }

    fun dmRecoveryClueNotifyChange(clueIdList: MutableList<String>) {
        dmRecoveryClueLD.postValue(clueIdList)
    }

    fun dmSendClueNotifyChange(clueIdList: MutableList<String>) {
        dmSendClueToUserLD.postValue(clueIdList)
    }

    fun postCloseDialog() {
        closeDMGuideDialogLD.postValue(true)
    }

    /**
     * Changes the caller's bean in place before posting it, so the caller also sees ofIsMe as
     * true.
     */
    fun iShareClue(bean: DesktopTalkAreaBean){
        bean.ofIsMe = true
        iSharedClueLD.postValue(bean)
    }

    fun othersShareClue(){
        othersSharedClueLD.postValue(true)
    }

    //单条线索上桌
    fun cluePutDesktop(
        bean: ClueDetailBean,
        isDM: Boolean = false
    ) {
        // Wraps the single clue in a one-element list and uses the list overload.
        cluePutDesktop(listOf(bean), isDM)
    }

    //线索上桌
    fun cluePutDesktop(
        clueList: List<ClueDetailBean>,
        isDM: Boolean = false
    ) {
        // Sends only the clue ids, together with the game room id and the sender's user id. On
        // success it shows a toast and posts the local message. The catch block is empty, so a
        // failed share shows nothing and posts no message.
        netLife(block = {
            Post<NullParamBean>("/yxh/base/sendDiscussionArea") {
                json(
                    "clueList" to clueList.map { it.id },
                    "roomId" to UserInfo.gameRoomId,
                    "sender" to UserInfo.userId
                )
            }.await()
            ToastUtils.showShort("分享成功")
            cluePutDesktopMsg(clueList, isDM)
        }
            , catch = {

            })
    }

    /**
     * The bean's count is the list size. The user id falls back to an empty string, and the sender
     * name is "主持人" for the DM, otherwise the game role name or an empty string.
     */
    private fun cluePutDesktopMsg(clueList: List<ClueDetailBean>, isDM: Boolean = false) {
        iShareClue(
            DesktopTalkAreaBean(
                clueList.size,
                clueList,
                false,
                false,
                UserInfo.userId ?: "",
                if (isDM) "主持人" else UserInfo.gameRoleName ?: ""
            )
        )

    }

    fun setCurrentFLowType(type: Int){
        currentFlowTypeLD.postValue(type)
    }

    fun playerOpenClueResult(){
        playerOpenClueResultLD.postValue(true)
    }

    /**
     * Waits 2.5 seconds and then marks the reading as complete. roleId and flowId are not read.
     */
    fun delayPost3(
        roleId: String,
        flowId: String
    ) {
        viewModelScope.launch {
            delay(2500)
            readComplete()
        }

    }


    /**
     * Calls readComplete only when some entry's userId contains the current user's id. The
     * labelled run stops the scan at the first match. A null or empty choice list posts nothing.
     */
    fun notifyUserRoleChoice(
        roomUserChoice: List<RoomChoiceUser>?,
        users: List<User>
    ) {
        viewModelScope.launch {
            var myChoice = false
            run breaking@{
                roomUserChoice?.forEach { user ->
                    if (user.userId.contains(UserInfo.userId)) {
                        myChoice = true
                        return@breaking
                    }

                }
            }
            if (!myChoice) {
                return@launch
            }
            readComplete()
        }

    }

    fun setRoleClueRedMark(hasUnread: Boolean){
        roleClueRedMarkLD.postValue(hasUnread)
    }

    /**
     * Reads the integer "type" field from the JSON text in msg and sends it as targetType, with
     * the full msg as target.
     */
    fun postOperateLog(
        msg: String,
        roomId: String,
        flowId: String?,
        operaType: Int
    ) {
        val targetType = JsonUtils.getInt(msg, "type")
        scopeNetLife {
            Post<Any>("/yxh/base/sendOperateLog") {
                json(
                    "flowId" to flowId,
                    "flowType" to operaType.toString(),
                    "targetType" to targetType.toString(),
                    "target" to msg,
                    "roomId" to roomId
                )
            }.await()
        }
    }

    /**
     * Builds a new bean from the fixed code and the given flag, without any network call.
     */
    fun createBean(flag: Boolean): AppForBacStateBean {
        return AppForBacStateBean(7772, flag)
    }

    fun dmAgreeDeepClue(clueId: String){
        dmAgreeDeepClueLD.postValue(clueId)
    }

    fun sendPreMsg(flowId: String?, roomId: String, messageType: Int) {
        sendMsg(flowId, roomId, messageType, "PRE")
    }

    fun sendPublicMsg(flowId: String?, roomId: String, messageType: Int) {
        sendMsg(flowId, roomId, messageType, "PUBLIC")
    }

    fun sendFlowIdMsg(flowId: String?, roomId: String, messageType: Int) {
        sendMsg(flowId, roomId, messageType, "FLOWID")
    }

    /**
     * The three wrappers above differ only in the scene string sent as targetType. The flow id is
     * sent as target and the message type is sent as text.
     */
    private fun sendMsg(flowId: String?, roomId: String, messageType: Int, sceneType: String) {
        scopeNetLife {
            Post<Any>("/yxh/base/sendMsg") {
                json(
                    "target" to flowId,
                    "targetType" to sceneType,
                    "type" to messageType.toString(),
                    "roomId" to roomId,
                    "userId" to UserInfo.userId
                )
            }.await()
        }
    }
    
    /**
     * After the save succeeds, posts the scene and type joined without a separator, for example
     * "A" and "1" give "A1".
     */
    fun saveUserState(roomId: String, sceneType: String, type: String) {
        netLife({
            val nullParamBean: NullParamBean =
                Get<NullParamBean>("/yxh/roomData/saveRoomUserStatus") {
                    param("roomId", roomId)
                    param("type", type)
                    param("roomType", sceneType)
                }.await()
            userStateLD.postValue(sceneType + type)
        })
    }

    /**
     * Posts the channel only after the server accepts it, so observers see only saved channels.
     */
    fun saveUserChannel(roomId: String, channel: Int) {
        netLife({
            val nullParamBean: NullParamBean =
                Get<NullParamBean>("/yxh/roomData/saveRoomUserChannel") {
                    param("roomId", roomId)
                    param("type", channel)
                }.await()
            userChannelLD.postValue(channel)
        })
    }

    //获取房间信息
    fun getRoomStaticInfo(roomId: String){
        scopeNetLife {
            val data: RoomInfo =
                Get<RoomInfo>("/yxh/roomData/getRoomStaticInfo") {
                    param("roomId", roomId)
                }.await()
            theaterInfoLD.postValue(data)
        }
    }

    //获取房间动态数据
    fun getRoomDynamicsInfo(roomId: String){
        scopeNetLife {
            val data: ReturnRoomBean =
                Get<ReturnRoomBean>("/yxh/roomData/getRoomDynamicInfo") {
                    param("roomId", roomId)
                }.await()
            returnRoomBeanLD.postValue(data)
        }
    }

    fun closeBottomDialog(){
        closeBottomDialogLD.postValue(true)
    }

    fun notifyMicChange(){
        notifyMicLD.postValue(true)
    }

    /**
     * getSectionIds starts its own request, so sendTheaterLD may fire before the refreshed id list
     * arrives in sectionIdsLD.
     */
    fun sendTheater(roomId: String, id: String){
        scopeNetLife {
            Get<NullParamBean>("/yxh/goodsSection/sendGoodsSection") {
                param("roomId", roomId)
                param("goodsSectionId", id)
            }.await()
            getSectionIds(roomId)
            sendTheaterLD.postValue(id)
        }
    }

    /**
     * Re-fetches the sent section ids after the recall and posts nothing else.
     */
    fun recallTheater(roomId: String, id: String){
        scopeNetLife {
            Get<NullParamBean>("/yxh/goodsSection/recallGoodsSection") {
                param("roomId", roomId)
                param("goodsSectionId", id)
            }.await()
            getSectionIds(roomId)
        }
    }

    /**
     * Fetches the sent section ids for the room and posts the list to sectionIdsLD, which accepts
     * null values.
     */
    fun getSectionIds(roomId: String){
        scopeNetLife {
            val data: List<SendSectionIds> =
                Get<List<SendSectionIds>>("/yxh/goodsSection/getSendGoodsSectionId") {
                    param("roomId", roomId)
                }.await()
            sectionIdsLD.postValue(data)
        }
    }

    fun setBottomTabDialogState(isShow: Boolean){
        bottomTabDialogStateLD.postValue(isShow)
    }

    /**
     * Posts the caller's list as it is, without copying it.
     */
    fun gameUserListChange(userList: List<User>){
        gameUserListLD.postValue(userList)
    }

}
