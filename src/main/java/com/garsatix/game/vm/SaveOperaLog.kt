/*
 * Posts one operation-log entry to a fixed path and suspends until the reply is converted.
 */
package com.garsatix.game.vm

import com.drake.net.interfaces.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

/**
 * 上报操作日志
 */
internal suspend fun CoroutineScope.saveOperaLog(
    flowId: String?,
    operaType: Int,
    type: Int,
    msg: String?,
    roomId: String?
) {
    // The fresh SupervisorJob replaces the receiver's job as parent, so the request is not
    // cancelled along with the caller's scope, though await still rethrows its failure.
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        OperateLogPost("/yxh/base/saveOperaLog", null, OperateLogBlock(flowId, operaType, type, msg, roomId)).invoke(this)
    }).await()
}
