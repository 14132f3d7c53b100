/*
 * Serializable data holding clue places and identifiers; every property has a default, so decoding
 * tolerates missing keys.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

/**
 * hideClueNum decodes as 0 when absent, while hideClueRoleNum stays null.
 */
@Serializable
data class ClueAllDataBean (
    val addressList: List<CluePlaceBean>? = null,
    val goodsId: String? = null,
    val hideClueNum: Int = 0,
    val hideClueRoleNum: Int? = null,
    val roleId: String? = null,
    val roomId: String? = null,
    val userId: String? = null
)
