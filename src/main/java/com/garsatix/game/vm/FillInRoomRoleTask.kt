/*
 * Posts the filled-in room role task on the IO dispatcher and suspends until the request finishes.
 * The response body is discarded.
 */
package com.garsatix.game.vm

import com.drake.net.interfaces.NetDeferred
import com.garsatix.game.bean.GameTaskBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

internal suspend inline fun CoroutineScope.fillInRoomRoleTask(
    task: GameTaskBean,
    roleId: String? = null
) {
    // SupervisorJob detaches the async child from the caller's Job, so a failure does not cancel
    // the caller directly, but await still rethrows it.
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        fillInRoomRoleTaskPost(
            "/yxh/player/room/task/fillInRoomRoleTask",
            setup = FillInRoomRoleTaskBody(task, roleId)
        )
    }).await()
}
