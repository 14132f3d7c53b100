/*
 * Media record handled by kotlinx.serialization; among its read-only fields only description has a
 * default.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

/**
 * The mutable flags start as false for isSelected and true for isEnable.
 */
@Serializable
data class MdiaVOList(
    val description: String = "媒体类型1BGM",
    val fileUrl: String,
    val mediaType: String,
    val name: String,
    var isSelected: Boolean = false,
    var isEnable: Boolean = true,
    val typeName: String
)
