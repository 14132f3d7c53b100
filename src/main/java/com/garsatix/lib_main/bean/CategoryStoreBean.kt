/*
 * Holds one page of store records along with its paging counters, for kotlinx.serialization.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the input still decode.
 */
@Serializable
data class CategoryStoreBean(
    var current: Int? = null,
    var hitCount: Boolean? = null,
    var pages: Int? = null,
    var records: List<StoreRecord?>? = null,
    var searchCount: Boolean? = null,
    var size: Int? = null,
    var total: Int? = null
)
