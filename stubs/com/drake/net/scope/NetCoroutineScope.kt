// Stand-in for Net (com.drake.net), not served by any registry: an AndroidScope for network work
// whose default error handling shows the error as a toast.
package com.drake.net.scope

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.exception.RequestParamsException
import com.drake.net.exception.ResponseException
import com.drake.net.exception.ServerResponseException
import com.drake.net.utils.runMain
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

open class NetCoroutineScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : AndroidScope(lifecycleOwner, lifeEvent, dispatcher) {

    override fun launch(block: suspend CoroutineScope.() -> Unit): NetCoroutineScope {
        start(block)
        return this
    }

    override infix fun catch(block: AndroidScope.(Throwable) -> Unit): NetCoroutineScope {
        super.catch(block)
        return this
    }

    override infix fun finally(block: AndroidScope.(Throwable?) -> Unit): NetCoroutineScope {
        super.finally(block)
        return this
    }

    /**
     * This stub toasts fixed texts, while Net hands the error to NetConfig.errorHandler, which the
     * app can replace.
     */
    override fun handleError(e: Throwable) {
        Log.e("Net", "Request failed", e)
        val message = when (e) {
            is ResponseException -> e.message
            is RequestParamsException -> "请求参数错误(${e.message})"
            is ServerResponseException -> "服务器错误(${e.message})"
            is ConvertException -> "数据解析错误"
            is UnknownHostException, is ConnectException -> "网络连接失败"
            is SocketTimeoutException -> "连接服务器超时"
            is NetException -> e.message ?: "网络请求失败"
            else -> e.message ?: "发生错误"
        }
        if (!message.isNullOrEmpty()) runMain { Toast.makeText(NetConfig.app, message, Toast.LENGTH_SHORT).show() }
    }
}
