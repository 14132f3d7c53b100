package com.garsatix.game.bean

/**
 * 所有线索数据
 */
@kotlinx.serialization.Serializable
data class DMClueAllDataBean(
    val clueList: MutableList<ClueDetailBean> = arrayListOf(),
    val roundId: String = "",
    val roundName: String = "",
    //线索是否有红点
    var clueRedMarkFlag: Boolean = false,
    val countNum: Int = 0,
    val roundOrderNum: Int = 0,
    var isSelected:Boolean = false
)
