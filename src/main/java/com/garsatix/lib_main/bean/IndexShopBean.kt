package com.garsatix.lib_main.bean

import com.garsatix.lib_common.bean.PageListBean
import kotlinx.serialization.Serializable

/**
 * Reply of /yxh/shop/index/getHomeShopList: the user's own shop, if any, and a page of shops.
 */
@Serializable
data class IndexShopBean(
    val myHomeShopInfo: MyHomeShopInfo? = null,
    val homeShopInfoIPage: PageListBean<Record>
)
