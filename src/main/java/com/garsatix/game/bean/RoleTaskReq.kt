/*
 * Holds id, role, room and task value as strings defaulting empty.
 */
package com.garsatix.game.bean

data class RoleTaskReq(
    val id: String = "",
    val roleId: String = "",
    val roomId: String = "",
    val taskValue: String = "",
)
