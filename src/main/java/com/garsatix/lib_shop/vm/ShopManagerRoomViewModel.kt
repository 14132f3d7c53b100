/*
 * Fetches the shop's room list and pushes it to roomList for observers.
 */
package com.garsatix.lib_shop.vm

import com.drake.net.Get
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_shop.bean.ShopRoomBean
import com.kunminx.architecture.domain.message.MutableResult

class ShopManagerRoomViewModel : BaseViewModel() {
    val roomList : MutableResult<List<ShopRoomBean>> = MutableResult();
    fun getRoomList_2() {
        netLife {
            val result = Get<List<ShopRoomBean>>("/yxh/my/shop/room/list") {

            }.await()
            // Each call replaces the whole list rather than appending.
            roomList.value = result
        }

    }
}
