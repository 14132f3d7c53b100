/*
 * Serializable answer record whose four fields are all required, having no defaults.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class AnswerInfo(
    val id: String,
    val optIdx: Int,
    val playAnswer: String,
    val question: String
)
