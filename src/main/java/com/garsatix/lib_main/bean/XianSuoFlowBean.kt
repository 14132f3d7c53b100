/*
 * Serializable flow item holding audit fields, a parent link with level, integer flags and a
 * selection state, where select is a second name that reads and writes isSelect.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

/**
 * Only select goes unserialized, since it has no backing field.
 */
@Serializable
data class XianSuoFlowBean(
    var createBy: String? = null,
    var createTime: String? = null,
    var delFlag: Int? = null,
    var goodsId: String? = null,
    var id: String? = null,
    var level: Int? = null,
    var name: String? = null,
    var parentId: String? = null,
    var type: Int? = null,
    var updateBy: String? = null,
    var updateTime: String? = null,
    var validFlag: Int? = null,
    var isSelect: Boolean = false
) {
    // The filters write select; it is isSelect.
    var select: Boolean
        get() = isSelect
        /**
         * isSelect already compiles to a JVM setter named setSelect, so this setter is renamed to
         * avoid a signature clash.
         */
        @JvmName("setSelectValue") set(value) { isSelect = value }
}
