/*
 * Serializable holder of a required Source list plus an optional video URL and poster, both
 * defaulting to null.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

@Serializable
data class ChannelListBean(
    val sourceList : List<Source>,
    val videoUrl : String? = null,
    val videoPoster: String? = null
)
