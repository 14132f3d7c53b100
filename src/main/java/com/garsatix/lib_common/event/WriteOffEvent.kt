package com.garsatix.lib_common.event

/**
 * Description: 核销事件
 */
class WriteOffEvent
