/*
 * Room record that both kotlinx.serialization and java.io.Serializable can handle; only isSelected
 * can change.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class ItemRoomBean(
    val id: String,
    val roomCode: String,
    val roomName: String,
    var isSelected: Boolean = false,
) : java.io.Serializable
