/*
 * Serializable clue list for one player in the desktop talk area, reporting a multi-item row type
 * chosen by ofIsMe.
 */
package com.garsatix.game.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import kotlinx.serialization.Serializable

@Serializable
data class DesktopTalkAreaBean(
    val clueNum: Int = 0,
    val list: List<ClueDetailBean> = emptyList(),  //线索列表
    var ofIsMe: Boolean = false,
    val ofRedShowFlag: Boolean = false,  //显示红色标签
    val userId: String = "",   //用户ID
    val roleName: String = ""   //玩家角色名称
) : MultiItemEntity {
    override val itemType: Int
        get() {
            // Computed on every read, so changing the mutable ofIsMe switches the type between 100
            // and 200.
            return if (this.ofIsMe) SHARE_TYPE_ME else SHARE_TYPE_OTHERS
        }

    companion object {
        const val SHARE_TYPE_ME = 100
        const val SHARE_TYPE_OTHERS = 200
    }
}
