package com.garsatix.lib_common.bean

/**
 * 用户礼物信息
 */
data class UserGiftInfoBean(
    val avatar: String = "",
    val userName: String = "",
    val giftName: String = "",
    val giftUrl: String = "",
    val giftCount: Int = 0
)
