/*
 * Carries the sender, flow and role ids for a role choice. The three private key constants are
 * used for both reading and writing, so the two directions stay in step. Missing keys parse as
 * empty strings, and an exception while packing is dropped, returning the partly filled object.
 */
package com.garsatix.lib_im.yunxing.custom

import org.json.JSONObject

/**
 * 剧情2 ，选角
 */
class SelectRoleAttach : CustomAttachment(82001) {

    private val KEY_ID = "sendUserId"
    private val KEY_FLOW_ID = "flowId"
    private val KEY_ROLE_ID = "roleId"

    var sendUserId: String = ""
        private set
    var flowId: String = ""
        private set
    var roleId: String = ""
        private set

    override fun parseData(data: JSONObject) {
        sendUserId = data.optString(KEY_ID)
        flowId = data.optString(KEY_FLOW_ID)
        roleId = data.optString(KEY_ROLE_ID)
    }

    override fun packData(): JSONObject {
        val obj = JSONObject()
        try {
            obj.put(KEY_ID, sendUserId)
            obj.put(KEY_FLOW_ID, flowId)
            obj.put(KEY_ROLE_ID, roleId)
        } catch (e: Exception) { }
        return obj
    }
}
