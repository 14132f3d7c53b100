/*
 * Serializable pair of an optional store profile (null by default) and a flag that defaults to
 * false.
 */
package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

@Serializable
data class IndexHomeStoreBean(
    val indexShop: StoreProfileBean? = null,
    val activityGoodsFlag: Boolean = false,
)
