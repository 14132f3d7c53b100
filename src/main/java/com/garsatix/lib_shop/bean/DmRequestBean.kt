/*
 * Mutable request payload of five nullable fields, made serializable by kotlinx.serialization.
 */
package com.garsatix.lib_shop.bean

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so an instance can start empty and be filled later.
 */
@Serializable
data class DmRequestBean(
    var authId: String? = null,
    var gender: Int? = null,
    var name: String? = null,
    var signature: String? = null,
    var url: String? = null
)
