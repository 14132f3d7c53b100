/*
 * Serializable data pairing a nullable goods flow id with a mutable RoleBean list.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class FlowRoleBean(
    val goodsFlowId: String?,
    val roleList: MutableList<RoleBean>?,
    val type: Int = 0
)
