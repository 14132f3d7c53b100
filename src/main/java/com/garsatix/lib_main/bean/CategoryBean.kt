package com.garsatix.lib_main.bean

/**
 * isSelect counts in equals and hashCode, so toggling it changes equality.
 */
data class CategoryBean(var name: String, var isSelect: Boolean = false) {
    // The filters write select; it is isSelect.
    var select: Boolean
        get() = isSelect
        @JvmName("setSelectValue") set(value) { isSelect = value }
}
