package com.garsatix.lib_shop.bean

import kotlinx.serialization.Serializable

/**
 *
 * @param id shopId
 *
 * @param userType 用户类型
 */
@Serializable
data class ShopDetailBean(
    //是否开通营业执照审核
    val businessLicenseStatus: Int?=0,
    val compereList: List<Compere>?,
    val detail: String = "暂无详情",
    var fansNum: Int,
    val goodsNum: Int,
    val id: String,
    var joinFansFlag: Int,
    val joinShopCompereFlag: Int,
    //开播权限列表
    val kbRoomAuthGoodsList: List<KbRoomAuthGoods>?,

    val logUrl: String,
    val name: String,
    val roomNum: Int,
    //房间列表
    val roomsLists: List<RoomsLists>?,
    val userType:Int?=1,
    //审核状态
    val auditState: Int?,
)
