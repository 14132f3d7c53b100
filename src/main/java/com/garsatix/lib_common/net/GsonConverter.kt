/*
 * Converts response bodies with one Gson that also serializes nulls: the "data" value is parsed
 * into the requested type, and if that throws, the whole body is parsed instead.
 */
package com.garsatix.lib_common.net

import com.drake.net.convert.JSONConvert
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.json.JSONObject
import java.lang.reflect.Type

/**
 * 兼容GSON
 */
class GsonConverter : JSONConvert(code = "code", message = "msg") {
    companion object {
        private val gson: Gson = GsonBuilder().serializeNulls().create()
    }

    /**
     * 1. 如果没有data字段 将json直接转Model
     * 2. 如果data字段是jsonObject 将jsonObject字段转Model(剔除code, msg)
     * 3. 如果data字段是jsonArray 将jsonArray字段转Model(剔除code, msg)
     */
    override fun <R> String.parseBody(succeed: Type): R? {
        return try {
            // A body that is not a JSON object, has no data key, or holds a data value that Gson
            // cannot map falls to the catch; an exception thrown there propagates.
            gson.fromJson<Any>(JSONObject(this).getString("data"), succeed)
        } catch (e: Exception) {
            gson.fromJson<Any>(this, succeed)
        } as R
    }
}
