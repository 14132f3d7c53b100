/*
 * Serializable guide entry holding optional text content and an image URL, both defaulting to
 * null.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

@Serializable
data class GuideInfoBean(
    var content: String? = null,
    var imgUrl: String? = null,
)
