package com.garsatix.game.bean

/**
 * 处理线索
 */
data class DMHandleClueReq(
    val roomId: String = "",
    val roundClueReq: List<RoundClueReq> = emptyList(),
    val userId: String? = null
)
