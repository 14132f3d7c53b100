package com.garsatix.game.bean

import kotlinx.serialization.Serializable

/**
 * One place of a search round; addressFlag false means the place can no longer be searched.
 */
@Serializable
data class CluePlaceItemBean(
    val id: String? = null,
    val name: String? = null,
    val imgUrl: String? = null,
    var addressFlag: Boolean = true
)
