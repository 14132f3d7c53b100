// Stand-in for Net (com.drake.net), not served by any registry: the expected result type carried
// on an OkHttp request as a tag, for converters that need a KType.
package com.drake.net.request

import okhttp3.Request
import kotlin.reflect.KType

fun Request.Builder.setKType(type: KType): Request.Builder = tag(KType::class.java, type)

val Request.kType: KType?
    get() = tag(KType::class.java)
