/*
 * Maps a JSON payload with two clue lists (main and hidden), a hide flag and flow, role and room
 * ids to Kotlin fields through kotlinx.serialization.
 */
package com.garsatix.game.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only maxHideNum and userEvidenceTimeNum have defaults, 0 and 30300, which decoding uses when
 * their keys are absent from the input.
 */
@Serializable
data class SearchClueResultBean(
    @SerialName("flowId")
    val flowId: String?,
    @SerialName("hideFlag")
    val hideFlag: Boolean?,
    @SerialName("list")
    val list: MutableList<GotoSearchClueBean>?,
    @SerialName("hideClueList")
    val hideClueList: MutableList<GotoSearchClueBean>?,
    @SerialName("maxHideNum")
    val maxHideNum: Int = 0,
    @SerialName("roleId")
    val roleId: String?,
    @SerialName("roomId")
    val roomId: String?,
    @SerialName("userEvidenceTimeNum")
    val userEvidenceTimeNum: Long = 30300L
)
