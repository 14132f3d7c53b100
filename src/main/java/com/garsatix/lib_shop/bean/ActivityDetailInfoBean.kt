/*
 * Holds an activity's details for kotlinx serialization; every field has a default, so absent keys
 * decode as empty or zero.
 */
package com.garsatix.lib_shop.bean

import kotlinx.serialization.Serializable

@Serializable
data class ActivityDetailInfoBean(
    val content: String = "",
    val goodsList: List<ActivityTheaterDetailBean> = emptyList(),
    val id: String = "",
    val sendNum: Int = 0,
    val sendTimeNum: Long = 0,
    val shopId: String = "",
    val shopName: String = ""
)
