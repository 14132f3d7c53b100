/*
 * Serializable pair of a count and a TheaterBean list, defaulting to zero and an empty list when
 * absent.
 */
package com.garsatix.lib_shop.bean

import com.garsatix.lib_common.bean.TheaterBean
import kotlinx.serialization.Serializable

@Serializable
data class QuotaTheaterBean constructor(
    val count: Int = 0,
    val bookingGoodsList: List<TheaterBean> = listOf()
)
