/*
 * Serializable triple of an integer key, a type string and a value string.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

@Serializable
data class Source(
    val key: Int,
    val type: String,
    val value: String
)
