package com.garsatix.game.event

/**
 * 玩家公开线索事件。
 */
data class PlayerOpenClueEvent(val clueId: String = "")
