/*
 * Serializable login result pairing a required user with an optional compere user that defaults to
 * null.
 */
package com.garsatix.login.bean

import com.garsatix.lib_common.bean.User
import kotlinx.serialization.Serializable

@Serializable
data class LoginUserBean(
    val kbAppUser: User,
    val kbAppCompere: User? = null
)
