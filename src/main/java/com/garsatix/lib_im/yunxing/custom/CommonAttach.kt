/*
 * Serves the many message codes the parser maps to one shared shape of flag, sender id and
 * position; the code comes from the constructor, so this one class covers all of them.
 */
package com.garsatix.lib_im.yunxing.custom

import org.json.JSONObject

//通用属性
class CommonAttach(type: Int) : CustomAttachment(type) {
    // 某个东西的状态
    var flag: Boolean = false
        private set
    var sendUserId: String = ""
        private set
    var position: Int = 0
        private set

    override fun parseData(data: JSONObject) {
        // Missing keys fall back to false, an empty string and 0 instead of throwing.
        flag = data.optBoolean("flag")
        sendUserId = data.optString("sendUserId")
        position = data.optInt("position")
    }

    override fun packData(): JSONObject {
        return JSONObject().apply {
            try {
                put("flag", flag)
                put("sendUserId", sendUserId)
                put("position", position)
            } catch (e: Exception) {

            }
        }
    }
}
