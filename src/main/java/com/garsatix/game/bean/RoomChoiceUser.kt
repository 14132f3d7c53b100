/*
 * Serializable record pairing a role name with several user ids and an id.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

/**
 * The kotlinx serialization plugin generates the serializer, keyed by property names.
 */
@Serializable
data class RoomChoiceUser(
    val roleName: String,
    val userId: List<String>,
    val id: String
)
