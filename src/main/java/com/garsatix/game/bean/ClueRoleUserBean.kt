/*
 * Groups a role, its users and a name; every field defaults to null.
 */
package com.garsatix.game.bean

import com.garsatix.lib_common.bean.User

data class ClueRoleUserBean(
    var user:List<User>? = null,

    /**
     * desc : 角色信息
     */
    val role: Role? = null,
    val name: String? = null
)
