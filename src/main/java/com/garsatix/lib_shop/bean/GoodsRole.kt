/*
 * Serializable record of one goods role's text fields plus an Int gender.
 */
package com.garsatix.lib_shop.bean

import kotlinx.serialization.Serializable

/**
 * Absent keys decode to these defaults: empty strings and zero.
 */
@Serializable
data class GoodsRole(
    val avatar: String="",
    val detail: String="",
    val gender: Int=0,
    val icon: String="",
    val id: String="",
    val name: String=""
)
