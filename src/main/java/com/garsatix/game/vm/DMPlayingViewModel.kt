package com.garsatix.game.vm

import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.request.UrlRequest
import com.garsatix.game.bean.TheaterResourceBean
import com.garsatix.game.manager.ResourceManager
import com.garsatix.lib_common.bean.NullParamBean
import com.garsatix.lib_common.bean.User
import kotlinx.coroutines.CoroutineScope

class DMPlayingViewModel {
    private suspend fun CoroutineScope.finishOrDissolve(isDissolve: Boolean, roomId: String) {
        val url = if (isDissolve) {
            "/yxh/compere/room/dissolve/$roomId"
        } else {
            "/yxh/compere/room/over/$roomId"
        }
        val task = Post<NullParamBean?>(url)
        task.await()
        // Reached only if the request didn't throw; observers get true for dissolve, false for
        // finish.
        finishActivityLD.postValue(isDissolve)
    }

    private suspend fun CoroutineScope.getTheaterResource(roomId: String) {
        // roomId must parse as a Long; a non-numeric id throws NumberFormatException before any
        // request is sent.
        val task = Get<TheaterResourceBean>("/yxh/roomData/resource/${roomId.toLong()}")
        val theaterResourceBean = task.await()
        ResourceManager.theaterResourceBean = theaterResourceBean
    }


    private suspend fun CoroutineScope.getRoleInfo(
        url: String,
        root: String? = null,
        intercept: (UrlRequest.() -> Unit)?
    ) : User {
        val task = Get<User>(url, root, intercept)
        val roleInfoBean = task.await()
        return roleInfoBean
    }

    /**
     * Builds the intercept block; roomCode is sent as "roomId" and roleCode as "userId".
     */
    private fun roleInfoQuery(
        roomCode: String,
        type: Int,
        roleCode: String
    ) = fun UrlRequest.() {
        setQuery("roomId", roomCode)
        setQuery("type", type)
        setQuery("userId", roleCode)
    }
}
