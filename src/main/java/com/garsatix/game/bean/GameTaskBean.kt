/*
 * Serializable task record where every field has a default, so decoding tolerates missing keys;
 * section name, taskValue and editTaskValue stay reassignable.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class GameTaskBean(
    var goodsSectionName: String = "",
    val id: String = "",
    val taskKey: String = "",
    var taskValue: String = "",
    var editTaskValue: String = "",
    val taskType: Int = 0,
)
