/*
 * Serializable item with nullable content, id and name, plus a selection flag that starts false.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

@Serializable
data class JuBenDetailBean(
    var content: String? = null,
    var id: String? = null,
    var name: String? = null,
    var isSelect:Boolean=false
)
