/*
 * Carries media playback control for codes 81105 and 81106: a flag, sender id, path and name, read
 * leniently and written back under the same four keys.
 */
package com.garsatix.lib_im.yunxing.custom

import org.json.JSONObject

class ControlMediaAttach(type: Int) : CustomAttachment(type) {


    /**
     * The wire key is sendUserId, the same key CommonAttach and DesktopClueAttach use.
     */
    private val KEY_ID = "sendUserId"
    private val KEY_PATH = "path"
    private val KEY_FLAG = "flag"
    private val KEY_NAME = "name"


    var sendUserId: String = ""
        private set

    var path: String = ""
        private set

    var flag: Boolean = false
        private set

    var name: String = ""
        private set

    override fun parseData(data: JSONObject) {
        // optBoolean gives false and optString an empty string for absent keys, so a partial
        // payload still parses without error.
        flag = data.optBoolean(KEY_FLAG)
        sendUserId = data.optString(KEY_ID)
        path = data.optString(KEY_PATH)
        name = data.optString(KEY_NAME)
    }

    override fun packData(): JSONObject {
        val data = JSONObject()
        try {
            data.put(KEY_FLAG, flag)
            data.put(KEY_ID, sendUserId)
            data.put(KEY_PATH, path)
            data.put(KEY_NAME, name)
        } catch (e: Exception) {

        }
        return data
    }
}
