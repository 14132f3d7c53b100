/*
 * Holds one ending's content text, its flowChildId and a type code, serializable.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class EndVO(
    val content: String,
    val flowChildId: String,
    val type: Int,
)
