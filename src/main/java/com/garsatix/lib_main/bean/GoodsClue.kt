/*
 * Holds one goods clue record for kotlinx.serialization, with every property nullable and
 * defaulting to null so absent fields decode as null.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

/**
 * The generated serializer also needs GoodsClueAttr to be serializable, and null entries inside
 * goodsClueAttrList are allowed.
 */
@Serializable
data class GoodsClue(
    var address: String? = null,
    var addressId: String? = null,
    var clueText: String? = null,
    var createBy: String? = null,
    var createTime: String? = null,
    var delFlag: Int? = null,
    var fileUrl: String? = null,
    var goodsAddressId: String? = null,
    var goodsAddressType: Int? = null,
    var goodsClueAttrList: List<GoodsClueAttr?>? = null,
    var goodsId: String? = null,
    var id: String? = null,
    var isChoose: Int? = null,
    var name: String? = null,
    var number: String? = null,

    var type: Int? = null,

    var updateBy: String? = null,
    var updateTime: String? = null,
    var validFlag: Int? = null

)
