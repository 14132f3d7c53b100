/*
 * Holds the clue ids of a recycled-clue message, one per element of the clueList array in the
 * payload.
 */
package com.garsatix.lib_im.yunxing.custom

import org.json.JSONObject

class ClueRecycledAttach(type: Int) : CustomAttachment(type) {
    /**
     * Parsing appends to this list rather than replacing it, so parsing twice repeats the ids.
     */
    var clueIdList: MutableList<String> = mutableListOf()
    override fun parseData(data: JSONObject) {
        data?.apply {
            // getJSONArray throws when clueList is missing; each element is turned into its string
            // form, so numeric ids become text.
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
