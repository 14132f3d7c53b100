package com.garsatix.game.bean

/**
 * Body that puts clues on the discussion desk of a room.
 */
data class CluePutDesktopReq(
    val clueList: List<ShareClueData>,
    val roomId: String
)
