package com.garsatix.lib_im.yunxing.custom

import com.garsatix.lib_im.base.BaseAttachMsg
import org.json.JSONObject

/**
 * Base of the room message attachments. On the wire a message is
 * {"type": type, "data": {...packData(), "sendTime": <epoch seconds>}}; CustomAttachParser picks
 * the subclass by type and hands "data" to fromJson, and isOldMessage compares sendTime with the
 * receiver's clock.
 */
abstract class CustomAttachment(val type: Int) : BaseAttachMsg {

    fun fromJson(data: JSONObject) {
        parseData(data)
    }

    override fun toJson(): String {
        val data = packData()
        data.put("sendTime", System.currentTimeMillis() / 1000)
        return CustomAttachParser.packData(type, data)
    }

    protected abstract fun parseData(data: JSONObject)

    protected abstract fun packData(): JSONObject
}
