package com.garsatix.lib_common.bean

/**
 * What the DM room hands to the settlement screen when it closes (passed as a Serializable extra).
 */
data class DMEndGameBean(
    val isStartGame: Boolean,
    val isOver: Boolean,
    val isClose: Boolean,
    val roomTypeParam: Int,
    val isFirstDM: Boolean,
    val theaterName: String,
    val theaterId: String,
    val roomId: String
) : java.io.Serializable
