// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served: the pending result of a
// request; the in-process stand-in reports it on the main thread once a callback is set.
package com.netease.nimlib.sdk

import android.os.Handler
import android.os.Looper

interface InvocationFuture<T> {

    fun setCallback(callback: RequestCallback<T>?)
}

/**
 * A request already decided in this process: success with [result], or failure with [code].
 */
internal class LocalFuture<T>(private val result: T?, private val code: Int = 200) : InvocationFuture<T> {

    override fun setCallback(callback: RequestCallback<T>?) {
        if (callback == null) return
        Handler(Looper.getMainLooper()).post {
            if (code == 200) callback.onSuccess(result) else callback.onFailed(code)
        }
    }
}
