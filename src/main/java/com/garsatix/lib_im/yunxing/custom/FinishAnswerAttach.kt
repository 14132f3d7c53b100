/*
 * Custom attachment that carries one string id and passes 1010 to the base class, writing and
 * reading the id under the key "id".
 */
package com.garsatix.lib_im.yunxing.custom

import org.json.JSONObject

class FinishAnswerAttach(id: String = "") : CustomAttachment(1010) {
    companion object {
        private const val KEY_ID = "id"
    }

    var id: String = ""
        private set

    init {
        this.id = id
    }

    override fun parseData(data: JSONObject) {
        // getString throws when "id" is missing, and the empty catch then keeps the earlier id.
        try {
            id = data.getString(KEY_ID)
        } catch (e: Exception) {
        }
    }

    override fun packData(): JSONObject {
        val data = JSONObject()
        try {
            data.put(KEY_ID, id)
        } catch (e: Exception) {
        }
        return data
    }

}
