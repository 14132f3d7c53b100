/*
 * Holds a code and a message, both defaulting to empty strings.
 */
package com.garsatix.lib_common.bean

data class BackResultInfoBean(
    val code: String = "",
    val msg: String = ""
)
