/*
 * Serializable room snapshot holding a nullable user list and an optional compere that defaults to
 * null.
 */
package com.garsatix.game.bean

import com.garsatix.lib_common.bean.User
import kotlinx.serialization.Serializable

@Serializable
data class RoomUserInfo(
    val userList: List<User>?,
    val compere: Compere? = null
)
