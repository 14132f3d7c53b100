/*
 * Holds business license details as a serializable record, with every field nullable and
 * defaulting to empty or zero.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

/**
 * The defaults let kotlinx decoding succeed when a field is missing.
 */
@Serializable
data class BusinessBean(
    var businessLicense: String? = "",//营业执照
    var businessLicenseCode: String? = "",//营业执照编号
    var businessLicenseLegal: String? = "",//营业执照法人
    var businessLicenseName: String? = "",//营业执照名称
    var businessLicenseStatus: Int? = 0//营业执照状态
)
