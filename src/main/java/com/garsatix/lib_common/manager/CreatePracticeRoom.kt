/*
 * Asks the server for a practice room by GET, logs the reply and hands any returned key to
 * getRtcToken; failures go to CreateRoomCatchHandler.
 */
package com.garsatix.lib_common.manager

import com.blankj.utilcode.util.LogUtils
import com.drake.net.Get
import com.drake.net.utils.scopeNet
import com.garsatix.lib_common.bean.OnlyOneParamBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 *desc : 创建陪练间
 */


fun CoroutineScope.createPracticeRoom(goodsId: String) {
    launch {
        scopeNet {
            val data = Get<OnlyOneParamBean<String?>>("/yxh/practiceRoom/createPracticeRoom") {
                param("goodsId", goodsId)
            }.await()
            LogUtils.d(data)
            // A null key skips getRtcToken without reporting an error.
            data.key?.let { key ->
                getRtcToken(key)
            }
        }.catch(CreateRoomCatchHandler)
    }
}
