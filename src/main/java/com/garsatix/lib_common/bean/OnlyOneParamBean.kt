package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

/**
 * @Description: 类用于定义只有一个key的请求传参对象
 * @Type 泛型
 */
@Serializable
data class OnlyOneParamBean<Type>(val key: Type)
