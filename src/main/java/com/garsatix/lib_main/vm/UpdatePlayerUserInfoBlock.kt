/*
 * Adds each non-empty profile field to a map under its server key and sets that map as the
 * request's JSON body.
 */
package com.garsatix.lib_main.vm

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.drake.net.request.BodyRequest

internal class UpdatePlayerUserInfoBlock(
    private val url: String,
    private val name: String,
    private val signature: String
) : Function1<BodyRequest, Unit>{
    override fun invoke(request: BodyRequest) {
        val jsonMap = HashMap<String, String>()
        if (!TextUtils.isEmpty(url)) {
            jsonMap["url"] = url
        }
        if (!TextUtils.isEmpty(name)) {
            jsonMap["userName"] = name
        }
        if (!TextUtils.isEmpty(signature)) {
            jsonMap["signature"] = signature
        }
        // If all three arguments are empty, the body is "{}".
        request.json(GsonUtils.toJson(jsonMap))
    }
}
