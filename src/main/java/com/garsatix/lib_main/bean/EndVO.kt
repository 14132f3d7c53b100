package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

/**
 * The ending part of a ScriptVO.
 */
@Serializable
data class EndVO(
    var content: String? = null,
    var flowChildId: String? = null,
    var type: Int? = null,
)
