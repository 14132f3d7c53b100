/*
 * Pairs a room id with clue ids; both default to empty.
 */
package com.garsatix.game.bean

data class RolePublicClueReq(
    val clueIdList: List<String> = emptyList(),
    val roomId: String = "",
)
