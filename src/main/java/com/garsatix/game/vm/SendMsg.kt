/*
 * Posts a broadcast message built from flow, room, scene and message type, running the request on
 * the IO dispatcher.
 */
package com.garsatix.game.vm

import com.drake.net.interfaces.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

suspend fun CoroutineScope.sendMsg(
    flowId:String,
    roomId: String,
    sceneType: String,
    messageType: Int,
) {
    // The explicit SupervisorJob becomes the parent of async in place of the scope's job; await
    // still suspends until the request finishes and rethrows its failure.
    NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
        sendMsgPost(path = "/yxh/sendMessage/sendBroadcastMessage", tag = null, setup = SendMsgBodyBlock(flowId,roomId,sceneType,messageType))
    }).await()
}
