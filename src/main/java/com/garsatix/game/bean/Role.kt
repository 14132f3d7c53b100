/*
 * Describes a selectable role with optional clue details, as a serializable data class.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

/**
 * Decoding fails if avatar, detail, gender, icon, roleId or roleName is missing; the other fields
 * fall back to their defaults.
 */
@Serializable
data class Role(
    val avatar: String,
    val clueId: String? = null,
    val clueName: String? = null,
    val clueNumber: String? = null,
    val clueText: String? = null,
    val clueType: Int? = null,
    val detail: String,
    val fileUrl: String? = null,
    val gender: Int,
    val icon: String,
    val roleId: String,
    var isSelected: Boolean = false,
    val roleName: String
)
