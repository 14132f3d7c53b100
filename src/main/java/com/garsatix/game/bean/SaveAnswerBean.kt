/*
 * Serializable answer payload with flow, goods and room ids; its fields have no defaults, so
 * decoding needs each present, though null is allowed.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class SaveAnswerBean(
    val answerInfo: List<FlowAnswerData>?,
    val flowId: String?,
    val goodsId: String?,
    val roomId: String?
)
