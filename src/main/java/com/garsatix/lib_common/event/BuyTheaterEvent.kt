package com.garsatix.lib_common.event

/**
 * Description: 购买剧本刷新事件
 */
data class BuyTheaterEvent(val goodsId:String)
