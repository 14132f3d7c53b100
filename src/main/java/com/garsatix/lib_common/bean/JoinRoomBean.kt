/*
 * Serializable join-room payload: a required room id plus three integer fields with defaults.
 */
package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

@Serializable
data class JoinRoomBean(
    val roomId: String,
    val superTube: Int = 0,
    val userType: Int = 1,
    val roomType: Int = 0,
)
