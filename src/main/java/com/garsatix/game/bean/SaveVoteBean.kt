package com.garsatix.game.bean

import kotlinx.serialization.Serializable

/**
 * @Describe:保存投票
 **/
@Serializable
data class SaveVoteBean(
    val answerInfo: List<AnswerInfo>,
    val flowId: String?,
    val goodsId: String?,
    val roomId: String?
)
