package com.garsatix.game.vm

import com.drake.net.interfaces.NetDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

public suspend fun CoroutineScope.quitRoom(roomId: String, userId: String) {
    NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            quitRoomGet("/yxh/player/room/roleQuitRoom/", null) {
                setQuery("roomId", roomId)
                setQuery("id", userId)
            }
        }
    ).await()
}
