/*
 * Holds one clue record as a serializable value; every property has a default, so decoding works
 * when keys are missing.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

/**
 * The generated serializer fills absent keys with these defaults: null for every property except
 * id.
 */
@Serializable
data class RoleReqDeepClueInfo(
    val canPublicFlag: Int? = null,
    val clueText: String? = null,
    val clueType: Int? = null,
    val deepFlag: Int? = null,
    val fileUrl: String? = null,
    val id: String = "",
    val name: String? = null,
    val publicFlag: Int? = null,
    val roleName: String? = null,
    val type: Int? = null
)
