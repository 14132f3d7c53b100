/*
 * Carries a deep clue offer under code 82208: clue id, role name, clue name and sender id. Each
 * field is read with optString and written back under the same key. The setters are private, so
 * values only come from parseData.
 */
package com.garsatix.lib_im.yunxing.custom

import org.json.JSONObject

//发送深度线索
class DeepClueAttach : CustomAttachment(82208) {
    companion object {
        private const val KEY_CLUE_ID = "clueId"
        private const val KEY_ROLE_NAME = "roleName"
        private const val KEY_CLUE_NAME = "clueName"
        private const val KEY_SEND_USER_ID = "sendUserId"
    }

    //线索id
    var clueId: String = ""
        private set

    //角色名称
    var roleName: String = ""
        private set

    //线索名称
    var clueName: String = ""
        private set

    //发送人的ID
    var sendUserId: String = ""
        private set

    override fun parseData(data: JSONObject) {
        // Absent keys become empty strings, so a caller cannot tell a missing field from an empty
        // one.
        clueId = data.optString(KEY_CLUE_ID)
        roleName = data.optString(KEY_ROLE_NAME)
        clueName = data.optString(KEY_CLUE_NAME)
        sendUserId = data.optString(KEY_SEND_USER_ID)
    }

    override fun packData(): JSONObject {
        return JSONObject().apply {
            put(KEY_CLUE_ID, clueId)
            put(KEY_ROLE_NAME, roleName)
            put(KEY_CLUE_NAME, clueName)
            put(KEY_SEND_USER_ID, sendUserId)
        }
    }
}
