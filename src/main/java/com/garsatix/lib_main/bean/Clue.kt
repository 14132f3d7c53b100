/*
 * Holds one clue record as a mutable data class that kotlinx.serialization can encode and decode,
 * including a list of nested GoodsClueAttr entries.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from decoded input fall back to these values, and
 * the nullable types also accept explicit nulls.
 */
@Serializable
data class Clue(
    var address: String? = "",
    var addressId: String? = "",
    var canPublicFlag: Int? = 0,
    var clueText: String? = "",
    var createBy: String? = "",
    var createTime: String? = "",
    var deepFlag: Int? = 0,
    var delFlag: Int? = 0,
    var fileUrl: String? = "",
    var goodsAddressId: String? = "",
    var goodsAddressType: Int? = 0,
    var goodsClueAttrList: List<GoodsClueAttr>? = emptyList(),
    var goodsId: String? = "",
    var id: String? = "",
    var isChoose: Int? = 0,
    var name: String? = "",
    var number: String? = "",
    var type: Int? = 0,
    var updateBy: String? = "",
    var updateTime: String? = "",
    var validFlag: Int? = 0,
)
