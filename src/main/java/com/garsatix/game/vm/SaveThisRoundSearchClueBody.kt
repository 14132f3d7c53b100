/*
 * Builds the JSON body that saves this round's clues. It combines the constructor's flowId, the
 * goods, room and user ids read from UserInfo, and whatever clue list the view model returns at
 * invocation time. Missing goods or room ids are sent as empty strings.
 */
package com.garsatix.game.vm

import com.blankj.utilcode.util.GsonUtils
import com.drake.net.request.BodyRequest
import com.garsatix.game.bean.UpdateClueRequestBean
import com.garsatix.lib_common.config.UserInfo

internal class SaveThisRoundSearchClueBody(
    private val flowId: String,
    private val viewModel: ClueViewModel
) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val req = UpdateClueRequestBean(
            flowId = flowId,
            goodsId = UserInfo.gameGoodsId ?: "",
            list = viewModel.getThisRoundClueListOfSave(),
            roomId = UserInfo.gameRoomId ?: "",
            userId = "${UserInfo.userId}"
        )
        request.json(GsonUtils.toJson(req))
    }
}
