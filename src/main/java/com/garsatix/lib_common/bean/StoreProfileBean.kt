package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

//内容详解：店铺主页账户信息
@Serializable
data class StoreProfileBean(
    val detail: String = "",
    val fansNum: Int = 0,
    val goodsNum: Int = 0,
    val id: String = "",
    val logUrl: String = "",
    val name: String = "",
    val roomNum: Int = 0,
    val shopRoomsList:  List<ShopRoomBean> = emptyList(),
    val shopGoodsList: List<TheaterBean> = emptyList(),
    val businessLicenseStatus: Int? = 0  //营业执照状态
)
