/*
 * Holds a record's counts, identifier, name and log URL as a kotlinx.serialization data class.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

@Serializable
data class Record(
    val fansNum: Int,
    val goodsNum: Int,
    val id: String,
    val logUrl: String,
    val name: String,
    val proceedNum: Int,
    val roomNum: Int,
    val waitNum: Int
)
