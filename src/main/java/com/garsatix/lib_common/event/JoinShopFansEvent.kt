package com.garsatix.lib_common.event

/**
 * Description: 加入小店粉丝事件
 */
class JoinShopFansEvent
