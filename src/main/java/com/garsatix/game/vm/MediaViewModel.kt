/*
 * Runs a three-second countdown that reports completion through an observable result, and sends
 * two network requests for room music and user media whose response bodies are discarded. The
 * countdown job is kept so resetTime can cancel it before it posts. Calling resetTime before any
 * downTime does nothing.
 */
package com.garsatix.game.vm

import androidx.lifecycle.scopeNetLife
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.drake.net.Post
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_common.bean.NullParamBean
import com.kunminx.architecture.domain.message.MutableResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MediaViewModel : BaseViewModel() {

    /**
     * Receives true once the countdown finishes, and only if the job was not cancelled first.
     */
    val downTime = MutableResult<Boolean>()

    /**
     * Holds only the latest countdown, so a second downTime call replaces the reference.
     */
    private lateinit var job: Job

    fun downTime() {
        job = viewModelScope.launch {
            // The loop runs three times (3, 2, 1), giving about 3000 ms before posting.
            for (item in 3 downTo 1) {
                delay(1000)
            }
            downTime.postValue(true)
        }
    }

    /**
     * 重置倒计时
     */
    fun resetTime() {
        // Without this check, reading the lateinit job before downTime would throw.
        if (this::job.isInitialized) {
            job.cancel()
        }
    }

    /**
     * 房间背景音乐
     */
    fun saveMusicOperate(musicName: String, roomId: String?, type: Int) {
        scopeNetLife {
            Get<NullParamBean>("/yxh/compere/room/game/roomIsPlayMusic") {
                setQuery("musicName", musicName)
                setQuery("roomId", roomId)
                setQuery("type", type)
            }.await()
        }
    }

    /**
     * 支持用户自定义设置的多媒体类型上传
     */
    fun saveUserMedia(
        name: String,
        path: String,
        roomId: String,
        sceneType: Int,
        type: Int
    ) {
        netLife {
            Post<NullParamBean>("/yxh/roomData/saveRoomUserMedia") {
                val map = hashMapOf<String, Any>()
                map["name"] = name
                map["path"] = path
                map["roomId"] = roomId
                map["sceneType"] = sceneType
                map["type"] = type
                json(map)
            }.await()
            // The toast runs only after await returns without throwing, and only for sceneType 1.
            if (sceneType == 1) {
                ToastUtils.showShort("投放成功")
            }
        }
    }
}
