// Stand-in for Net (com.drake.net), not served by any registry: converter for JSON envelopes such
// as {"code":"0","msg":"...","data":...}. A code other than [success] throws ResponseException
// with the message and tag = code; subclasses turn the body into the result in parseBody.
package com.drake.net.convert

import com.drake.net.exception.ConvertException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.lang.reflect.Type

abstract class JSONConvert(
    val success: String = "0",
    val code: String = "code",
    val message: String = "msg"
) : NetConverter {

    override fun <R> onConvert(succeed: Type, response: Response): R? {
        if (succeed == String::class.java || succeed == File::class.java) {
            return NetConverter.onConvert(succeed, response)
        }
        val httpCode = response.code
        return when {
            httpCode in 200..299 -> {
                val body = response.body?.string() ?: throw ConvertException(response, "Empty body")
                val json = try {
                    JSONObject(body)
                } catch (e: JSONException) {
                    return body.parseBody(succeed)
                }
                if (!json.has(code)) return body.parseBody(succeed)
                val srvCode = json.getString(code)
                if (srvCode == success) {
                    body.parseBody(succeed)
                } else {
                    val msg = json.optString(message).ifEmpty { "Error code $srvCode" }
                    throw ResponseException(response, msg, tag = srvCode)
                }
            }
            httpCode in 400..499 -> throw RequestParamsException(response, httpCode.toString())
            httpCode >= 500 -> throw ServerResponseException(response, httpCode.toString())
            else -> throw ConvertException(response, "HTTP $httpCode")
        }
    }

    /** Turns the whole response body text into the result of type [succeed]. */
    abstract fun <R> String.parseBody(succeed: Type): R?
}
