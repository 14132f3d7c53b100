/*
 * Serializable code-to-value pair, where missing keys decode to zero and an empty string.
 */
package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

@Serializable
data class BankInfoBean(
    val code: Int = 0,
    val value: String = ""
)
