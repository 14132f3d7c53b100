/*
 * Serializable record of one finished search: its id, the user id and a clue flag.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class SearchFinishBean (
    val clueFlag: Boolean,
    val id: String,
    val userId: String
)
