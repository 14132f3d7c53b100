/*
 * Holds one user's quota record, with income totals, profile text and status codes, as an
 * immutable value that can be decoded from or encoded to serialized form.
 */
package com.garsatix.lib_common.bean

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so kotlinx decoding fills absent keys with zero or an empty
 * string, and java.io.Serializable also lets instances go through Java serialization.
 */
@Serializable
data class QuotaUserBean(
    val agoraId: Int = 0,
    val availableIncome: Int = 0, //可用收益
    val code: String = "",
    val createTime: String = "",
    val delFlag: Int = 0,
    val gender: Int = 0,
    val id: String = "",
    val leaderCount: Int = 0,
    val name: String = "",
    val phone: String = "",
    val shopId: Int = 0,
    val signature: String = "",//个性签名
    val sourceKey: Int = 0,
    val sourceText: String = "",
    val status: Int = 0,
    val testFlag: Int = 0,
    val totalRevenue: Int = 0,// 总收益
    val type: Int = 0,
    val updateTime: String = "",
    val url: String = "",
    val userId: String = ""
) : java.io.Serializable
