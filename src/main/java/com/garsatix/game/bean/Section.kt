/*
 * Holds one serializable goods section with its name, an optional detail list and three mutable
 * flags.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

/**
 * The flags default to false when absent from decoded input, and the detail list may be null.
 */
@Serializable
data class Section(
val id:String,
val goodsSectionName:String,
val goodsSectionDetailList:MutableList<SectionDetail>?,
var isSend:Boolean = false,
var isSelected:Boolean = false,
var isRead:Boolean = false
)
