/*
 * Serializable room record; only roomCode and status lack defaults, so decoding fails without
 * them.
 */
package com.garsatix.lib_shop.bean

import kotlinx.serialization.Serializable

/**
 * goodsName alone is var, so it can change after construction.
 */
@Serializable
data class Room(
    val gender: Int? = 0,
    var goodsName: String? = "",
    val name: String? = "",
    val roomCode: String,
    val roomName: String? = "",
    val roomNum: String? = "",
    val status: Int,
    val url: String? = ""
)
