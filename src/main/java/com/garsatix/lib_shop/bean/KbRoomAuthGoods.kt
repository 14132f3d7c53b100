/*
 * Holds one goods entry as a kotlinx-serializable data class with role counts, start price and
 * tags.
 */
package com.garsatix.lib_shop.bean

import kotlinx.serialization.Serializable

/**
 * Only timeDuration has a default, so input may omit it and get an empty string; an explicit null
 * stays null.
 */
@Serializable
data class KbRoomAuthGoods(
    val grade: String,
    val id: String,
    val name: String,
    val poster: String,
    val roleMan: Int,
    val roleUnknown: Int,
    val roleWoman: Int,
    val startPrice: Int,
    val tagNames: String,
    val timeDuration: String? = ""
)
