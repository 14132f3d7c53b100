/*
 * Serializable question record whose optional id and playAnswer can be set after decoding.
 */
package com.garsatix.game.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * question is stored under the serialized key title, and decoding fails without it.
 */
@Serializable
data class FlowAnswerData(
    @SerialName("title")
    val question: String,
    var id: String? = null,
    var playAnswer: String? = null,
)
