/*
 * Holds nullable shop fields as a kotlinx.serialization data class.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a key missing from input decodes as null.
 */
@Serializable
data class SyncJubenBean(
    var bindNumber: Int? = null,
    var shopDetail: String? = null,
    var shopId: String? = null,
    var shopImg: String? = null,
    var shopName: String? = null,
    var type: Int? = null
)
