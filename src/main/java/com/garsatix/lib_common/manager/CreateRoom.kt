/*
 * Creates a room by POSTing a JSON map, logs the reply and passes any returned key to getRtcToken;
 * errors go to CreateRoomCatchHandler.
 */
package com.garsatix.lib_common.manager

import com.blankj.utilcode.util.LogUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNet
import com.garsatix.lib_common.bean.OnlyOneParamBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 创建房间
 */

fun CoroutineScope.createRoom(goodsId: String?, goodsIntegral: Int, roomId: String?) =
    launch {
        scopeNet {
            val data = Post<OnlyOneParamBean<String>>("/yxh/compere/room/create") {
                val map = HashMap<String, Any?>()
                // goodsId is added only when non-null, while shopRoomId is put in the map even
                // when null.
                goodsId?.let { map["goodsId"] = it }
                map["goodsIntegral"] = goodsIntegral
                // Read from JoinRoomManager when the request is built.
                map["phoneTime"] = JoinRoomManager.date
                map["shopRoomId"] = roomId
                json(map)
            }.await()
            LogUtils.d(data)
            data.key?.let { key ->
                getRtcToken(key)
            }
        }.catch(CreateRoomCatchHandler)
    }
