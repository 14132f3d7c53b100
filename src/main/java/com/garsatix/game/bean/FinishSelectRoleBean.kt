/*
 * Serializable room payload; decoding requires roomId and list, while flowId may be absent.
 */
package com.garsatix.game.bean

import kotlinx.serialization.Serializable

@Serializable
data class FinishSelectRoleBean(
    val flowId: String? = null,    //流程id
    val list: List<Bean>,
    val roomId: String,      //房间id
)
