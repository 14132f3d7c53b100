package com.garsatix.lib_common.manager

import com.drake.net.utils.scopeNet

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
