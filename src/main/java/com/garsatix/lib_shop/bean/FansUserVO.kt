/*
 * Holds one fan user's profile and counts as a serializable data record.
 */
package com.garsatix.lib_shop.bean

import kotlinx.serialization.Serializable

/**
 * A missing signatur decodes to an empty string, while an explicit null stays null.
 */
@Serializable
data class FansUserVO(
    val changeIntegral: Int,
    val gender: Int,
    val name: String,
    val playNum: Int,
    val signatur: String? = "",
    val url: String,
)
