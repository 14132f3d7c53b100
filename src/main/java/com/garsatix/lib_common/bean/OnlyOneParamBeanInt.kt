/*
 * Serializable holder for one integer count, which defaults to zero when the field is absent.
 */
package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

@Serializable
data class OnlyOneParamBeanInt(
    val surplusNum:Int = 0
)
