/*
 * Declares the voice-engine operations the app calls without naming a concrete engine: room entry
 * and exit, speaker or listener roles, background music, sound effects, audio routing and event
 * handlers. In AgoraFactory, init must be called before anything else, and the room-entry methods
 * return an Int result code. The event handler parameter is a type from the Agora SDK, so the
 * contract depends on that library.
 */
package com.garsatix.lib_voice.base

import android.content.Context

import io.agora.rtc.IRtcEngineEventHandler

interface BaseVoiceFactory {

    /**
     * 初始化一个语音对象
     */
    fun init(context: Context, appId: String)
    /**
     * 创建一个房间
     */
    fun createRoom(
        roomName: String,
        token: String?,
        userId: Int,
        isBroadcaster: Boolean = true
    ): Int

    /**
     * String-id overload of the Int-id createRoom above; both default isBroadcaster to true, so a
     * caller that omits it joins as a speaker.
     */
    fun createRoom(
        roomName: String,
        token: String?,
        userId: String,
        isBroadcaster: Boolean = true
    ): Int

    /**
     * 加入房间
     */
    fun joinRoom(
        roomName: String,
        token: String,
        userId: String,
        isBroadcaster: Boolean = true
    ): Int

    /**
     * 离开房间
     */
    fun leaveRoom()

    /**
     * 修改用户为可说话角色
     */
    fun setUserEnableSay()

    /**
     * 修改用户为不可说话角色
     */
    fun setUserDisAbleSay()

    /**
     * 退出房间
     */
    fun exitRoom()

    /**
     * 续token
     */
    fun renewToken(token: String)

    /**
     * 播放音乐文件
     */
    fun playBackgroundMusic(filePath: String, cycle: Int)

    /**
     * 获取音频总时长
     */
    fun getAudioTotalDuration(): Int?

    /**
     * 获取音频当前时长
     */
    fun getAudioCurrentDuration(): Int?

    /**
     * 暂停播放背景音乐文件
     */
    fun pauseBackgroundMusic()

    /**
     * 恢复播放背景音乐文件
     */
    fun resumeBackgroundMusic()

    /**
     * 设置音乐文件的的播放位置
     */
    fun setAudioPlayPosition(position: Int)

    /**
     * 停止背景音乐
     */
    fun stopBackgroundMusic()

    /**
     * 设置背景音乐音量
     */
    fun setBackgroundVolume(num: Int)

    /**
     * Reads back the background-music volume; AgoraFactory returns 0 when not initialised.
     */
    fun getBackgroundVolume(): Int

    /**
     * 预加载音效文件到内存中
     */
    fun preloadEffect(filePath: String, soundId: Int): Int

    /**
     * 这个方法是控制音效开始播放的方法
     *
     */
    fun playEffect(filePath: String, soundId: Int, cycle: Int)

    /**
     * 设置所有音效音量
     */
    fun setEffectVolume(num: Int)

    /**
     * 通过给定音效id来 设置音效音量
     */
    fun setEffectVolume(id: Int, num: Int)

    /**
     * 获取所有音效音量
     */
    fun getEffectVolume(): Int

    /**
     * 通过给定id来终止对应音效。
     */
    fun stopEffect(soundId: Int)

    /**
     * stopAllEffect 终止所有音效。
     */
    fun stopAllEffect()

    /**
     * 静音本地音频流
     */
    fun muteLocalAudioState(muted: Boolean)

    /**
     * 设置是否开启扬声器
     */
    fun setEnableSpeakerphone(enabled: Boolean)

    /**
     * 调整录音信号音量
     */
    fun adjustRecordingSignalVolume(volume: Int)

    /**
     * 屏蔽其他用户的音频流
     */
    fun muteAllRemoteAudioStreams(muted: Boolean)

    /**
     * Handler回调接口，可多个回调存在
     */
    fun addHandler(TAG: String, mEventHandler: IRtcEngineEventHandler?)

    /**
     * Pairs with addHandler through the same TAG string.
     */
    fun removeHandler(TAG: String)

    /**
     * 设置此设备播放的用户的声音大小
     */
    fun adjustUserPlaybackSignalVolume(uid: Int, volume: Int)

    /**
     * 切换OpenSL音频模式
     */
    fun switchOpensl(isOpen: Boolean)

    /**
     * 启用或关闭本地采集。
     */
    fun enableLocalAudio(isOpen: Boolean)

    /**
     * 获取引擎的hashCode
     */
    fun getEngineHashCode(): Int
}
