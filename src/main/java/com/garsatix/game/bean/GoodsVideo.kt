package com.garsatix.game.bean

import kotlinx.serialization.Serializable

/**
 * 游戏视频
 */
@Serializable
data class GoodsVideo(
    val fileUrl: String,
    val poster: String? = null,
    val id: String,
    val name: String
)
