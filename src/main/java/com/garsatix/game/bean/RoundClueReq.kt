/*
 * Pairs a list of clue ids with one round id, both defaulting to empty values.
 */
package com.garsatix.game.bean

data class RoundClueReq(
    val clueId: List<String> = emptyList(),
    val roundId: String = ""
)
