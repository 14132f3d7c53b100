/*
 * Immutable kotlinx-serializable record pairing a boolean flag with user and role identifiers and
 * a role name.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class UserOfAnswerFlag(
    val userFlag: Boolean,
    val userId: String,
    val roleName:String,
    val roleId:String
)
