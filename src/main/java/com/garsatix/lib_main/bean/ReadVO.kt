package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

// 阅读
@Serializable
data class ReadVO(
    var content: String? = null,
    var task: List<String?>? = null
)
