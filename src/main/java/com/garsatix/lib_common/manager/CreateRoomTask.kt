package com.garsatix.lib_common.manager

import com.blankj.utilcode.util.LogUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.garsatix.lib_common.bean.OnlyOneParamBean
import kotlinx.coroutines.coroutineScope

/**
 * 发起创建房间请求
 * @param goodsId String
 * @param goodsIntegral Int
 * @param roomId String
 */
internal fun createRoomTask(
    goodsId: String,
    goodsIntegral: Int,
    roomId: String
) {
    // Any failure of the create-room request is passed to createRoomErrorHandler rather than
    // thrown.
    scopeNet {
        createRoomRequest(goodsId, goodsIntegral, roomId)
    }.catch { createRoomErrorHandler(it) }
}

/**
 * POST /yxh/compere/room/create, then the RTC token for the returned room id.
 */
internal suspend fun createRoomRequest(goodsId: String, goodsIntegral: Int, roomId: String) {
    val data = coroutineScope {
        Post<OnlyOneParamBean<String>>("/yxh/compere/room/create") {
            json(
                hashMapOf<String, Any?>(
                    "goodsId" to goodsId, "goodsIntegral" to goodsIntegral,
                    "phoneTime" to JoinRoomManager.date, "shopRoomId" to roomId
                )
            )
        }.await()
    }
    LogUtils.d(data)
    getRtcToken(data.key)
}

/**
 * Closes the loading dialog and reports the failure to the caller's result callback.
 */
internal fun createRoomErrorHandler(throwable: Throwable) {
    LogUtils.e(throwable)
    JoinRoomManager.dismissLoadingDialog()
    JoinRoomManager.joinRoomResultCallback?.invoke(false, throwable.message ?: "create room fail")
}
