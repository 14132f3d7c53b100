/*
 * Immutable holder pairing an integer type with an integer progress value; it has no serialization
 * annotation.
 */
package com.garsatix.game.bean

data class VoiceProgressBean(
    val type: Int,
    val progress: Int
)
