package com.garsatix.game.bean

/**
 * 主持人端投票结果中每个选项的投票数
 */
@kotlinx.serialization.Serializable
data class CompereVoteNumVO(
    /**
     * 投票选项
     */
    val answer: String,

    /**
     * 选择该项的人数
     */
    val num: Int
)
