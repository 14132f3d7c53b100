package com.garsatix.game.event

/**
 * DM公开线索事件。
 */
data class DMOpenClueEvent(val clueId: String = "")
