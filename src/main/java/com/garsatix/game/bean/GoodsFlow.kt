/*
 * Goods record, serializable by kotlinx.serialization and by Java; only state can change after
 * construction.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class GoodsFlow(
    val id: String,
    val level: Int,
    val name: String? = null,
    val typeName: String,
    var state: Int = 0,
    val type: Int,
) : java.io.Serializable
