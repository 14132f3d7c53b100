/*
 * Holds a shop's profile decoded by kotlinx.serialization, and can also go through Java
 * serialization.
 */
package com.garsatix.lib_common.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so a key missing from the input decodes as an empty string or zero;
 * only businessLicense, detail and name are mutable.
 */
@Serializable
data class ShopProfilerBean(
    @SerialName("businessLicense")
    var businessLicense: String = "",
    @SerialName("detail")
    var detail: String = "",
    @SerialName("fansNum")
    val fansNum: Int = 0,
    @SerialName("goodsNum")
    val goodsNum: Int = 0,
    @SerialName("id")
    val id: String = "",
    @SerialName("logUrl")
    val logUrl: String = "",
    @SerialName("name")
    var name: String = "",
    @SerialName("roomNum")
    val roomNum: Int = 0
) : java.io.Serializable
