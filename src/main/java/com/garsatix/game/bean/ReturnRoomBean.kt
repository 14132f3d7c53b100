/*
 * Holds one serializable snapshot of a game room's state in a single data class: host, players,
 * current flow and its state, voting, role choices, read flags and evidence counters.
 */
package com.garsatix.game.bean

import com.garsatix.lib_common.bean.User
import kotlinx.serialization.Serializable

/**
 * Every field except userList has a default, so decoding tolerates absent keys, while userList
 * must appear in the input, even as null, under default kotlinx.serialization settings. Only
 * flowState is a var, so it alone can change after decoding.
 */
@Serializable
data class ReturnRoomBean(
    val compere: Compere? = null,            //主持人信息

    val userList: List<User>?,
    val flowId: String="", //流程id
    val flowName: String="", // 流程名称
    val typeName: String="", //当前流程模板名称
    val musicName: String="", //音乐名称
    var flowState: Int=0, //当前流程状态
    val flowType: Int=-1,
    val roomRoleVoteState: Int = -1, //角色投票状态
    val compereOpenPrivateChat: Int = 0,
    val compereWholeMaiFlag: Int = 0,
    val roomRoleChoiceList: List<User>? = null, //已选择该角色的人信息
    val roomStatus: Int = -1,
    val privateEndList: List<PrivateEnd>? = null,
    val roomChoiceUser: List<RoomChoiceUser>? = null, //  用户查看的身份
    val userOfReadFlag: List<UserOfReadFlag>? = null,
    val goodsSectionIdList: List<SendSectionIds>? = null,
    val roomVoteAndAnswer: List<UserOfAnswerFlag>? = null,
    val userEvidenceFlag:Boolean = false,
    val compereEndEvidence:Boolean = false,
    val userSurplusEvidenceCount:Int= 0,
    val roomState:Int= 0
)
