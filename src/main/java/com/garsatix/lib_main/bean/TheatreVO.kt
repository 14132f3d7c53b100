/*
 * Serializable value pairing optional text with a nullable list of MediaVO entries.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

@Serializable
data class TheatreVO(
    var content: String? = null,	   //文本
    var mediaVOList: List<MediaVO?>? = null,	   //媒介列表
)
