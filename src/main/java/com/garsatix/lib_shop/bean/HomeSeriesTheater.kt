/*
 * Serializable record of a theater series; every field has a default, so any key may be absent
 * when decoding.
 */
package com.garsatix.lib_shop.bean

import kotlinx.serialization.Serializable

@Serializable
data class HomeSeriesTheater(
    val grade: String = "",
    val id: String = "",
    val name: String = "",
    val oneIntro:String = "",
    val poster: String = ""
)
