/*
 * Backs a game room loading screen. Plain helpers resolve display names and member types from user
 * lists. Network methods run requests in scopeNetLife coroutines and publish results through
 * MutableResult fields that the UI observes. Methods that post a result do so only after the
 * awaited request returns, so a failed request leaves that field unchanged. micOperate and
 * getToken add catch blocks that route errors to lowMoneyLD, errorHandlerLD or handleError.
 * getAllUser puts a DM entry first for the compere, and getName falls back to the same DM name.
 */
package com.garsatix.game.vm

import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.garsatix.game.bean.Compere
import com.garsatix.game.bean.FlowRoleBean
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_common.bean.NullParamBean
import com.garsatix.lib_common.bean.User
import com.kunminx.architecture.domain.message.MutableResult
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class GameLoadingVM : BaseViewModel() {
    //主持人/DM/剧本/麦序, 根据userId 返回name, 未找到时返回"DM"
    fun getName(users: MutableList<User>, fromAccount: String, compere: Compere?): String {
        // When several users share the userId, filter keeps all of them and the first one's name
        // is returned; for example, [A(id 7), B(id 7)] with fromAccount 7 gives A's name.
        val filter: List<User> = users.filter { it.userId == fromAccount }
        if (filter.isEmpty()){
            return "DM"
        }
        return filter[0].name
    }

    //主持人、观众、剧本、麦序合并一个集合
    fun getAllUser(users: MutableList<User>, compere: Compere?): MutableList<User> {
        val allUserList = mutableListOf<User>()
        // The DM entry always comes first, with position -1, and is added even when compere is
        // null, so the result has users.size + 1 entries.
        allUserList.add(User(name = "DM", position = -1, userId = compere?.userId ?: "", url = compere?.url ?: ""))
        allUserList.addAll(users)
        return allUserList
    }

    //获取成员身份类型, 以最后一个匹配的成员为准, 未匹配到时返回1
    fun getType(user: List<User>, position: Int?, userId: String?): Int {
        // Each match overwrites type, and position is checked before the user's flag, so any match
        // with a null position gives 2. For example, position 4 and two matches with onWheatFlag 0
        // and then 5 give 3, because the second match wins.
        var type = 1
        for (script in user) {
            if (script.userId == userId) {
                type = if (position == null) {//position为null 表示剧本
                    2
                } else if (script.onWheatFlag == 0) {
                    1
                } else {
                    3
                }
            }
        }
        return type
    }

    val selectRoleUserLD = MutableResult<User>()

    /**
     * 选择角色
     */
    fun selectRoleUser(user: User) {
        // postValue may be called from any thread, and observers receive the user on the main
        // thread.
        selectRoleUserLD.postValue(user)
    }


    val roomUserInfo = MutableResult<User>()
    val roomRoleInfo = MutableResult<User>()
    val quitRoom = MutableResult<Boolean>()
    val lowMoneyLD = MutableResult<String>()

    /**
     * 获取场景资源
     */
    fun getTheaterResource(roomId: String) {
        scopeNetLife {
            val data = this.getTheaterResource(roomId)
        }
    }

    /**
     * 获取房间内的用户信息
     */
    fun getRoomUserInfo(roomId: String, type: Int, userId: String) {
        scopeNetLife {
            val data = Get<User>("/yxh/player/room/getUserInfo/") {
                RoomUserQuery(roomId, type, userId)(this)
            }.await()
            // This line runs only after await returns, so a failed request skips it and
            // roomUserInfo keeps its previous value.
            roomUserInfo.postValue(data)
        }
    }

    /**
     * 获取房间内角色信息
     */
    fun getRoleInfo(roomId: String, type: Int, userId: String) {
        scopeNetLife {
            val data = Get<User>("/yxh/player/room/getUserRoleInfo/") {
                RoleInfoQuery(roomId, type, userId)(this)
            }.await()
            roomRoleInfo.postValue(data)
        }
    }

    /**
     * 退出房间
     */
    fun quitRoom(roomId: String) {
        scopeNetLife {
            val data = this.quitRoom(roomId)
            // quitRoom and obQuitRoom both post true to the same field, so an observer of quitRoom
            // cannot tell the two exit paths apart.
            quitRoom.postValue(true)
        }
    }

    /**
     * 观众退出房间
     */
    fun obQuitRoom(roomId: String) {
        scopeNetLife {
            Get<NullParamBean>("/yxh/player/room/roleQuitRoom/") {
                ObQuitRoomBlock(roomId)(this)
            }.await()
            quitRoom.postValue(true)
        }
    }

    /**
     * 麦序操作
     */
    val micOperateLD = MutableResult.Builder<Int>()
        .setAllowNullValue(true)
        .create()

    fun micOperate(roomId: String, i: Int, position: Int?) {
        scopeNetLife {
            MutableResult.Builder<Int>()
                .setAllowNullValue(true)
            val data = Get<NullParamBean>("/yxh/player/room/roleOperateRoom") {
                micOperateAwait(roomId, i, position)(this)
            }.await()
            // Posts the position argument, not the response. It may be null, which micOperateLD
            // accepts because it was built with setAllowNullValue(true).
            micOperateLD.postValue(position)
        }.catch { //出现异常调用当前的异常捕获
            // Only ResponseException errors can reach lowMoneyLD; any other failure goes to
            // handleError. Every failure is also logged below.
            if (it is ResponseException) {
                if (it.tag == "1002") {//余额不足
                    // The exception's message is forwarded as is, so the UI can show the balance
                    // error text rather than going through handleError.
                    lowMoneyLD.postValue(it.message)
                } else {
                    handleError(it)
                }
            } else {
                handleError(it)
            }
            LogUtils.e(it)
        }
    }


    /**
     * 根据剧本id,获取选择角色信息数据
     */
    val selectRoleData = MutableResult<FlowRoleBean>()

    fun getRoomSelectRoleData(flow: String) {
        scopeNetLife {
            val selectData = Get<FlowRoleBean>("/yxh/player/room/role/getFlowByRoleData/") {
                FlowQuery(flow)(this)
            }.await()
            selectRoleData.postValue(selectData)
        }
    }

    val tokenLD = MutableResult<String>()
    val retryTokenLD = MutableResult<String>()

    fun getToken(s: String) {
        scopeNetLife {
            getToken(s,this@GameLoadingVM)
        }.catch {
            // Posts before handleError runs, so observers of errorHandlerLD learn of the failure
            // whatever handleError then does.
            errorHandlerLD.postValue("1")
            handleError(it)
        }
    }
    fun getTokenToRetry(s: String) {
        scopeNetLife {
            // Unlike getToken, this block has no catch of its own, so a failure here never posts
            // to errorHandlerLD.
            getTokenToRetry(s,this@GameLoadingVM)
        }
    }
    /**
     * 倒计时结束,房间关闭
     */
    val endTimeLD = MutableResult<Boolean>()
    fun startEndRoomDownTime(roomEndTime:Long) {
        var endRoomStamp=roomEndTime
        viewModelScope.launch {
            // The end time is wrapped in a Ref.LongRef, a mutable box, so the callee gets a holder
            // rather than a plain Long. The launched coroutine is cancelled when the ViewModel is
            // cleared.
            startEndRoomDownTime(Ref.LongRef().also { it.element = endRoomStamp },this@GameLoadingVM)
        }
    }

    /**
     * 获取token出错时通知
     */
    val errorHandlerLD=MutableResult<String>()

    val selectRoleLD = MutableResult<String>()
    /**
     * 保存房间内选择的角色
     */
    fun saveRoomSelectRole(flowId: String?, theaterId: String?, roleId: String?, roomId: String?) {
        netLife {
            Post<NullParamBean>("/yxh/player/room/role/saveRoomRoleChoice/") {
                SaveRoomSelectRoleBlock(flowId, theaterId, roleId, roomId)(this)
            }.await()
            // Posts the roleId argument, which may be null, and only after the save request
            // returns.
            selectRoleLD.postValue(roleId)
        }
    }

    /**
     *保存角色和剧本关联已阅读状态
     */
    fun saveReadState(roomId: String, goodsSectionId: String) {
        scopeNetLife{
            this.saveReadState(roomId,goodsSectionId)
        }
    }



}
