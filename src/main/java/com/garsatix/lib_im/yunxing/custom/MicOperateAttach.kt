/*
 * Custom attachment for a mic action that holds an up flag, an optional position and a string id,
 * and maps them to and from JSON; the flag goes under the key "type".
 */
package com.garsatix.lib_im.yunxing.custom

import android.util.Log
import org.json.JSONObject

class MicOperateAttach(isUp: Boolean = false, position: Int? = null, id: String = "") : CustomAttachment(1003) {
    companion object {
        private const val KEY_POSITION = "position"
        private const val KEY_TYPE = "type"
        private const val KEY_ID = "id"
    }

    var isUp: Boolean = false
        private set
    var position: Int? = null
        private set
    var id: String = ""
        private set

    init {
        this.isUp = isUp
        this.id = id
        this.position = position
    }

    override fun parseData(data: JSONObject) {
        // Keys are read in order, and the first failure stops the rest: if "position" is missing,
        // isUp and id are already updated while position keeps its old value.
        try {
            isUp = data.getBoolean(KEY_TYPE)
            id = data.getString(KEY_ID)
            position = data.getInt(KEY_POSITION)
        } catch (e: Exception) {
            Log.d("exception", "eeeee")
        }
    }

    override fun packData(): JSONObject {
        val data = JSONObject()
        try {
            data.put(KEY_TYPE, isUp)
            data.put(KEY_ID, id)
            // A null position goes through put(String, Object), which drops the key, so parseData
            // later fails at getInt and logs.
            data.put(KEY_POSITION, position)
        } catch (e: Exception) {
        }
        return data
    }

}
