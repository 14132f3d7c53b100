/*
 * Builds a POST body: invoked on a BodyRequest, it sends roomId and flowId as a two-key JSON
 * object through request.json.
 */
package com.garsatix.game.vm

import com.drake.net.request.BodyRequest

internal class PostFinishSelectRoleAwaitRequest(private val roomId : String,private val flowId : String) : (BodyRequest) -> Unit {
    override fun invoke(request: BodyRequest) {
        val map = HashMap<String, String>()
        map["roomId"] = roomId
        map["flowId"] = flowId
        request.json(map)
    }
}
