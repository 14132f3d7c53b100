/*
 * Serializable script record whose mutable fields default when absent from input and hold view
 * state such as selection, sent status and scroll offset.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class ScriptVO(
    val endVO: EndVO?,
    val id: String,
    val name: String,
    val readVO: ReadVO?,
    val theatreVO: TheatreVO?,
    val type: Int,
    var isOpen:Boolean = false,
    var isRead:Boolean = false,
    var isSelected:Boolean = false,
    var scrollPosition:Int = 0, //文稿滚动位置
    var isSend:Boolean = false
)
