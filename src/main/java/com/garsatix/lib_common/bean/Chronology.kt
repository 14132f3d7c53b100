/*
 * Holds a calendar type string and an id, both empty by default.
 */
package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

/**
 * Works with both kotlinx serialization and java.io serialization.
 */
@Serializable
data class Chronology(
    val calendarType: String = "",
    val id: String = ""
):java.io.Serializable
