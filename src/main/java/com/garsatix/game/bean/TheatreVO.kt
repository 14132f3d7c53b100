/*
 * Serializable data holder pairing text content with an optional, nullable list of MdiaVOList
 * entries.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class TheatreVO(
    val content: String,
    val mediaVOList: List<MdiaVOList>?,
)
