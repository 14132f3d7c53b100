/*
 * Serializable record of a goods series; the defaults let absent keys decode as zero, an empty
 * string or an empty list.
 */
package com.garsatix.lib_shop.bean

import kotlinx.serialization.Serializable

@Serializable
data class HomeSeriesGoods(
    val goodsNum: Int = 0,
    val id: String = "",
    val name: String = "",
    val intro: String = "",
    val posterList: List<String> = emptyList()
)
