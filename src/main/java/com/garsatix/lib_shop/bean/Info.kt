/*
 * Serializable data record whose business-license fields and shopCode have defaults, so decoding
 * accepts input lacking them; only shopCode also accepts null.
 */
package com.garsatix.lib_shop.bean

import kotlinx.serialization.Serializable

/**
 * Keys without defaults are required when decoding.
 */
@Serializable
data class Info(
    val businessLicense: String="",
    val businessLicenseCode: String="",
    val businessLicenseLegal: String="",
    val businessLicenseName: String="",
    val businessLicenseStatus: Int=0,
    val compereId: String,
    val delFlag: Int,
    val detail: String,
    val fansNum: Int,
    val goodsNum: Int,
    val id: String,
    val logUrl: String,
    val name: String,
    val offFlag: Int,
    val roomNum: Int,
    val status: Int,
    val userId: String,
    val shopCode: String?= "",
)
