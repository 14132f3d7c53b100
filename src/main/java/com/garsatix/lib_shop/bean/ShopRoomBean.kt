/*
 * Serializable room record; every field has a default, so absent JSON keys decode without error.
 */
package com.garsatix.lib_shop.bean

import kotlinx.serialization.Serializable

/**
 * Only goodsName can be reassigned after construction; the String? fields also accept JSON null.
 */
@Serializable
data class ShopRoomBean(
    val gender:Int = 0,
    var goodsName: String = "",
    val name:String = "",
    val roomCode:String = "",
    val roomName:String? = "",
    val roomNum:String? = "",
    val status:Int = 0,
    val url:String? = ""
)
