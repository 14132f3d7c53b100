/*
 * Serializable id plus read state; only readFlag can change after construction.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class SendSectionIds(
    val id: String,
    val finishRead: Boolean,
    var readFlag:Int
)
