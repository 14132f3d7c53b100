package com.garsatix.game.event

/**
 * DM发送线索事件。
 */
data class DMSendClueEvent(val clueId: String = "")
