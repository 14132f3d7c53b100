/*
 * Carries an app update's size, download URL, upgrade type and description.
 */
package com.garsatix.lib_main.bean

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so absent keys decode without error.
 */
@Serializable
data class UpdateAppBean(
    var appSize: Int? = null,
    var downloadUrl: String? = null,
    var upgradeType: Int? = null,
    var versionDesc: String? = null
)
