/*
 * Plain state pair of an integer type and an isFor flag; not serializable.
 */
package com.garsatix.game.bean

data class AppForBacStateBean(
    val type: Int,
    val isFor: Boolean = true // 默认是在前台面
)
