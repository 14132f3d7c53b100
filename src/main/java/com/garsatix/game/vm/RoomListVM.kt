/*
 * Loads the shop room list with an HTTP GET inside netLife and publishes it through roomListLD.
 */
package com.garsatix.game.vm

import com.drake.net.Get
import com.garsatix.game.bean.ItemRoomBean
import com.garsatix.lib_common.base.BaseViewModel
import com.kunminx.architecture.domain.message.MutableResult

class RoomListVM : BaseViewModel() {
    val roomListLD = MutableResult<MutableList<ItemRoomBean>>()

    fun getRoomList() {
        netLife {
            val list = Get<MutableList<ItemRoomBean>?>("/yxh/compere/room/shop/room/list").await()
            // A null response posts an empty list instead, so observers never receive null.
            if (list == null) roomListLD.postValue(arrayListOf())
            else roomListLD.postValue(list)
        }
    }
}
