/*
 * Holds the clue ids a DM sends into a role's clue picker under fixed code 82212, read from the
 * clueList array.
 */
package com.garsatix.lib_im.yunxing.custom

import org.json.JSONObject

/**
 * DM发送线索
 */
class DMSendClueAttach : CustomAttachment(82212) {

    /**
     * Each parse appends to this list, so it keeps any ids already present.
     */
    var clueIdList: MutableList<String> = mutableListOf()

    override fun parseData(data: JSONObject) {
        data?.apply {
            val jsonArray = getJSONArray("clueList")
            for (index in 0 until jsonArray.length()) {
                val ques = jsonArray.get(index).toString()
                clueIdList.add(ques)
            }
        }
    }

    override fun packData(): JSONObject {
        return JSONObject().apply {
        }
    }
}
