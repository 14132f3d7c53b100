/*
 * Holds one shop room record that kotlinx.serialization can decode and encode.
 */
package com.garsatix.lib_shop.bean

import kotlinx.serialization.Serializable

/**
 * Decoding requires every property without a default, uses the default for any absent defaulted
 * one, and leaves only name and userName reassignable afterward.
 */
@Serializable
data class RoomsLists(
    val compereId: String,
    val gender: Int,
    val goodsId: String? = "",
    val goodsIntegral: Int,
    val grade: String? = "1",
    var name: String? = "",
    val poster: String? = "",
    val roomCode: String,
    val roomId: String,
    val roomNum: Int? = 0,
    val roomRemainNum: Int,
    val shopRoomId: String,
    val status: Int,
    val tagNames: String? = "", // 分类名称
    val timeDuration: String? = "", // 时长
    val url: String,
    var userName: String,
    val shopRoomName: String
)
