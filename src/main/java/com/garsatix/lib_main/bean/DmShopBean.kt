/*
 * Pairs a required, non-null shop id with its shop name.
 */
package com.garsatix.lib_main.bean

data class DmShopBean(
    var shopId: String,
    var shopName: String,
)
