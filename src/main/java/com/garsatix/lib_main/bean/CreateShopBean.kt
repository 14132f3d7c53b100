/*
 * Serializable shop id, type and bind count; the defaults fill in any fields that are absent when
 * decoding.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

@Serializable
data class CreateShopBean(
    var shopId: String? = null,
    var type: Int? = 1,
    var bindNumber:Int = 0, // 推限绑定数量
)
