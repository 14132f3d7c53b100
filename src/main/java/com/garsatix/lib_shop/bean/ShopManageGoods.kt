/*
 * Serializable payload pairing Goods entries with a goods count that can be reassigned after
 * decoding.
 */
package com.garsatix.lib_shop.bean

import kotlinx.serialization.Serializable

@Serializable
data class ShopManageGoods(
    val goodsList: List<Goods>,
    var num: Int // 商品数量
)
