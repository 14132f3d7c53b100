/*
 * Holds wallet income and integral figures for kotlinx.serialization encoding and decoding.
 */
package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

/**
 * Defaults let input missing any of these keys still decode, giving zero.
 */
@Serializable
data class MyWalletBean(val availableIncome : Double = 0.0,val integral : Int = 0,val totalRevenue : Double = 0.0)
