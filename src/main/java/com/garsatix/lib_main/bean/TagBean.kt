package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so JSON lacking a key still decodes.
 */
@Serializable
data class TagBean(
    var id: Int? = null,
    var name: String? = null,
    var isSelect: Boolean = false
) {
    // The filters write select; it is isSelect.
    var select: Boolean
        get() = isSelect
        @JvmName("setSelectValue") set(value) { isSelect = value }
}
