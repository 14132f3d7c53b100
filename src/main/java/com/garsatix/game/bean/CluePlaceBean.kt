/*
 * Holds one clue place with its count, selection and red-mark flags, and an optional clue list.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx decoding accepts input that omits any key.
 */
@Serializable
data class CluePlaceBean(
    var countNum: Int = 0,
    val id: String = "",
    val name: String = "",
    val type: Int = 0,
    var isSelected: Boolean = false,
    var clueRedMarkFlag: Boolean = false,
    val clueList: List<GotoSearchClueBean>? = null
)
