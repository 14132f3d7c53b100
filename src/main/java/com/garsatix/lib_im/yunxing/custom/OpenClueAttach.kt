/*
 * Custom attachment that records how a clue was opened, as DM_OPEN or ROLE_OPEN in openType, with
 * role, place and content ids in public fields copied to and from JSON.
 */
package com.garsatix.lib_im.yunxing.custom

import org.json.JSONObject

class OpenClueAttach : CustomAttachment(1015) {

    companion object {
        const val DM_OPEN = 1//主持人打开
        const val ROLE_OPEN = 2//角色打开
        private const val OPEN_TYPE = "openType"
        private const val ROLE_ID = "roleId"
        private const val CLUE_PLACE_ID = "cluePlaceId"
        private const val CLUE_CONTENT_ID = "clueContentId"

    }

    /**
     * Stays 0, which matches neither open constant, until it is set or parsed.
     */
    var openType = 0
    var roleId = ""
    var cluePlaceId = ""
    var clueContentId = ""


    override fun parseData(data: JSONObject) {
        // The opt getters never throw: a missing key gives 0 or an empty string, so partial JSON
        // still parses.
        openType = data.optInt(OPEN_TYPE)
        roleId = data.optString(ROLE_ID)
        cluePlaceId = data.optString(CLUE_PLACE_ID)
        clueContentId = data.optString(CLUE_CONTENT_ID)
    }

    override fun packData(): JSONObject {
        val data = JSONObject()
        data.put(ROLE_ID, roleId)
        data.put(OPEN_TYPE, openType)
        data.put(CLUE_PLACE_ID, cluePlaceId)
        data.put(CLUE_CONTENT_ID, clueContentId)
        return data
    }
}
