/*
 * Immutable kotlinx-serializable record pairing a boolean flag with user and role identifiers.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class UserOfReadFlag(
    val userOfReadFlag: Boolean,
    val userId: String,
    val roleId: String
)
