/*
 * Carries shop binding fields for kotlinx serialization; every field is nullable and defaults to
 * null, so absent keys still decode.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

@Serializable
data class BindCreateShopBean(
    var bindNumber: Int? = null,
    var shopId: String? = null,
    var shopName: String? = null,
    var type: Int? = null,
    var shopDetail: String? = null,
    var shopImg: String? = null
)
