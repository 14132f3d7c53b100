/*
 * Carries the current user's operation state, such as a raised hand or reading, under code 1001:
 * an on/off value in attr and the operation name in type.
 */
package com.garsatix.lib_im.yunxing.custom

import org.json.JSONObject

/**
 * 设置当前本用户操作状态 如举手 看读
 */
class CustomOperationAttachment : CustomAttachment {

    private val KEY_ATTR = "attr"
    private val KEY_TYPE = "type"
    var isOpen: Boolean = false
        private set
    /**
     * Stored as the enum name string so it travels as text; parseData accepts any string here, not
     * only TYPE names.
     */
    var operateType: String = TYPE.HAND.name
        private set

    enum class TYPE() {
        HAND,//举手
        READING,//看读
        LISTEN,//收听
        MIC//麦控
    }

    constructor() : super(1001) {

    }

    constructor(isHand: Boolean, type: TYPE) : this() {
        this.isOpen = isHand
        this.operateType = type.name
    }

    override fun parseData(data: JSONObject) {
        try {
            isOpen = data.getBoolean(KEY_ATTR)
            // If attr is missing, getBoolean throws before type is read, so both fields keep their
            // old values; if only type is missing, isOpen is updated and operateType is not.
            operateType = data.getString(KEY_TYPE)
        } catch (e: Exception) {
        }
    }

    override fun packData(): JSONObject {
        val data = JSONObject()
        try {
            data.put(KEY_ATTR, isOpen)
            data.put(KEY_TYPE, operateType)
        } catch (e: Exception) {
        }
        return data
    }
}
