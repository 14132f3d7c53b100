/*
 * Turns a DMHandleClueReq into a JSON request body with Gson, and can be passed as
 * postDmRecycleClue's block.
 */
package com.garsatix.game.vm

import com.blankj.utilcode.util.GsonUtils
import com.drake.net.request.BodyRequest
import com.garsatix.game.bean.DMHandleClueReq

internal class DmRecycleClueBody(private val req: DMHandleClueReq) : (BodyRequest) -> Unit {
    override fun invoke(boby: BodyRequest) {
        boby.json(GsonUtils.toJson(req))
    }
}
