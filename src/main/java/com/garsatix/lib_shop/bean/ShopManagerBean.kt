/*
 * Groups the shop-management sections into one kotlinx.serialization object, with hasDmApply as a
 * Boolean but isBindYpShop carried as an Int.
 */
package com.garsatix.lib_shop.bean

import kotlinx.serialization.Serializable

@Serializable
data class ShopManagerBean(
    val hasDmApply: Boolean,
    val info: Info,
    val shopManageCompere: ShopManageCompere,
    val shopManageFans: ShopManageFans,
    val shopManageGoods: ShopManageGoods,
    val shopManageRoom: ShopManageRoom,
    val isBindYpShop: Int
)
