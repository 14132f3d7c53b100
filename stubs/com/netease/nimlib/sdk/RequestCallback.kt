// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served: result callback of a request.
package com.netease.nimlib.sdk

interface RequestCallback<T> {

    fun onSuccess(param: T?)

    fun onFailed(code: Int)

    fun onException(exception: Throwable?)
}
