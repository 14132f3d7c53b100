/*
 * Holds one role's profile and clue data for kotlinx serialization; since every field has a
 * default, missing keys decode to null, zero or false.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

/**
 * isSelected is the only var, so it can change after decoding while all other fields stay fixed.
 */
@Serializable
data class RoleBean(
    val avatar: String? = null,
    val clueId: String? = null,
    val clueName: String? = null,
    val clueText: String? = null,
    val clueType: Int = 0,
    val detail: String? = null,
    val fileUrl: String? = null,
    val gender: Int = 0,
    val icon: String? = null,
    val roleId: String? = null,
    val roleName: String? = null,
    val validFlag: String? = null,
    var isSelected: Boolean = false
)
