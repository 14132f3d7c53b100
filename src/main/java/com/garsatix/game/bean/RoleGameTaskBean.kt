/*
 * Serializable holder pairing a flow id and section name with task entries.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class RoleGameTaskBean(
    val flowId: String = "",
    val goodsSectionName: String = "",
    val list: List<GameTaskBean> = emptyList(),
)
