/*
 * Serializable data holder pairing a nullable list of CluePlaceItemBean entries with Int fields
 * and a string id; every field may be null.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class SearchCluePlaceBean(
    val clueMax: Int?,
    val flowId: String?,
    val list: List<CluePlaceItemBean>?,
    val privateChatFlag: Int?,
    val publicClueFlag: Int?,
    val relateFlag: Int?,
    val remainingClueNum: Int?
)
