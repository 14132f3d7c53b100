/*
 * Holds one user's withdrawal signing record (bank card, contract, ID card details and status
 * codes) as a value that supports two serialization mechanisms.
 */
package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx decoding accepts input that omits any field, and the
 * java.io.Serializable supertype also permits Java object serialization.
 */
@Serializable
data class WithdrawSignInfoBean(
    // 银行卡
    val bankCardNumber: String = "",
    val bankCode: Int = 0,
    val bankName: String = "",
    val createTime: String = "",
    val delFlag: Int = 0,
    // 合同
    val contractId: String = "",
    // 身份证
    val idCardFront: String = "",
    val idCardName: String = "",
    val idCardNumber: String = "",
    val idCardPhone: String = "",
    val idCardReverse: String = "",
    val processStatus: Int = 0,
    val userId: String = ""
) : java.io.Serializable
