/*
 * Casts or type-checks any value; saveAs uses a reified type, while saveAsUnChecked uses an erased
 * one.
 */
package com.garsatix.lib_common.extend

@Suppress("UNCHECKED_CAST")
inline fun <reified T> Any.saveAs(): T = this as T

@Suppress("UNCHECKED_CAST")
inline fun <reified T> Any.isEqualType(): Boolean = this is T

@Suppress("UNCHECKED_CAST")
fun <T> Any.saveAsUnChecked(): T = this as T
