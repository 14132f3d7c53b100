/*
 * Serializable record of ids, an attribute key and a value; every field defaults to null.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

@Serializable
data class GoodsClueAttr(
    var attrKey: String?=null,
    var goodsClueId: String?=null,
    var id: String?=null,
    var value: String?=null
)
