/*
 * Serializable record of one shop entry's id, name, image, detail, type and bind number.
 */
package com.garsatix.lib_shop.bean

import kotlinx.serialization.Serializable

/**
 * Null defaults let keys that are absent from the input decode as null.
 */
@Serializable
data class SyncJubenBean (
    var bindNumber: Int? = null,
    var shopDetail: String? = null,
    var shopId: String? = null,
    var shopImg: String? = null,
    var shopName: String? = null,
    var type: Int? = null
)
