/*
 * Carries only the id of the user who goes on mic to interject, under code 82213.
 */
package com.garsatix.lib_im.yunxing.custom

import org.json.JSONObject

//上麦插话
class DesktopClueAttach : CustomAttachment(82213) {

    var sendUserId: String = ""
        private set

    override fun parseData(data: JSONObject) {
        // A missing key yields an empty string.
        sendUserId = data.optString("sendUserId")
    }

    override fun packData(): JSONObject {
        val data = JSONObject()
        try {
            data.put("sendUserId", sendUserId)
        } catch (e: Exception) {

        }
        return data
    }
}
