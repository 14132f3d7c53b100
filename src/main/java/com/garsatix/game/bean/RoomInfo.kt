package com.garsatix.game.bean

import com.garsatix.lib_common.bean.TheaterBean
import kotlinx.serialization.Serializable

/**
 * Only roomCode has no default, so decoding fails without it; other missing fields keep their
 * defaults, leaving roomStatus at -1.
 */
@Serializable
data class RoomInfo(
    var goods: TheaterBean? = null,// 当前直播商品信息
    val roomCode: String,
    val chatNote: String? = null,// 房间通告
    val compereCommentsFlag: Boolean = false,// 主播录播评论标识 0：关闭 1：开启
    val kbShopRoom: ItemRoomBean? = null, // 达人巨浪商品录播房间信息
    val roomEndTime: Long = 0L, // 直播间录播的最大倒计时
    val roomType: Int = 0, // 直播间类型 0-录播间 1-录播闲置间，房间类型为闲置间则直播间剩余时长无限制
    val roomStatus: Int = -1, // 直播间状态：0-空闲 1-忙碌中 2-闲置中
    val goodsIntegral: Int = 0, // 商品表内积分商品总数量
    val needRecordLog :Int =0 // 需要录制  0需要录制，1不需要录制
)
