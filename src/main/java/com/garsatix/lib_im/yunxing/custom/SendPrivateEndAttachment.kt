/*
 * Same shape as SendEndAttachment with an added role id. The three-argument constructor fills the
 * fields for sending, and parseData refills them from received JSON.
 */
package com.garsatix.lib_im.yunxing.custom

import org.json.JSONObject

/**
 * 私发 剧情结束
 */
class SendPrivateEndAttachment : CustomAttachment {

    var roleId: String = ""
        private set
    var flowId: String = ""
        private set
    var endId: String = ""
        private set

    constructor(roleId: String, flowId: String, endId: String) : this() {
        this.roleId = roleId
        this.flowId = flowId
        this.endId = endId
    }
    constructor() : super(82402)

    override fun parseData(data: JSONObject) {
        try {
            // Fields are read in order with getString. The first missing key throws, the catch
            // swallows it, and every field after it keeps its old value.
            roleId = data.getString(KEY_ROLE_ID)
            flowId = data.getString(KEY_FLOW_ID)
            endId = data.getString(KEY_END_ID)
        } catch (e: Exception) {
        }
    }

    override fun packData(): JSONObject {
        val obj = JSONObject()
        try {
            obj.put(KEY_ROLE_ID, roleId)
            obj.put(KEY_FLOW_ID, flowId)
            obj.put(KEY_END_ID, endId)
        } catch (e: Exception) {
        }
        return obj
    }

    /**
     * These keys are set during construction even though they are declared last, so they already
     * hold their values when parseData or packData runs.
     */
    private val KEY_ROLE_ID = "roleId"
    private val KEY_FLOW_ID = "flowId"
    private val KEY_END_ID = "endId"

}
