/*
 * Serializable ID card record; its four string fields all default to empty.
 */
package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

@Serializable
data class IDCardInfoBean(
    val address: String = "",
    val idNum: String = "",
    val name: String = "",
    val status: String = ""
)
