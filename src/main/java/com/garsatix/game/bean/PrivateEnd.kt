/*
 * Serializable record; flow ids and type are required, while user and role ids may be omitted and
 * default to null.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class PrivateEnd(
    val userId: String? = null,
    val roleId: String? = null,
    val flowChildId: String,
    val flowId: String,
    val type:Int,
)
