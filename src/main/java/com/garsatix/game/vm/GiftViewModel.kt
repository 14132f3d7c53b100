/*
 * Fetches a room's gift list, sends a gift reward and requests a room settlement, each as a
 * request awaited inside a netLife block, publishing results through the three MutableResult
 * holders for observers. The reward result is built locally rather than read from the response.
 */
package com.garsatix.game.vm

import com.drake.net.Get
import com.drake.net.Post
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_common.bean.GameSettlementBean
import com.garsatix.lib_common.bean.GiftBean
import com.garsatix.lib_common.bean.GiftInfoBean
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.garsatix.lib_common.bean.UserGiftInfoBean
import com.garsatix.lib_common.config.UserInfo
import com.kunminx.architecture.domain.message.MutableResult

class GiftViewModel : BaseViewModel() {

    val giftDataLD = MutableResult<GiftBean>()

    val rewardResultLD = MutableResult<UserGiftInfoBean>()

    val gameSettlementLD = MutableResult<GameSettlementBean>()

    fun getGiftList(roomId: String) {

        netLife {
            val data =
                Get<GiftBean>("/yxh/player/room/gift/list") { setQuery("roomId", roomId) }.await()
            giftDataLD.postValue(data)
        }
    }

    /**
     * A null gift still sends the request, with empty strings for id, name and image.
     */
    fun rewardGift(gift: GiftInfoBean?, giftNum: Int, roomId: String) {
        netLife {
            Post<OnlyOneParamBean<String?>?>("/yxh/player/room/gift/reward") {
                json(
                    hashMapOf(
                        "giftId" to gift?.id.orEmpty(),
                        "giftNum" to giftNum,
                        "roomId" to roomId
                    )
                )
            }.await()
            // Reached only if the awaited POST returns without throwing; the response body is
            // discarded, and the record combines the cached user head and name with the gift sent.
            val userGiftInfo = UserGiftInfoBean(
                UserInfo.userHead.orEmpty(),
                UserInfo.userName.orEmpty(),
                gift?.name.orEmpty(),
                gift?.imgUrl.orEmpty(),
                giftNum
            )
            rewardResultLD.postValue(userGiftInfo)
        }
    }

    fun dmRoomSettle(roomId: String) {
        netLife {
            val data = Post<GameSettlementBean?>("/yxh/compere/room/settle/$roomId").await()
            // A null response posts nothing, so observers keep any earlier settlement.
            data?.let {
                gameSettlementLD.postValue(it)
            }
        }
    }
}
