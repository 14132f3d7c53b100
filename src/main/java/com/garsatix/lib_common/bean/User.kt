/*
 * Holds one user's profile, room role, seat and audio state in a record that both
 * kotlinx.serialization and Gson can map, with var fields left open for in-place updates.
 */
package com.garsatix.lib_common.bean

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx decoding fills absent keys from them; position maps to
 * the key rolePlaceNum under both libraries and defaults to -1.
 */
@Serializable
data class User(
    val goodsList: List<TheaterBean>? = null,
    val gender: Int = 0,
    val roleGender: Int = 0,
    val honorNum: Int = 0,
    val userId: String = "",
    val agoraId: Int = 0,
    val superTube: Int = 0,
    val leaderCount: Int = 0,
    var channel: Int = 0,
    val imToken: String = "",
    var name: String = "",
    val phone: String? = null,
    var roleId: String? = null,
    val roleIcon: String? = null,
    val roleName: String? = null,
    val signature: String? = "",
    val detail: String? = "",
    val token: String = "",
    var onWheatFlag: Int = 0,
    @SerialName("rolePlaceNum")
    @SerializedName("rolePlaceNum")
    var position: Int = -1,
    val type: Int = 1,
    var isSelect: Boolean = false,
    var hand: Int = 0,
    var micro: Int = 0,
    var isSpeaking: Boolean = false,
    var loudspeaker: Int = 0,
    var reading: Int = 0,
    var userOffLineState: Int = 1,
    var url: String = "",
)
