/*
 * Pairs the Int num with a list of Room values for kotlinx.serialization.
 */
package com.garsatix.lib_shop.bean

import kotlinx.serialization.Serializable

@Serializable
data class ShopManageRoom(
    val num: Int,
    val roomList: List<Room>
)
