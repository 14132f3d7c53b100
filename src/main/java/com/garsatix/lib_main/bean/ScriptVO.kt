/*
 * Serializable holder for a script's id, name, type, selection flag and optional end, read and
 * theatre data.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input that omits any field.
 */
@Serializable
data class ScriptVO(
    var endVO: EndVO? = null,
    var id: String? = null,
    var name: String? = null,
    var readVO: ReadVO? = null,
    var theatreVO: TheatreVO? = null,
    var type: Int? = null,
    var isSelect:Boolean=false
)
