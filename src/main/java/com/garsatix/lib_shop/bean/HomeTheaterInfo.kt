/*
 * Groups three optional home-page theater sections for kotlinx.serialization decoding.
 */
package com.garsatix.lib_shop.bean

import com.garsatix.lib_common.bean.PageListBean
import com.garsatix.lib_common.bean.TheaterBean
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a payload missing any section still decodes.
 */
@Serializable
data class HomeTheaterInfo(
    val indexGoods: List<TheaterBean>? = null,
    val recommendGoodsList: PageListBean<TheaterBean>? = null,
    val bookingGoods: QuotaTheaterBean? = null
)
