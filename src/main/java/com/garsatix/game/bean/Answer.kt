/*
 * Serializable answer record whose fields all default to null, so any may be omitted.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class Answer(
    var data: List<FlowAnswerData>? = null,
    val title: List<String>? = null,
    val id: String? = null,
    val roleId:String? = null
)
