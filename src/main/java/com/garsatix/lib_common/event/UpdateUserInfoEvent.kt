package com.garsatix.lib_common.event

/**
 * Description: 更新用户信息
 */
class UpdateUserInfoEvent
