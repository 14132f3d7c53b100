/*
 * Music entry whose mutable path and isSelected default to null and false.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class GoodsMusic(
    val fileUrl: String,
    var path: String? = null,
    val id: String,
    val name: String,
    var isSelected: Boolean = false,
)
