/*
 * Serializable media record whose fields all default to null, so missing keys still decode.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

@Serializable
data class MediaVO(
    var description: String? = null,
    var fileUrl: String? = null,
    var id: String? = null,
    var mediaType: String? = null,
    var name: String? = null,
    var typeName: String? = null
)
