/*
 * Carries a single clue id: parseData reads it from "clueId" and packData writes it back under the
 * same key. A missing key gives an empty string.
 */
package com.garsatix.lib_im.yunxing.custom

import org.json.JSONObject

/**
 * 拒绝深度线索
 */
class RefuseDeepClueAttach : CustomAttachment(82210) {

    companion object {
        private const val KEY_CLUE_ID: String = "clueId"
    }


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
