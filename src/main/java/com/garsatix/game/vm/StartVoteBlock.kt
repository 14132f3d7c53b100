/*
 * Sets a JSON request body holding flowId and roomId; its (BodyRequest) -> Unit type fits the
 * block parameter of postNullParam.
 */
package com.garsatix.game.vm

import com.drake.net.request.BodyRequest

class StartVoteBlock(private val flowId: String, private val roomId: String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val params = hashMapOf<String, Any?>(
            "flowId" to flowId,
            "roomId" to roomId
        )
        request.json(params)
    }
}
