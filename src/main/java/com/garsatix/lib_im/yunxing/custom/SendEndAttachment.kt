/*
 * Carries a flow id and an end id. They are set either through the two-argument constructor before
 * sending or by parseData from a received object.
 */
package com.garsatix.lib_im.yunxing.custom

import org.json.JSONObject

/**
 * 剧情结束
 */
class SendEndAttachment : CustomAttachment {

    private val KEY_FLOW_ID = "flowId"
    private val KEY_END_ID = "endId"

    var flowId: String = ""
        private set
    var endId: String = ""
        private set

    /**
     * Delegates to the no-argument constructor first, so the base class is set up before the ids
     * are assigned.
     */
    constructor(flowId: String, endId: String) : this() {
        this.flowId = flowId
        this.endId = endId
    }
    constructor() : super(82401)

    override fun parseData(data: JSONObject) {
        try {
            // getString throws on a missing key. Because the catch leaves later fields at their
            // previous values, a missing flowId also skips endId.
            flowId = data.getString(KEY_FLOW_ID)
            endId = data.getString(KEY_END_ID)
        } catch (e: Exception) {
        }
    }

    override fun packData(): JSONObject {
        val obj = JSONObject()
        try {
            obj.put(KEY_FLOW_ID, flowId)
            obj.put(KEY_END_ID, endId)
        } catch (e: Exception) {
        }
        return obj
    }
}
