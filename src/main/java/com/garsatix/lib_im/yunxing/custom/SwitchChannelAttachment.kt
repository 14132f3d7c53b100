/*
 * Carries an integer channel and the sender id. The one-argument constructor sets only the
 * channel, so sendUserId stays empty when that instance is packed.
 */
package com.garsatix.lib_im.yunxing.custom

import org.json.JSONObject

/**
 * 切换频道消息
 */
class SwitchChannelAttachment : CustomAttachment {

    private val KEY_ID = "sendUserId"
    private val KEY_CHANNEL = "channel"

    var sendUserId: String = ""
        private set
    var channel: Int = 0
        private set
    constructor(channel: Int) : this() {
        this.channel = channel
    }
    constructor() : super(81110)


    override fun parseData(data: JSONObject) {
        try{
            // channel is read first, so if it is missing the exception skips sendUserId as well.
            // If only sendUserId is missing, the new channel is kept.
            channel = data.getInt(KEY_CHANNEL)
            sendUserId = data.getString(KEY_ID)
        }catch (e: Exception) {

        }
    }

    override fun packData(): JSONObject {
        val obj = JSONObject()
        try {
            obj.put(KEY_ID, sendUserId)
            obj.put(KEY_CHANNEL, channel)
        } catch (e: Exception) {
        }
        return obj
    }

}
