/*
 * Serializable bean with nullable id and name, plus an isSelect flag defaulting to false.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

@Serializable
data class XiansuoRoundBean(
    var id: String? = null,
    var name: String? = null,
    var isSelect:Boolean=false
)
