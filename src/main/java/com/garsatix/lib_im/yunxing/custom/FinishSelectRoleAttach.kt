/*
 * Signals that the DM finished assigning roles, under code 82002, carrying the assignment as a raw
 * JSON string under json, which this class does not parse any further.
 */
package com.garsatix.lib_im.yunxing.custom

import org.json.JSONObject

/**
 * DM端完成角色分配
 */
class FinishSelectRoleAttach : CustomAttachment {
    private val KEY_JSON = "json"

    var json: String = ""
        private set

    constructor() : super(82002) {

    }

    constructor(json: String) : super(82002) {
        this.json = json
    }

    override fun parseData(data: JSONObject) {
        try {
            // getString throws when json is absent, and the catch leaves the field as it was.
            json = data.getString(KEY_JSON)
        } catch (e: Exception) {
        }
    }

    override fun packData(): JSONObject {
        val data = JSONObject()
        try {
            data.put(KEY_JSON, json)
        } catch (e: Exception) {
        }
        return data
    }
}
