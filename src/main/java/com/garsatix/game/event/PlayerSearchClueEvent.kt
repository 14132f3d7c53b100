/*
 * Carries a tag, a position and an optional search-clue bean, each with a default.
 */
package com.garsatix.game.event

import com.garsatix.game.bean.GotoSearchClueBean

data class PlayerSearchClueEvent(
    val tag: String = "",
    val position: Int = 0,
    val data: GotoSearchClueBean? = null
)
