/*
 * Ties a required role to a nullable, mutable list of users.
 */
package com.garsatix.game.bean

import com.garsatix.lib_common.bean.User

data class RoleUserBean(
    var user: MutableList<User>? = null,
    val role: GoodsRole
)
