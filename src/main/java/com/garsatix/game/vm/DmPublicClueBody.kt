/*
 * Writes a DMHandleClueReq as a Gson-built JSON body onto a BodyRequest, matching
 * postDmPublicClue's block parameter.
 */
package com.garsatix.game.vm

import com.blankj.utilcode.util.GsonUtils
import com.drake.net.request.BodyRequest
import com.garsatix.game.bean.DMHandleClueReq

internal class DmPublicClueBody(private val req: DMHandleClueReq) : (BodyRequest) -> Unit {
    override fun invoke(body: BodyRequest) {
        body.json(GsonUtils.toJson(req))
    }
}
