/*
 * Serializable gift data whose Int and list decode as zero and empty when their keys are absent.
 */
package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

@Serializable
data class GiftBean(val integral: Int = 0, val kbGiftList: List<GiftInfoBean> = listOf())
