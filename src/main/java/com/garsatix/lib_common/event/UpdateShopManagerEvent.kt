package com.garsatix.lib_common.event

/**
 * Description: 更新小店管理事件
 */
class UpdateShopManagerEvent
