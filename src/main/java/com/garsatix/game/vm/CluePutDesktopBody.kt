/*
 * Builds the JSON body for the clue put-desktop request. Each clue's id becomes a ShareClueData,
 * with an empty string when the id is null, and the list is sent together with the current game
 * room id.
 */
package com.garsatix.game.vm

import com.blankj.utilcode.util.GsonUtils
import com.drake.net.request.BodyRequest
import com.garsatix.game.bean.ClueDetailBean
import com.garsatix.game.bean.CluePutDesktopReq
import com.garsatix.game.bean.ShareClueData
import com.garsatix.lib_common.config.UserInfo

internal class CluePutDesktopBody(private val clueList: List<ClueDetailBean>) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val temp = ArrayList<ShareClueData>()
        // List order is kept, and an empty clueList sends an empty clue array.
        clueList.forEach { bean ->
            temp.add(ShareClueData(bean.id ?: ""))
        }
        request
            .json(
                GsonUtils.toJson(
                    CluePutDesktopReq(temp, UserInfo.gameRoomId ?: "")
                )
            )
    }
}
