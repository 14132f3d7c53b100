/*
 * Immutable shop summary holding identifiers, text fields and integer counters.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails if any key is absent.
 */
@Serializable
data class MyHomeShopInfo(
    val fansNum: Int,
    val goodsNum: Int,
    val id: String,
    val logUrl: String,
    val name: String,
    val proceedNum: Int,
    val roomNum: Int,
    val waitNum: Int
)
