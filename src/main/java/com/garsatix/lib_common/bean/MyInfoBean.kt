/*
 * Holds a user's profile fields for kotlinx serialization, where any field missing from the input
 * takes its declared default.
 */
package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

/**
 * Only belongsShop, shopMainInfo and joinFansFlag can be null; every other field defaults to zero
 * or an empty string.
 */
@Serializable
data class MyInfoBean(
    val belongsShop: ShopProfilerBean? = null,
    val gender: Int = 0,
    val id: String = "",
    val joinFansFlag: String? = null,
    val name: String = "",
    val shopMainFlag: Int = 0,
    val shopMainInfo: ShopProfilerBean? = null,
    val signature: String = "",
    val type: Int = 0,
    val url: String = ""
)
