/*
 * Sends a POST to the given path on the calling coroutine's thread and converts the reply into
 * OnlyOneParamBean<String> using the RetryTokenType token. The request is configured first, then
 * the global interceptor, the type tag and the blocking call run in that order.
 */
package com.garsatix.game.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.OnlyOneParamBean
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal suspend fun CoroutineScope.postRetryTokenRequest (
	path: String,
	tag: Any? = null,
	block: (BodyRequest.() -> Unit)? = null
) : OnlyOneParamBean<String> {
	// A cancelled scope throws here, so nothing is built or sent.
	coroutineContext.ensureActive()
	val request = BodyRequest().apply {
		this.path = path
		this.method = Method.POST
		this.group = this@postRetryTokenRequest.coroutineContext[CoroutineExceptionHandler]
		this.tag(tag)
		block?.invoke(this)
	}
	// The interceptor sees the request only after the caller's block has changed it.
	NetConfig.requestInterceptor?.interceptor(request)
	request.okHttpRequest.setKType(typeOf<OnlyOneParamBean<String>>())
	// execute() blocks the thread until the reply arrives.
	val response = request.okHttpClient.newCall(request.buildRequest()).execute()
	try {
		return request.converter.onConvert<OnlyOneParamBean<String>>(RetryTokenType().type, response) as OnlyOneParamBean<String>
	} catch (e: NetException) {
		throw e
	} catch (e: Throwable) {
		throw ConvertException(response, cause = e)
	}
}
