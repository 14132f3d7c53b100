/*
 * Serializable holder for four optional string fields, all null by default.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

/**
 * Defaults let keys absent from the input decode as null.
 */
@Serializable
data class Video(
    var fileUrl: String? = null,
    var id: String? = null,
    var name: String? = null,
    var poster: String? = null
)
