/*
 * Builds the request body for store info. Only non-empty logUrl, name and detail go into the map,
 * so name "A" with the others null gives {"name":"A"}.
 */
package com.garsatix.lib_main.vm

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.drake.net.request.BodyRequest

internal class UpdateStoreInfoBody(
    private val logUrl: String?,
    private val name: String?,
    private val detail: String?,
) : (BodyRequest) -> Unit {
    override fun invoke(body: BodyRequest) {
        val hashMap: HashMap<String, String?> = HashMap()
        if (!TextUtils.isEmpty(logUrl)) {
            hashMap["logUrl"] = logUrl
        }
        if (!TextUtils.isEmpty(name)) {
            hashMap["name"] = name
        }
        if (!TextUtils.isEmpty(detail)) {
            hashMap["detail"] = detail
        }
        // Gson turns the map into a JSON string before it is passed to json().
        body.json(GsonUtils.toJson(hashMap))
    }
}
