/*
 * Holds one shop activity's text, theater goods, send counts and shop identity as a serializable
 * value.
 */
package com.garsatix.lib_shop.bean

import com.garsatix.lib_common.bean.TheaterBean
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input missing any field.
 */
@Serializable
data class ActivityTheater(
    val content: String = "",
    val goodsList: List<TheaterBean> =  emptyList(),
    val id: String = "",
    val sendNum: Int = 0,
    val sendTimeNum: Long = 0,
    val shopId: String = "",
    val shopName: String = ""
)
