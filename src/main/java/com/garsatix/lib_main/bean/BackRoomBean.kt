package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

/**
 * The Serializable annotation generates a serializer; goodsName, userType and roomType fall back
 * to their defaults when a key is absent, while the nullable fields have no defaults.
 */
@Serializable
 data class BackRoomBean(
    val goodsId: String?,
    val goodsName: String = "暂未选本",
    val goodsPoster: String?,
    val roomId: String?,
    val roomNum: Int?,
    val status: Int?,
    val userType:Int = 1,

    val tagNames: String?,
    val url: String?,
    val userId: String?,
    val userName: String?,
    val roomType: Int = 0
)
