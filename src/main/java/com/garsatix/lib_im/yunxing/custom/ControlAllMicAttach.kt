/*
 * Carries the on/off switch for all-member mic control under fixed code 1008; the parser uses the
 * no-argument constructor, and the other one sets the value for sending.
 */
package com.garsatix.lib_im.yunxing.custom

import org.json.JSONObject

/**
 * 设置全员麦控
 */
class ControlAllMicAttach : CustomAttachment {

    private val KEY_OPERATE = "operate"

    var isOpen: Boolean = false
        private set

    constructor() : super(1008) {

    }

    constructor(isOpen: Boolean) : super(1008) {
        this.isOpen = isOpen
    }

    override fun parseData(data: JSONObject) {
        try {
            // getBoolean throws on a missing or non-boolean operate, and the catch then leaves
            // isOpen at its previous value.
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
