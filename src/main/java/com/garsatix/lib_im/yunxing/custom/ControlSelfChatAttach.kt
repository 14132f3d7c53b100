/*
 * Same shape as the all-member mic control, but under code 1009, holding the personal-chat on/off
 * switch in operate.
 */
package com.garsatix.lib_im.yunxing.custom

import org.json.JSONObject

/**
 * 设置个人聊天
 */
class ControlSelfChatAttach : CustomAttachment {

    private val KEY_OPERATE = "operate"

    var isOpen: Boolean = false
        private set

    constructor() : super(1009) {

    }

    constructor(isOpen: Boolean) : super(1009) {
        this.isOpen = isOpen
    }

    override fun parseData(data: JSONObject) {
        try {
            // On a missing or non-boolean value the exception is swallowed and isOpen keeps what
            // it held, which is false for a fresh instance.
            isOpen = data.getBoolean(KEY_OPERATE)
        } catch (e: Exception) {
        }
    }

    override fun packData(): JSONObject {
        val data = JSONObject()
        try {
            data.put(KEY_OPERATE, isOpen)
        } catch (e: Exception) {
        }
        return data
    }
}
