/*
 * Builds the JSON body for the search-clue POST request from the constructor's address and flow
 * ids plus the goods, room and user ids read from UserInfo each time it is invoked.
 */
package com.garsatix.game.vm

import com.garsatix.lib_common.config.UserInfo

internal class GotoSearchClueBodyBlock(
    private val addressId: String?,
    private val flowId: String,
) : ((com.drake.net.request.BodyRequest) -> Unit) {
    override fun invoke(post: com.drake.net.request.BodyRequest) {
        val body = hashMapOf<String, Any?>().apply {
            // A null addressId is still stored as a key with a null value.
            this["addressId"] = addressId
            this["flowId"] = flowId
            this["goodsId"] = UserInfo.gameGoodsId
            this["roomId"] = UserInfo.gameRoomId
            this["userId"] = UserInfo.userId
        }
        post.json(body)
    }
}
