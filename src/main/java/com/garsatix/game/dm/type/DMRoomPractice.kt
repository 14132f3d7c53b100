/*
 * Practice-room rules on top of DMRoomType's defaults: no chat, no invites, no player-count check,
 * no monitor log and no role answers in the review, while player role selection is skipped; the
 * tag and role-count text are fixed strings.
 */
package com.garsatix.game.dm.type

/**
 * 练习房
 */
class DMRoomPractice : DMRoomType {
    override fun canSendChatMsg(): Boolean {
        return false
    }

    override fun checkPlayerNumber(): Boolean {
        return false
    }

    override fun invitable(): Boolean {
        return false
    }

    override fun isPracticeRoom(): Boolean {
        return true
    }

    override fun isSaveRoomUserMonitorLog(): Boolean {
        return false
    }

    override fun roomTag(): String {
        return "练习房"
    }

    override fun selectNumberOfRoles(): String {
        return "1人选择"
    }

    override fun skipPlayerSelectRole(): Boolean {
        return true
    }

    override fun isShowRoleAnswer(): Boolean {
        return false
    }
}
