/*
 * Holds two observable results: one filled by fetching the player's offline room data, the other
 * carrying a room id supplied by callers.
 */
package com.garsatix.lib_main.vm

import com.drake.net.Get
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_main.bean.BackRoomBean
import com.kunminx.architecture.domain.message.MutableResult

class JoinRoomViewModel : BaseViewModel() {

    val backRoomInfo = MutableResult<BackRoomBean>()
    val roomIdLD = MutableResult<String>()

    fun gamingRoom() {
        netLife {
            val bean = Get<BackRoomBean>(
                "/yxh/player/room/getRoomRoleOfflineData/"
            ).await()

            backRoomInfo.postValue(bean)

        }
    }

    fun setRoomId(roomId: String) {
        // Empty ids are dropped, so roomIdLD observers never receive an empty string.
        if (roomId.isEmpty()) {
            return
        }
        roomIdLD.postValue(roomId)

    }


}
