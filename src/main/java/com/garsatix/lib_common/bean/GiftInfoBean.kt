/*
 * Holds one gift record as read-only fields plus a mutable selection flag, encoded and decoded
 * with kotlinx.serialization.
 */
package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so input missing any key still decodes, and isSelected is
 * serialized like the rest.
 */
@Serializable
data class GiftInfoBean(
    val createBy: String = "",
    val createTime: String = "",
    val delFlag: Int = 0,
    val id: String = "",
    val imgUrl: String = "",
    val ledgerAuthor: Int = 0,
    val ledgerDm: Int = 0,
    val ledgerPlatform: Int = 0,
    val ledgerShop: Int = 0,
    val name: String = "",
    val price: Int = 0,
    val status: Int = 0,
    val type: Int = 0,
    val updateBy: String = "",
    val updateTime: String = "",
    var isSelected: Boolean = false,
)
