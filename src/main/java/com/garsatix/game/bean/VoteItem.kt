/*
 * Serializable vote option with its text, tally, selected flag and an index defaulting to zero.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class VoteItem(
    var selectItem: String,
    var count: Int,
    var isSelect: Boolean,
    var index: Int = 0,
)
