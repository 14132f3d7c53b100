/*
 * Serializable record of six required strings; without defaults, decoding fails if any key is
 * missing.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class SectionDetail(
    val avatar: String,
    val content: String,
    val goodsSectionId: String,
    val name: String,
    val goodsSectionName: String,
    val roleId: String
)
