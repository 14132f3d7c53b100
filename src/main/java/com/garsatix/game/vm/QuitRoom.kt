/*
 * Tells the server that a player leaves a room, as a GET to the roleQuitRoom path with roomId and
 * id queries. Both overloads run on Dispatchers.IO under their own SupervisorJob, wrap the
 * Deferred in NetDeferred and suspend until it completes. The public one goes through quitRoomGet
 * with a given user id, while the inline one builds the request itself with UserInfo.userId.
 */
package com.garsatix.game.vm

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.interfaces.NetDeferred
import com.drake.net.reflect.TypeToken
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.setKType
import com.garsatix.lib_common.bean.NullParamBean
import com.garsatix.lib_common.config.UserInfo
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

public suspend fun CoroutineScope.quitRoom(roomId: String, userId: String) {
    NetDeferred(
        async(Dispatchers.IO + SupervisorJob()) {
            quitRoomGet("/yxh/player/room/roleQuitRoom/", null) {
                setQuery("roomId", roomId)
                setQuery("id", userId)
            }
        }
    ).await()
}

internal suspend inline fun CoroutineScope.quitRoom(roomId: String) {
    NetDeferred<NullParamBean?>(async(Dispatchers.IO + SupervisorJob()) {
        coroutineContext.ensureActive()
        val request = UrlRequest()
        request.setPath("/yxh/player/room/roleQuitRoom/")
        request.method = Method.GET
        request.setGroup(coroutineContext[CoroutineExceptionHandler])
        request.tag(null)
        request.setQuery("roomId", roomId)
        request.setQuery("id", UserInfo.userId)

        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<NullParamBean?>())
        val okHttpRequest = request.buildRequest()
        val response = request.okHttpClient.newCall(okHttpRequest).execute()
        val converter = request.converter
        try {
            val type = object : TypeToken<NullParamBean?>() {}.type
            // The converted value is the async block's last expression, so it becomes the
            // Deferred's result.
            converter.onConvert<NullParamBean?>(type, response)
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }).await()
}
