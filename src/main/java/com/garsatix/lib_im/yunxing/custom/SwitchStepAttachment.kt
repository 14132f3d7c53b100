/*
 * Describes a step change with an id, a step type, a name, a level and a type name. The
 * five-argument constructor fills them for sending, and parseData refills them with opt readers,
 * giving an empty string or 0 for missing keys. packData writes them back under the same five
 * keys.
 */
package com.garsatix.lib_im.yunxing.custom

import org.json.JSONObject

/**
 * 阶段切换消息
 */
class SwitchStepAttachment : CustomAttachment {

    private val KEY_ID = "id"
    private val KEY_TYPE = "type"
    private val KEY_NAME = "name"
    private val KEY_LEVEL = "level"
    private val KEY_TYPE_NAME = "typeName"

    var id: String = ""
        private set
    /**
     * Named stepType here but stored under the "type" key in JSON.
     */
    var stepType: Int = 0
        private set
    var name: String = ""
        private set
    var typeName : String = ""
        private set
    var level: Int = 0
        private set

    /**
     * Arguments come in id, type, name, level, typeName order, which differs from the order the
     * properties are declared in.
     */
    constructor(id: String, type: Int, name: String,level : Int ,typeName: String) : this() {
        this.id = id
        this.stepType = type
        this.name = name
        this.level = level
        this.typeName = typeName
    }
    constructor() : super(81107)


    override fun parseData(data: JSONObject) {
        id = data.optString(KEY_ID)
        stepType = data.optInt(KEY_TYPE)
        name = data.optString(KEY_NAME)
        level = data.optInt(KEY_LEVEL)
        typeName = data.optString(KEY_TYPE_NAME)
    }

    override fun packData(): JSONObject {
        val obj = JSONObject()
        try {
            obj.put(KEY_ID, id)
            obj.put(KEY_TYPE, stepType)
            obj.put(KEY_NAME, name)
            obj.put(KEY_LEVEL, level)
            obj.put(KEY_TYPE_NAME,typeName)
        } catch (e: Exception) {
        }
        return obj
    }

}
