/*
 * Serializable page of generic records, with paging counters such as current, pages, size and
 * total kept as strings.
 */
package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

@Serializable
data class PageListBean<T>(
    val current: String,
    val pages: String,
    val records: List<T>,
    val size: String,
    val total: String
)
