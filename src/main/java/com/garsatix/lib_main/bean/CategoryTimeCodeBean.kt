package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

/**
 * Absent fields decode to these defaults, but code and tag may still be explicit null.
 */
@Serializable
data class CategoryTimeCodeBean(
    var code: Int? = 0,
    var tag: String? = "",
    var isSelect: Boolean = false,
) {
    // The filters write select; it is isSelect.
    var select: Boolean
        get() = isSelect
        @JvmName("setSelectValue") set(value) { isSelect = value }
}
