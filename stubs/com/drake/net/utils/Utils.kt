// Stand-in for Net (com.drake.net), not served by any registry: small helpers.
package com.drake.net.utils

import android.os.Handler
import android.os.Looper
import com.drake.net.reflect.TypeToken
import java.lang.reflect.Type

private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

/** Runs [block] now when on the main thread, else posts it to the main thread. */
fun runMain(block: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
}

inline fun <reified T> typeTokenOf(): Type = object : TypeToken<T>() {}.type
