/*
 * Serializable vote with id, title, and optional title values and items defaulting to null.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class Vote(
    val id: String,
    val title: String,
    var titleValue: List<String>? = null,
    var data: List<VoteItem>? = null,
)
