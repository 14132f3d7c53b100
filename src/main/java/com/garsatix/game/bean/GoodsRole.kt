package com.garsatix.game.bean

import kotlinx.serialization.Serializable

/**
 * 游戏角色信息
 */
@Serializable
data class GoodsRole(
    var avatar: String,
    val detail: String,
    val gender: Int,
    val icon: String,
    val id: String,
    var name: String,
    var isSelected: Boolean = false,     // 是否被选中
    var isCross: Boolean = false
)
