/*
 * Serializable list of finished-search records, plus two counts that default to zero when missing
 * from input.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class SearchFinishCountBean(
    val cumulativeNum: Int = 0,
    val list: List<SearchFinishBean>,
    val totalNum: Int = 0
)
