/*
 * Holds one shop room record decoded with kotlinx.serialization, where every field defaults to
 * empty or zero, and adds a flag derived from status.
 */
package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

/**
 * Because each property has a default, a missing JSON key decodes to its default value instead of
 * failing.
 */
@Serializable
data class ShopRoomBean(
    val compereId: String = "",
    val gender: Int = 0,
    val goodsId: String = "",
    val goodsIntegral: Int = 0,
    val grade: String = "",
    val name: String = "",
    val poster: String = "",
    val roomCode: String = "",
    val roomId: String = "",
    val roomNum: Int = 0,
    val roomRemainNum: Int = 0,
    val shopRoomId: String = "",
    val shopRoomName: String = "",
    val status: Int = 0,
    val tagNames: String = "",
    val timeDuration: String = "",
    val url: String = "",
    val userName: String = ""
) {
    /**
     * Recomputed on each read and never serialized; true only when status is exactly 2, so 0, 1 or
     * any other code gives false.
     */
    val isGaming: Boolean get() = status == 2
}
