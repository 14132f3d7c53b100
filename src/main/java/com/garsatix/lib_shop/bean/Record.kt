/*
 * Mutable serializable record of nullable fields; missing ones default to zero, an empty string or
 * null.
 */
package com.garsatix.lib_shop.bean

import kotlinx.serialization.Serializable

@Serializable
data class Record constructor(
    var changeIntegral: Int? = 0,
    var gender: Int? = 0,
    var name: String? = null,
    var playNum: Int? = null,
    var signatur: String? = "",
    var url: String? = null
)
