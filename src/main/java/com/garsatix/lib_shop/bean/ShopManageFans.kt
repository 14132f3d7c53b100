/*
 * Serializable payload pairing FansUserVO entries with a count that can be reassigned after
 * decoding.
 */
package com.garsatix.lib_shop.bean

import kotlinx.serialization.Serializable

@Serializable
data class ShopManageFans(
    val fansUserVOList: List<FansUserVO>,
    var num: Int

)
