/*
 * Adds the current UserInfo.gameRoomId as the roomId query, read each time the block runs.
 */
package com.garsatix.game.vm

import com.drake.net.request.UrlRequest
import com.garsatix.lib_common.config.UserInfo

val roomRoleTaskData: UrlRequest.() -> Unit = {
    setQuery("roomId", UserInfo.gameRoomId)
}
