/*
 * Serializable record of an id, image URL and name, all nullable.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

@Serializable
data class JubenListBean(
    var id: String? = null,
    var imgUrl: String? = null,
    var name: String? = null
)
