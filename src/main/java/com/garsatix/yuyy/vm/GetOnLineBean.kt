/*
 * Serializable holder for a single nullable key, defaulting to an empty string.
 */
package com.garsatix.yuyy.vm

import kotlinx.serialization.Serializable

@Serializable
data class GetOnLineBean(var key: String? = "")
