/*
 * Reading item holding content text, task strings and a mutable completion flag.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

/**
 * With a default value, isReadDone may be absent from decoded input.
 */
@Serializable
data class ReadVO(
    val content: String,
    val task:List<String>,
    /**
     * 阅读完成
     */
    var isReadDone:Boolean = false
)
