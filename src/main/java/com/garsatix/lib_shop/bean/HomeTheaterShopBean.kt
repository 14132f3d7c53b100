/*
 * Groups a home theater shop's goods into an optional activity flag and booking, offline, series
 * and top lists.
 */
package com.garsatix.lib_shop.bean

import com.garsatix.lib_common.bean.TheaterBean
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so missing keys decode to null or an empty list instead of
 * failing.
 */
@Serializable
data class HomeTheaterShopBean(
    val activityGoodsFlag: ActivityTheater? = null,
    val bookingGoodsList: List<TheaterBean> = emptyList(),
    val offlineGoodsList: List<TheaterBean> = emptyList(),
    val seriesGoodsList: List<HomeSeriesGoods> = emptyList(),
    val topGoodsList: List<TheaterBean> = emptyList()
)
