/*
 * Holds an id, a title and its list of CompereVoteNumVO entries.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates this class's serializer at compile time.
 */
@Serializable
data class VoteStatistic(
    val compereVoteNumVOList: List<CompereVoteNumVO>,
    val id: String,
    val title: String
)
