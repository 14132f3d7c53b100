/*
 * Data class wrapping one clue id, without a @Serializable annotation.
 */
package com.garsatix.game.bean

data class ShareClueData(
    val clueId:String,
)
