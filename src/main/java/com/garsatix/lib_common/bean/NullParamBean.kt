package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

/**
 * @Description: 空参
 */
@Serializable
data class NullParamBean(val data: String? = null)
