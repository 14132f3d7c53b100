package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

/**
 * A date-time as the server writes it (the fields of a serialized LocalDateTime).
 */
@Serializable
data class CommonTimeBean(
    val year: Int = 0,
    val monthValue: Int = 0,
    val dayOfMonth: Int = 0,
    val dayOfYear: Int = 0,
    val dayOfWeek: String = "",
    val month: String = "",
    val hour: Int = 0,
    val minute: Int = 0,
    val second: Int = 0,
    val nano: Int = 0,
    val chronology: Chronology = Chronology()
) : java.io.Serializable
