/*
 * Builds the JSON body for the fill-in room role task request. It combines the task's id and
 * value, the optional role id and the current game room id.
 */
package com.garsatix.game.vm

import com.blankj.utilcode.util.GsonUtils
import com.drake.net.request.BodyRequest
import com.garsatix.game.bean.GameTaskBean
import com.garsatix.game.bean.RoleTaskReq
import com.garsatix.lib_common.config.UserInfo

internal class FillInRoomRoleTaskBody(
    private val task: GameTaskBean,
    private val roleId: String? = null
) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        // A null roleId or null room id is sent as an empty string rather than being left out.
        request
            .json(
                GsonUtils.toJson(
                    RoleTaskReq(
                        id = task.id,
                        roleId = roleId ?: "",
                        roomId = UserInfo.gameRoomId ?: "",
                        taskValue = task.taskValue
                    )
                )
            )
    }
}
