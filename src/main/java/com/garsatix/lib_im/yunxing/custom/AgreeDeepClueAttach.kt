/*
 * Carries the clue id of message code 82209, which the parser maps here; parseData reads clueId
 * and packData writes it back under the same key.
 */
package com.garsatix.lib_im.yunxing.custom

import org.json.JSONObject

//DM同意使用深度线索
class AgreeDeepClueAttach : CustomAttachment(82209) {
    companion object {
        private const val KEY_CLUE_ID = "clueId"
    }

    /**
     * Stays empty until parseData runs, since the setter is private.
     */
    var clueId: String = ""
        private set

    override fun parseData(data: JSONObject) {
        clueId = data.optString(KEY_CLUE_ID)
    }

    override fun packData(): JSONObject {
        return JSONObject().apply {
            put(KEY_CLUE_ID, clueId)
        }
    }
}
