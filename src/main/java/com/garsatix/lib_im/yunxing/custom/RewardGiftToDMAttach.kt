/*
 * Maps six gift-reward fields (avatar, user name, gift name, gift url, count and sender id)
 * between JSON and read-only properties. Both directions use the same literal keys, so a packed
 * object parses back to the same values.
 */
package com.garsatix.lib_im.yunxing.custom

import org.json.JSONObject

class RewardGiftToDMAttach : CustomAttachment(81113) {
    var avatar: String = ""
        private set
    var userName: String = ""
        private set
    var giftName: String = ""
        private set
    var giftUrl: String = ""
        private set
    var giftCount: Int = 0
        private set
    var sendUserId: String = ""
        private set

    override fun parseData(data: JSONObject) {
        avatar = data.optString("avatar")
        userName = data.optString("userName")
        giftName = data.optString("giftName")
        giftUrl = data.optString("giftUrl")
        // optInt gives 0 when giftCount is missing or not numeric, and each string field falls
        // back to an empty string.
        giftCount = data.optInt("giftCount")
        sendUserId = data.optString("sendUserId")
    }

    override fun packData(): JSONObject {
        val obj = JSONObject()
        // Any exception from put is swallowed, so the returned object may hold only the fields
        // written before it.
        try {
            obj.put("avatar", avatar)
            obj.put("userName", userName)
            obj.put("giftName", giftName)
            obj.put("giftUrl", giftUrl)
            obj.put("giftCount", giftCount)
            obj.put("sendUserId", sendUserId)
        } catch (e: Exception) {
        }
        return obj
    }
}
