/*
 * Serializable request payload with goods, room and user IDs and a GotoSearchClueBean list; only
 * flowId may be omitted, defaulting to null.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class UpdateClueRequestBean(
    val flowId: String? = null,
    val goodsId: String,
    val list: List<GotoSearchClueBean>,
    val roomId: String,
    val userId: String,
)
