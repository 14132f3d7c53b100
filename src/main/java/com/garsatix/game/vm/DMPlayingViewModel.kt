/*
 * Drives a game room screen by sending room requests and publishing each outcome to one of the
 * observable results declared below, so the UI reacts by observing rather than through return
 * values. Each request runs in a coroutine from scopeNetLife or netLife, awaits its response and
 * then posts a value. Only getToken, startGame and startPracticeRoom post a failure signal and
 * pass the error to handleError. A separate countdown on viewModelScope signals when the room time
 * has run out.
 */
package com.garsatix.game.vm

import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.request.UrlRequest
import com.garsatix.game.bean.TheaterResourceBean
import com.garsatix.game.manager.ResourceManager
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_common.bean.NullParamBean
import com.garsatix.lib_common.bean.User
import com.kunminx.architecture.domain.message.MutableResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DMPlayingViewModel :BaseViewModel(){
    val tokenLD = MutableResult<String>()
    val retryTokenLD = MutableResult<String>()
    val roomUserInfo = MutableResult<User>()
    val finishActivityLD = MutableResult<Boolean>()
    val overPracticeRoomLD = MutableResult<Boolean>()
    val endTimeLD = MutableResult<Boolean>()
    val finishRoleSelectLD = MutableResult<List<User>>()
    val errorHandlerLD = MutableResult<String>()
    val startChoosRole = MutableResult<Boolean>()
    val startLD = MutableResult<Boolean>()

    /**
     * startChoosRole is posted true only after the request returns without throwing; nothing is
     * posted on failure.
     */
    fun startChooseRole(roomId: String) {
        scopeNetLife {
            val post = Get<NullParamBean>("/yxh/roomData/startRoleChoice"){
                param("roomId", roomId)
            }

            post.await()
            startChoosRole.postValue(true)

        }
    }

    fun getTheaterResource(roomId: String){
        scopeNetLife {
            scriptResource(roomId)
        }
    }

    fun getToken(s: String) {
        // Any failure while fetching the token posts "1" to errorHandlerLD before the shared error
        // handling runs.
        scopeNetLife { fetchToken(s) }.catch {
            errorHandlerLD.postValue("1")
            handleError(it)
        }
    }

    fun getTokenToRetry(s: String) {
        scopeNetLife {
            fetchRetryToken(s)
        }
    }

    fun getRoleInfo(roomId: String, type: Int, userId: String) {
        scopeNetLife {
            val post = Get<User>("/yxh/player/room/getUserRoleInfo/"){
                param("roomId", roomId)
                param("type", type)
                param("userId", userId)
            }

            val bean = post.await()
            roomUserInfo.postValue(bean)

        }
    }

    fun startGame(roomId: String) {
        // netLifeLD is raised before the request and cleared in finally, so it returns to false on
        // success and on failure alike, while startLD tells observers which of the two happened.
        netLifeLD.postValue(true)
        scopeNetLife {
            val post = Post<NullParamBean>("/yxh/compere/room/start"){
                param("roomId", roomId)
            }

            val bean = post.await()
            startLD.postValue(true)
        }.catch {
            startLD.postValue(false)
            handleError(it)
        }.finally {
            netLifeLD.postValue(false)
        }
    }

    /**
     * Same flow as startGame against the practice-room endpoint, sharing startLD, so an observer
     * cannot tell which start produced a value.
     */
    fun startPracticeRoom(roomId: String) {
        netLifeLD.postValue(true)
        scopeNetLife {
            val post = Get<NullParamBean>("/yxh/practiceRoom/startPracticeRoom"){
                param("roomId", roomId)
            }

            post.await()
            startLD.postValue(true)

        }.catch {
            startLD.postValue(false)
            handleError(it)
        }.finally {
            netLifeLD.postValue(false)
        }
    }

    fun finishOrDissolve(it: Boolean, roomId: String) {
        netLife {
            disFinishOrDissolve(it,roomId)
        }
    }

    fun overPracticeRoom(roomId: String) {
        netLife {
            val post = Get<NullParamBean>("/yxh/practiceRoom/overPracticeRoom"){
                param("roomId", roomId)
            }

            post.await()
            overPracticeRoomLD.postValue(true)

        }
    }

    /**
     * Returns the name of the first user whose userId matches, or a fixed placeholder; an empty
     * list always gives the placeholder.
     */
    fun getName(users: List<User>, fromAccount: String): String {
        val filter = users.filter { it.userId == fromAccount }
        return if (filter.isEmpty()) "未知" else filter[0].name
    }

    fun quitRoom(userId: String, roomId: String) {
        scopeNetLife { quitRoom(roomId,userId) }
    }

    /**
     * Counts down in steps of 1000 per second, so a remainder rounds up: 2500 takes three ticks
     * (1500, 500, -500) before endTimeLD is posted, and zero or less posts at once. Each call
     * starts its own loop, which ends when viewModelScope is cleared.
     */
    fun startEndRoomDownTime(roomEndTime: Long) {
        var remainingTime = roomEndTime
        viewModelScope.launch {
            while (remainingTime > 0) {
                delay(1000)
                remainingTime -= 1000
            }
            //倒计时结束
            endTimeLD.postValue(true)
        }
    }

    /**
     * The same flag picks the endpoint and is posted to finishActivityLD, so observers know
     * whether the room was dissolved or ended.
     */
    private suspend fun CoroutineScope.disFinishOrDissolve(isDissolve: Boolean, roomId: String) {
        val url = if (isDissolve) {
            "/yxh/compere/room/dissolve/$roomId"
        } else {
            "/yxh/compere/room/over/$roomId"
        }
        val task = Post<NullParamBean?>(url)
        task.await()
        finishActivityLD.postValue(isDissolve)
    }

    private suspend fun CoroutineScope.scriptResource(roomId: String) {
        // roomId must parse as a Long or toLong throws before any request is sent; the result goes
        // to the shared ResourceManager instead of being posted.
        val task = Get<TheaterResourceBean>("/yxh/roomData/resource/${roomId.toLong()}")
        val theaterResourceBean = task.await()
        ResourceManager.setTheaterResourceBean(theaterResourceBean)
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
