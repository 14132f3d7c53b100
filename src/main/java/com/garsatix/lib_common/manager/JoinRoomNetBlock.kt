/*
 * Fetches the join-room data on the IO dispatcher, stores it in JoinRoomManager, then requests the
 * RTC token for the returned room id.
 */
package com.garsatix.lib_common.manager

import com.drake.net.interfaces.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class JoinRoomNetBlock(val roomId: String?,val roomCode: String?, val type: Int) {
    suspend fun execute(scope: CoroutineScope){
        val joinRoomBlock = JoinRoomDataBlock(roomId,roomCode,type)
        //开启async异步发起网络请求
        val deferred = scope.async(Dispatchers.IO + SupervisorJob()) {
            //发起网络请求,在挂起点等待结果
            JoinRoomGetRequest("/yxh/player/room/roleJoinRoom/", null, joinRoomBlock).execute(this)
        }
        //用于包裹网络请求
        val joinRoomBean = NetDeferred(deferred).await()
        JoinRoomManager.joinRoomBean = joinRoomBean
        getRtcToken(joinRoomBean.roomId)
    }
}
