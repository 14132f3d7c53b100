/*
 * Fetches a room's theater resources over the network and stores them in ResourceManager.
 */
package com.garsatix.game.vm

import com.drake.net.Get
import com.garsatix.game.bean.TheaterResourceBean
import com.garsatix.game.manager.ResourceManager
import kotlinx.coroutines.CoroutineScope

/**
 * @description:根据房间id 进行资源信息的网络获取
 */
suspend fun CoroutineScope.getTheaterResource(roomId:String){
    // toLong() throws NumberFormatException on a non-numeric roomId, before any request is sent.
    val bean = Get<TheaterResourceBean>("/yxh/roomData/resource/" + roomId.toLong()).await()
    ResourceManager.setTheaterResourceBean(bean)
}
