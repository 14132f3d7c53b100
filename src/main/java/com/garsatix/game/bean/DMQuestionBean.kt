/*
 * Serializable question with its answer; playAnswer may be omitted when decoding because it has a
 * default.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class DMQuestionBean(val answer: String, val playAnswer: String = "", val question: String)
