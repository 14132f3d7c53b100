/*
 * Serializable data class grouping a list of music goods with a list of video goods.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class NorTheaterResourceBean(
    val musicList: List<GoodsMusic>,
    val videoList: List<GoodsVideo>,
)
