/*
 * Runs two independent requests, one joining a room by id and one fetching an RTC token for a
 * channel, and publishes each parsed result to its own observable holder.
 */
package com.garsatix.lib_shop.vm

import com.drake.net.Get
import com.drake.net.Post
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_common.bean.JoinRoomBean
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.kunminx.architecture.domain.message.MutableResult

class ShopJoinRoomViewModel : BaseViewModel() {
    val joinResult = MutableResult<JoinRoomBean>()
    fun joinRoomByRoomId(roomId: String) {
        netLife {
            // Sends roomId as a query parameter, and await suspends until the response is parsed
            // into JoinRoomBean.
            val joinRoomBean: JoinRoomBean = Get<JoinRoomBean>("/yxh/player/room/roleJoinRoom") {
                setQuery("roomId", roomId)
            }.await()
            joinResult.postValue(joinRoomBean)
        }
    }
    val tokenLD = MutableResult<String>()
    fun getToken(s: String) {
        netLife {
            // Posts the channel name as a JSON body and keeps only the key field of the wrapped
            // response.
            val token: String = Post<OnlyOneParamBean<String>>("/yxh/agoral/rtcToken") {
                json(hashMapOf("channel" to s))
            }.await().key

            tokenLD.postValue(token)
        }
    }

}
