package com.garsatix.lib_shop.bean

import kotlinx.serialization.Serializable

/**
 * Missing keys decode to these defaults, so gender falls back to 1 and both flags to 0.
 */
@Serializable
data class ShopManagerDmBean(
    var compereId: String? = null,
    var gender: Int? = 1,   //性别 0：女 1：男（默认）
    var name: String? = null,
    var onlineFlag: Int? = 0,  //用户在线状态  0:不在线，1在线
    var playState: Int? = 0,  //对战状态 0:空闲中，1对战中
    var shopCompereId: String? = null,  //店铺dm的id
    var signature: String? = null,
    var url: String? = null,
    var userId: String? = null  //id - dm的用户Id
)
