/*
 * Serializable payload pairing a list of Compere entries with a separate count, both read-only.
 */
package com.garsatix.lib_shop.bean

import kotlinx.serialization.Serializable

@Serializable
data class ShopManageCompere(
    val compereList: List<Compere>,
    val num: Int
)
