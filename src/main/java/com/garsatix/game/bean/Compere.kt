/*
 * Serializable participant record; when decoding, fields absent from the input take the defaults
 * shown.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

/**
 * Decoding fails unless agoraId and userId are present; only userOffLineState can change after
 * construction.
 */
@Serializable
data class Compere(
    val agoraId: Int,
    val channel: Int = 0,
    val code: String = "",
    val gender: Int = 0,
    val leaderCount: Int = 0,
    val loudspeaker: Int = 1,
    val micro: Int = 1,
    val name: String = "",
    val phone: String = "",
    val signature: String = "",
    val status: Int = 0,
    val url: String = "",
    var userOffLineState: Int = 1,
    val userId: String,
)
