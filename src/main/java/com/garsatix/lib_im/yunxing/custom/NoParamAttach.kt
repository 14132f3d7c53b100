/*
 * Custom attachment that holds an operation type string and an optional id; the empty constructor
 * leaves both null until parseData fills them from JSON.
 */
package com.garsatix.lib_im.yunxing.custom

import org.json.JSONObject

class NoParamAttach : CustomAttachment {
    companion object {
        private const val KEY_TYPE = "type"
        private const val KEY_ID = "id"
    }

    var operateType: String? = null
        private set
    var id: String? = null
        private set

    constructor() : super(1004)

    constructor(type: String, id: String? = null) : super(1004) {
        this.operateType = type
        this.id = id
    }

    override fun parseData(data: JSONObject) {
        try {
            operateType = data.getString(KEY_TYPE)
            // A missing "id" throws here after operateType is already set, so id keeps its old
            // value.
            id = data.getString(KEY_ID)
        } catch (e: Exception) {
        }
    }

    override fun packData(): JSONObject {
        val data = JSONObject()
        try {
            data.put(KEY_TYPE, operateType)
            // A null id removes the key, which makes that later read fail.
            data.put(KEY_ID, id)
        } catch (e: Exception) {
        }
        return data
    }
}
