/*
 * Acts as a configurator that fills a POST body with a JSON map of flow id, operation type, type,
 * message and room id.
 */
package com.garsatix.game.vm

import com.drake.net.request.BodyRequest

internal class OperateLogBlock(
    private val flowId: String?,
    private val operaType: Int,
    private val type: Int,
    private val msg: String?,
    private val roomId: String?
): (BodyRequest) -> Unit {

    override fun invoke(p: BodyRequest) {
        p.json(HashMap<String, Any?>().apply {
            // flowId is left out of the map when null, while cnt and roomId are put even when
            // null.
            flowId?.let {
                put("flowId", it)
            }
            put("operaType", operaType)
            put("type", type)
            put("cnt", msg)
            put("roomId", roomId)
        })
    }
}
