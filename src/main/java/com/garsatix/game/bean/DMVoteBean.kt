package com.garsatix.game.bean

import kotlinx.serialization.Serializable

/**
 * Both flags default to 1, meaning not opened, so shown.
 */
@Serializable
data class DMVoteBean(
    val answerFlag: Int = 1,  //0 已打开(隐藏)  ， 1 未打开(显示)
    val voteFlag: Int = 1   //0 已打开(隐藏)  ， 1 未打开(显示)
)
