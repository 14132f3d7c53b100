package com.garsatix.game.bean

/**
 * 派发线索
 */
data class DMSendClueReq(val clueId: String, val roleIdList: List<String>, val roomId: String)
