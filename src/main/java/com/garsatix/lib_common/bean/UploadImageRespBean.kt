/*
 * Serializable upload response with one image URL, which must be present when decoded.
 */
package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

@Serializable
data class UploadImageRespBean(
    val url: String
)
