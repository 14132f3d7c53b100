/*
 * Serializable role payload; roleList defaults to null when absent.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class RoleVO(
    val goodsFlowId: String,
    val roleList: List<Role>? = null,
    val type: Int
)
