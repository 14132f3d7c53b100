/*
 * Mutable data class holding an Int type, a User list and a startGame flag that defaults to false.
 */
package com.garsatix.game.bean

import com.garsatix.lib_common.bean.User

data class PersonChangeBean(
    var type: Int,
    var users: List<User>,
    var startGame: Boolean = false
)
