/*
 * Serializable record; only flowId and goodsId are required, and the other fields fall back to
 * null or false when absent.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class QuestionVoteBean(
    val answerList: Answer? = null,
    val flowId: String,
    val goodsId: String,
    val isAnswerFlag: Boolean = false,
    val voteList: List<Vote>? = null
)
