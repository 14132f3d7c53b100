/*
 * Serializable guide entry that pairs text content with an integer type code.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class DMGuidebean(val content: String, val type: Int)
