package com.garsatix.game.dm.type

/**
 * 房间类型
 * Also java.io.Serializable, so a fragment can keep it in its arguments.
 */
interface DMRoomType : java.io.Serializable {

    //房间标签
    fun roomTag(): String {
        // The defaults describe an ordinary room; an implementation overrides only what differs
        // from it.
        return ""
    }

    //房间内是否可以发送聊天信息
    fun canSendChatMsg(): Boolean {
        return true
    }

    //是否可以邀请
    fun invitable(): Boolean {
        return true
    }

    //是否需要检查玩家数量
    fun checkPlayerNumber(): Boolean {
        return true
    }

    //是否保存房间用户监控日志
    fun isSaveRoomUserMonitorLog(): Boolean {
        return true
    }

    //是否是练习房
    fun isPracticeRoom(): Boolean {
        return false
    }

    //是否跳过玩家选择角色
    fun skipPlayerSelectRole(): Boolean {
        return false
    }

    //选择角色的人数文案
    fun selectNumberOfRoles(): String {
        return ""
    }

    /**
     * 复盘是否显示人物答案
     */
    fun isShowRoleAnswer(): Boolean {
        return true
    }

    /**
     * 空答案的任务提示
     */
    fun hintEmptyTaskAnswer(): String {
        // Returns an empty hint unless an implementation overrides it.
        return ""
    }
}
