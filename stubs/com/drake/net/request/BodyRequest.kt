// Stand-in for Net (com.drake.net), not served by any registry: a request with a body (form,
// multipart when a file is added, or JSON).
package com.drake.net.request

import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.URLConnection

/**
 * Builds the request body in body(): a set body wins, then JSON, then multipart once any file is
 * added (fields included), then a form of the fields, else an empty body; param drops null values.
 */
open class BodyRequest : BaseRequest() {

    /** When set, sent as is and the params/json below are ignored. */
    var body: RequestBody? = null

    private val fields = ArrayList<Pair<String, String>>()
    private val files = ArrayList<Pair<String, File>>()
    private var json: String? = null

    fun param(name: String, value: String?) {
        if (value != null) fields.add(name to value)
    }

    fun param(name: String, value: Number?) = param(name, value?.toString())

    fun param(name: String, value: Boolean?) = param(name, value?.toString())

    fun param(name: String, file: File?) {
        if (file != null) files.add(name to file)
    }

    fun json(body: String?) {
        json = body
    }

    fun json(body: Map<String, Any?>?) {
        json = body?.let { gson.toJson(it) }
    }

    fun json(vararg body: Pair<String, Any?>) = json(body.toMap())

    fun json(body: JSONObject?) = json(body?.toString())

    fun json(body: JSONArray?) = json(body?.toString())

    override fun body(): RequestBody? {
        body?.let { return it }
        json?.let { return it.toRequestBody(JSON) }
        if (files.isNotEmpty()) {
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            fields.forEach { (k, v) -> builder.addFormDataPart(k, v) }
            files.forEach { (k, f) ->
                val type = URLConnection.guessContentTypeFromName(f.name)?.toMediaTypeOrNull()
                builder.addFormDataPart(k, f.name, f.asRequestBody(type))
            }
            return builder.build()
        }
        if (fields.isNotEmpty()) {
            return FormBody.Builder().apply { fields.forEach { (k, v) -> add(k, v) } }.build()
        }
        return ByteArray(0).toRequestBody(null)
    }

    private companion object {
        val gson = Gson()
        val JSON = "application/json; charset=utf-8".toMediaType()
    }
}
