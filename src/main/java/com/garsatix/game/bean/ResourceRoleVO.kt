/*
 * Serializable role record with display fields and its scripts; isSelected and dmHandbook are
 * mutable and fall back to their defaults when missing during decoding.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class ResourceRoleVO(
    val avatar: String,
    val detail: String,
    val gender: Int,
    val icon: String,
    val id: String,
    val name: String,
    val scriptVOList: List<ScriptVO>,
    var isSelected: Boolean = false, // 选中标记
    var dmHandbook: String = "",
)
