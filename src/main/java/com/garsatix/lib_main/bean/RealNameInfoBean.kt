/*
 * Holds a real-name record (ID number, name, status, user id) as plain data.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

/**
 * Field defaults let kotlinx decoding succeed when keys are absent.
 */
@Serializable
data class RealNameInfoBean(
    val delFlag: Int = 0,
    val id: String = "",
    val idNum: String = "",
    val name: String = "",
    val status: Int = 0,
    val userId: String = ""
)
