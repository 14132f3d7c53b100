/*
 * Carries a theater's resource lists and optional strings as one serializable value.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

/**
 * Decoding needs the four list fields that have no defaults; the three absent nullable fields
 * become null.
 */
@Serializable
data class TheaterResourceBean(
    val dmHandbook: String? = null,
    val goodsFlowList: List<GoodsFlow>? = null,
    val goodsMusicList: List<GoodsMusic>,
    val goodsRoleList: List<GoodsRole>,
    val goodsVideoList: List<GoodsVideo>,
    val goodsSectionList: List<Section>,
    val textClueImg: String? = null
)
