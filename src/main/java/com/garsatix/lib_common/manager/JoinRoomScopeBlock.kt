/*
 * Launches the join-room request in a network scope; any thrown error goes to
 * JoinRoomCatchHandler, which closes the loading dialog.
 */
package com.garsatix.lib_common.manager

import com.drake.net.utils.scopeNet

class JoinRoomScopeBlock(val roomId: String?,val roomCode: String?, val type: Int) {
    fun invoke(){
        val scopeBlock = JoinRoomNetBlock(roomId,roomCode,type)
        scopeNet {
            //开启作用域协程
            scopeBlock.execute(this)
        }.catch(JoinRoomCatchHandler)
    }
}
