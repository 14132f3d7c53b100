/*
 * Serializable pair of money amounts, both kept as strings, plus a mutable selection flag that
 * starts false.
 */
package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

@Serializable
data class PayItemBean(val virtualMoney: String, val realMoney: String, var isSelect: Boolean = false)
