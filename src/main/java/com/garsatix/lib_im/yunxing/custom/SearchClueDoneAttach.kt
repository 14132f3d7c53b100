/*
 * Carries one role id, read from and written to the "roleId" key. A missing key parses to an empty
 * string.
 */
package com.garsatix.lib_im.yunxing.custom

import org.json.JSONObject

/**
 * 指定 寻找 清查 线索 结束
 */
class SearchClueDoneAttach : CustomAttachment(82203) {


    var roleId: String = ""
        private set

    override fun parseData(data: JSONObject) {
        roleId = data.optString("roleId")
    }

    override fun packData(): JSONObject {
        val obj = JSONObject()
        try {
            obj.put("roleId", roleId)
        } catch (e: Exception) {
        }
        return obj
    }
}
