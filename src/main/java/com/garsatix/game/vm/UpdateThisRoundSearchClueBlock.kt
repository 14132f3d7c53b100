/*
 * Builds a request-body configurator that turns this round's saved clues, the flow id and the
 * current user, goods and room ids into JSON.
 */
package com.garsatix.game.vm

import com.blankj.utilcode.util.GsonUtils
import com.drake.net.request.BodyRequest
import com.garsatix.game.bean.UpdateClueRequestBean
import com.garsatix.lib_common.config.UserInfo

fun ClueViewModel.updateThisRoundSearchClueBlock(flowId: String): BodyRequest.() -> Unit {
    return {
        // The values are read from UserInfo and the model each time the block runs, not when it is
        // made, and a null goods or room id becomes an empty string.
        json(
            GsonUtils.toJson(
                UpdateClueRequestBean(
                    flowId
                    , UserInfo.gameGoodsId ?: ""
                    , getThisRoundClueListOfSave()
                    , UserInfo.gameRoomId ?: ""
                    , UserInfo.userId.toString()
                )
            )
        )
    }
}
