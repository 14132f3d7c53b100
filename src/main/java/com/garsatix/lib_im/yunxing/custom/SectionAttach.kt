/*
 * Holds four fields of a shared payload whose type comes from the constructor: a flag, the sender
 * id, a step position and a card id. parseData uses opt readers, so missing keys give false, an
 * empty string or 0. packData writes all four back under the same keys.
 */
package com.garsatix.lib_im.yunxing.custom

import org.json.JSONObject

/**
 * 公共部分
 */
class SectionAttach(type : Int) : CustomAttachment(type) {

    var flag : Boolean = false
        private set

    var sendUserId  : String = ""
        private set

    /**
     * 哪一步
     */
    var position : Int = 0
        private set

    /**
     * 密诏卡ID
     */
    var goodsSectionId : String = ""
        private set


    override fun parseData(data: JSONObject) {
        flag = data.optBoolean("flag")
        sendUserId = data.optString("sendUserId")
        goodsSectionId = data.optString("goodsSectionId")
        position = data.optInt("position")
    }

    override fun packData(): JSONObject {
        return JSONObject().apply {
            try {
                put("flag",flag)
                put("sendUserId",sendUserId)
                put("position",position)
                put("goodsSectionId",goodsSectionId)
            }catch (e : Exception){}
        }
    }

}
