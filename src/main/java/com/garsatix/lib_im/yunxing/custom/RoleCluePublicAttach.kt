/*
 * Reads a list of clue ids and the sender id from an incoming payload. Its type is passed in by
 * the caller rather than fixed in the class.
 */
package com.garsatix.lib_im.yunxing.custom

import org.json.JSONObject

class RoleCluePublicAttach(type : Int) : CustomAttachment(type) {

    /**
     * 需要公开的角色线索信息的线索ID list。
     */
    var clueIdList : MutableList<String> = mutableListOf()

    var sendUserId : String = ""
        private set

    override fun parseData(data: JSONObject) {
        data?.apply {
            // getJSONArray throws when clueList is missing. Each element is stored through
            // toString, so numeric ids become strings, and repeated parses append to the same
            // list.
            getJSONArray("clueList").apply {
                length().let {
                    for (i in 0 until it) {
                        clueIdList.add(get(i).toString())
                    }
                }
            }
            sendUserId = optString("sendUserId")
        }
    }

    override fun packData(): JSONObject {
        return JSONObject()
    }

}
