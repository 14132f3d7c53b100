/*
 * A request builder that serializes a RolePublicClueReq with Gson and sets the result as the JSON
 * body.
 */
package com.garsatix.game.vm

import com.blankj.utilcode.util.GsonUtils
import com.drake.net.request.BodyRequest
import com.garsatix.game.bean.RolePublicClueReq

internal class RolePublicClueBody(private val req: RolePublicClueReq) :
    (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        request.json(GsonUtils.toJson(req))
    }
}
