/*
 * Single shared entry point that holds one voice-engine factory and forwards room, audio, effect
 * and listener calls to it. init picks the factory from a VoiceThreeType, builds it once with the
 * context and appId, and stores it in voiceFactory. voiceFactory is the only state the other
 * methods share. Every other method checks it first and throws NotInitException while it is null,
 * so init must run before anything else. The volume getters and getEngineHashCode turn a null
 * result from the factory into 0.
 */
package com.garsatix.lib_voice

import android.content.Context
import android.util.Log

import com.garsatix.lib_voice.agora.AgoraFactory
import com.garsatix.lib_voice.base.BaseVoiceFactory

import io.agora.rtc.IRtcEngineEventHandler

object VoiceManager {

    /**
     * The simple class name of this object, used as the tag for every log line written here.
     */
    private val TAG = VoiceManager::class.java.simpleName

    /**
     * Set once by init and never cleared in this object; while it is null, each delegating method
     * ends in a NotInitException.
     */
    private var voiceFactory: BaseVoiceFactory? = null

    /**
     * Guards init so that the factory is built at most once for the life of this object.
     */
    private var isFirstInit: Boolean = true

    val MAX_VOLUME : Int = 80

    /**
     * 初始化方法，type为你所使用的第三方语聊平台，appId为你所使用的第三方语聊平台的appId
     */
    fun init(context: Context, type: VoiceThreeType, appId: String) {
        //防止重新初始化引擎
        if (!isFirstInit) {
            return
        }
        // This flag is cleared before the factory is built, so a second init call returns early
        // even if the first one threw while initialising the engine.
        isFirstInit = false

        // apply runs the factory's own init with the context and appId, then hands the same
        // factory back to be stored.
        voiceFactory = when (type) {
            //声网实现
            VoiceThreeType.AGORA -> {
                Log.d(TAG, "VoiceManager init() called")
                AgoraFactory().apply { init(context, appId) }
            }
            else -> {
                Log.d(TAG, "VoiceManager2 init() called")
                AgoraFactory().apply { init(context, appId) }
            }
        }
    }

    /**
     * @Description: 创建房间方法，roomName，房间名称，token 身份通行证，userId 用户id，isBroadcaster 是否是主播默认true
     */
    @Throws(NotInitException::class)
    fun createRoom(roomName : String,token: String?, userId: String,isBroadcaster: Boolean = true): Int? {
        // isBroadcaster defaults to true, so createRoom(name, token, "7") forwards true as the
        // fourth argument.
        Log.e(TAG, "createRoom1")
        // let runs only when voiceFactory is non-null and returns the factory's result from it. A
        // null factory skips the block and reaches the throw, so this method never returns
        // normally before init.
        voiceFactory?.let {
            return voiceFactory?.createRoom(roomName,token, userId,isBroadcaster)
        }
        throw NotInitException()
    }

    /**
     * @Description: 创建房间方法，roomName，房间名称，token 身份通行证，userId 用户id，isBroadcaster 是否是主播默认true
     */
    fun createRoom(roomName : String,token: String?, userId: Int, isBroadcaster: Boolean = true): Int? {
        // Overloads differ only in the type of userId, and the argument type picks one at compile
        // time. This one has no @Throws, so Java callers see no declared exception, yet it throws
        // NotInitException in the same way.
        Log.e(TAG, "createRoom2")
        voiceFactory?.let {
            // token may be null here, while both joinRoom overloads require a non-null token.
            return voiceFactory?.createRoom(roomName,token, userId,isBroadcaster)
        }
        throw NotInitException()
    }

    /**
    * @Description: 加入房间方法
    * @Param: roomName 房间名称，token 身份通行证，userId 用户id，isBroadcaster 是否是主播默认true
    */
    @Throws(NotInitException::class)
    fun joinRoom(roomName : String,token: String, userId: String,isBroadcaster: Boolean = true): Int? {
        Log.e(TAG, "joinRoom")
        voiceFactory?.let {
            return voiceFactory?.joinRoom(roomName,token, userId,isBroadcaster)
        }
        throw NotInitException()
    }

    /**
     * @Description: 加入房间方法
     * @Param: roomName 房间名称，token 身份通行证，userId 用户id，isBroadcaster 是否是主播默认true
     */
    fun joinRoom(roomName: String,token: String, userId: Int,isBroadcaster: Boolean = true): Int? {
        Log.e(TAG, "joinRoom")
        voiceFactory?.let {
            return voiceFactory?.createRoom(roomName,token, userId,isBroadcaster)
        }
        throw NotInitException()
    }

    /**
     * @Description: 离开房间
     */
    fun leaveRoom() {
        Log.e(TAG, "leaveRoom")
        voiceFactory?.let {
            // Methods that return Unit need this explicit return inside let, so the throw below is
            // skipped once the call has been forwarded.
            voiceFactory?.leaveRoom()
            return
        }
        throw NotInitException()
    }

    /**
     * @Description: 允许说话
     */
    @Throws(NotInitException::class)
    fun setUserEnableSay() {
        Log.e(TAG, "setUserEnableSay")
        voiceFactory?.let {
            voiceFactory?.setUserEnableSay()
            return
        }
        throw NotInitException()
    }

    /**
     * @Description: 禁止说话
     */
    @Throws(NotInitException::class)
    fun setUserDisAbleSay() {
        Log.e(TAG, "setUserDisAbleSay")
        voiceFactory?.let {
            voiceFactory?.setUserDisAbleSay()
            return
        }
        throw NotInitException()
    }

    /**
     * @Description: 退出房间
     */
    @Throws(NotInitException::class)
    fun exitRoom() {
        Log.e(TAG, "exitRoom")
        voiceFactory?.let {
            voiceFactory?.exitRoom()
            return
        }
        throw NotInitException()
    }

    /**
     * @Description: 重新获取token
     */
    fun renewToken(token:String) {
        Log.e(TAG, "renewToken")
        voiceFactory?.let {
            // The new token is forwarded unchanged, and no room state is kept in this object.
            voiceFactory?.renewToken(token)
            return
        }
        throw NotInitException()
    }

    /**
     * @param filePath 音频文件绝对路径
     * @param cycle 循环次数，设成 -1 表示用不停的循环播放，大于等于0 表示播放的次数
     */
    fun playBackgroundMusic(filePath: String, cycle: Int){
        Log.e(TAG, "playBackgroundMusic")
        voiceFactory?.let {
            voiceFactory?.playBackgroundMusic(filePath, cycle)
            return
        }
        throw NotInitException()
    }
    /**
     * @Description: 获取音频总时长
     */
    fun getAudioTotalDuration(): Int? {
        Log.e(TAG, "getAudioTotalDuration")
        voiceFactory?.let {
            // The factory's value is returned as it is, with no conversion of units in this
            // object.
            return voiceFactory?.getAudioTotalDuration()
        }
        throw NotInitException()
    }

    /**
     * @Description: 获取音频当前的播放进度
     */
    fun getAudioCurrentDuration(): Int? {
        Log.e(TAG, "getAudioCurrentDuration")
        voiceFactory?.let {
            return voiceFactory?.getAudioCurrentDuration()
        }
        throw NotInitException()
    }

    /**
     * @Description: 结束播放背景音频
     */
    @Throws(NotInitException::class)
    fun stopBackgroundMusic() {
        Log.e(TAG, "stopBackgroundMusic")
        voiceFactory?.let {
            voiceFactory?.stopBackgroundMusic()
            return
        }
        throw NotInitException()
    }

    /**
     * @Description: 暂停播放背景音乐
     */
    fun pauseBackgroundMusic() {
        // Unlike most methods here, pause and resume write no log line before delegating.
        voiceFactory?.let {
            voiceFactory?.pauseBackgroundMusic()
            return
        }
        throw NotInitException()
    }

    /**
     * @Description: 恢复播放歌曲
     */
    fun resumeBackgroundMusic() {
        voiceFactory?.let {
            voiceFactory?.resumeBackgroundMusic()
            return
        }
        throw NotInitException()
    }

    /**
     * @Description: 定位歌曲播放进度
     */
    @Throws(NotInitException::class)
    fun setAudioPlayPosition(position: Int) {
        voiceFactory?.let {
            // position is forwarded without any range check in this object.
            voiceFactory?.setAudioPlayPosition(position)
            return
        }
        throw NotInitException()
    }

    /**
     * @param num 混音文件的回放，0 为静音，100 为原始音量
     */
    fun setBackgroundVolume(num: Int) {
        Log.e(TAG, "setBackgroundVolume")
        voiceFactory?.let {
            // num is forwarded unchecked, so keeping it within the documented 0 to 100 range is up
            // to the caller.
            voiceFactory?.setBackgroundVolume(num)
            return
        }
        throw NotInitException()
    }
    /**
     * @Description: 获取混音文件的回放音量
     */
    @Throws(NotInitException::class)
    fun getBackgroundVolume(): Int {
        Log.e(TAG, "getBackgroundVolume")
        voiceFactory?.let {
           // The elvis operator turns a null factory result into 0. That lets the return type be a
           // non-null Int, so a caller sees 0 rather than null.
           return voiceFactory?.getBackgroundVolume()?:0
        }
        throw NotInitException()
    }


    /**
     * 调节指定远端用户的播放音量。
     *
     * @param uid 远端用户 ID。
     * @param volume 原始音量的百分比。取值范围为 0~100，默认值 100 表示原始音量。
     */
    fun adjustUserPlaybackSignalVolume(uid: Int, volume: Int) {
        Log.e(TAG, "adjustUserPlaybackSignalVolume")
        voiceFactory?.let {
            voiceFactory?.adjustUserPlaybackSignalVolume(uid,volume)
            return
        }
        throw NotInitException()
    }

    /**
     * @param filePath 音频文件绝对路径，支持URL地址和本地路径
     * @param soundId 音效 ID唯一  建议从 0 开始依次递增取值
     * @Description: 预加载音效文件
     */
    @Throws(NotInitException::class)
    fun preloadEffect(filePath: String, soundId: Int): Int? {
        Log.e(TAG, "preloadEffect")
        voiceFactory?.let {
            // The factory's result is returned as it is. Per the doc on playEffect, the same
            // soundId must be preloaded here before it is played.
            return voiceFactory?.preloadEffect(filePath, soundId)
        }
        throw NotInitException()
    }

    /**
     * @Description: 播放指定音效文件，播放之前必须调用preloadEffect
     * @Param: filePath 音频文件绝对路径，支持URL地址和本地路径
     * @filePath: soundId 音效 ID 建议从 0 开始依次递增取值
     * @filePath: cycle 循环次数，设成 -1 表示用不停的循环播放，大于等于0 表示播放的次数
     */
    @Throws(NotInitException::class)
    fun playEffect(filePath:String, soundId:Int, cycle: Int) {
        Log.e(TAG, "playEffect")
        voiceFactory?.let {
            // filePath, soundId and cycle are passed in that order. With cycle -1 the effect loops
            // until stopEffect or stopAllEffect is called with the same soundId.
            voiceFactory?.playEffect(filePath, soundId,cycle)
            return
        }
        throw NotInitException()
    }

    /**
     * @Description: 停止播放指定id的音效文件
     */
    @Throws(NotInitException::class)
    fun stopEffect(soundId: Int) {
        Log.e(TAG, "stopEffect")
        voiceFactory?.let {
            voiceFactory?.stopEffect(soundId)
            return
        }
        throw NotInitException()
    }
    /**
     * @param num 设置整体音效的回放音量 0 为静音，100 为原始音量
     */
    @Throws(NotInitException::class)
    fun setEffectVolume(num: Int) {
        Log.e(TAG, "setEffectVolume")
        voiceFactory?.let {
            voiceFactory?.setEffectVolume(num)
            return
        }
        throw NotInitException()
    }
    /**
     * @param id 设置对应id音效播放音量
     * @param num 混音文件的回放，0 为静音，100 为原始音量
     */
    @Throws(NotInitException::class)
    fun setEffectVolume(id: Int,num: Int) {
        Log.e(TAG, "setEffectVolume")
        voiceFactory?.let {
            // With two arguments, only the effect with this id changes. The one-argument overload
            // sets the volume shared by all effects.
            voiceFactory?.setEffectVolume(id,num)
            return
        }
        throw NotInitException()
    }

    /**
     * @Description: 获取整体音效的回放音量
     */
    @Throws(NotInitException::class)
    fun getEffectVolume(): Int {
        Log.e(TAG, "getEffectVolume")
        voiceFactory?.let {
            // As with getBackgroundVolume, a null factory result is reported as 0.
            return voiceFactory?.getEffectVolume()?:0
        }
        throw NotInitException()
    }

    /**
     * @Description: 停止播放所有音效
     */
    @Throws(NotInitException::class)
    fun stopAllEffect() {
        Log.e(TAG, "stopAllEffect")
        voiceFactory?.let {
            voiceFactory?.stopAllEffect()
            return
        }
        throw NotInitException()
    }

    /**
     * @Description: 停止/恢复发送本地音频流
     * @Param: muted true:停止发送，false:恢复
     */
    fun muteLocalAudioState(muted:Boolean) {
        Log.e(TAG, "muteLocalAudioState")
        voiceFactory?.let {
            // true stops sending the local stream and false resumes it. The flag is forwarded
            // unchanged.
            voiceFactory?.muteLocalAudioState(muted)
            return
        }
        throw NotInitException()
    }

    /**
     * @Description: 停止/恢复接收所有远端音频流
     * @Param: muted true:停止接收，false:恢复
     */
    fun muteAllRemoteAudioStreams(muted:Boolean) {
        Log.e(TAG, "muteAllRemoteAudioStreams")
        // true stops receiving every remote stream and false resumes it.
        voiceFactory?.let {
            voiceFactory?.muteAllRemoteAudioStreams(muted)
            return
        }
        throw NotInitException()
    }

    /**
     * @Description: 调节录音信号音量
     *
     * @param volume 录音信号音量，可在 0~400 范围进行调节
     *
     * 0: 静音
     * 100: 原始音量
     * 400: 原始音量的 4 倍 (自带溢出保护)
     */
    fun adjustRecordingSignalVolume(volume: Int) {
        Log.e(TAG, "adjustRecordingSignalVolume")
        voiceFactory?.let {
            // volume is forwarded unchecked against the documented 0 to 400 range, where 100 keeps
            // the original level.
            voiceFactory?.adjustRecordingSignalVolume(volume)
            return
        }
        throw NotInitException()
    }

    /**
     * @Description: 打开/停用本地音频
     *
     * @param isOpen 是否打开
     */
    fun enableLocalAudio(isOpen: Boolean) {
        voiceFactory?.let {
            // isOpen is forwarded unchanged, so the same call both opens and stops local audio.
            voiceFactory?.enableLocalAudio(isOpen)
            return
        }
        throw NotInitException()
    }

    /**
     * @Description: 是否开启Openl模式，关闭的情况下使用AudioTrack播放音频
     *
     * @param isOpen 是否打开
     */
    fun switchOpensl(isOpen: Boolean) {
        voiceFactory?.let {
            voiceFactory?.switchOpensl(isOpen)
            return
        }
        throw NotInitException()
    }

    /**
     * @Description: 获取引擎hashCode
     */
    fun getEngineHashCode() : Int{
        voiceFactory?.let {
            // A null hash from the factory becomes 0, so callers cannot tell that case apart from
            // an engine whose hash is 0.
            return voiceFactory?.getEngineHashCode()?:0
        }
        throw NotInitException()
    }

    /**
     * @Description: 仅检查是否已初始化，未初始化时抛出异常，不做其他处理
     *
     * @param enabled 未使用
     */
     fun setEnableSpeakerphone(enabled: Boolean) {
         // enabled is never read here. The only effect of this method is the NotInitException when
         // init has not run.
         if (voiceFactory == null) {
             throw NotInitException()
         }
    }

    /**
     * @Description: 添加监听回调
     */
    fun addHandler(tag:String,mEventHandler: IRtcEngineEventHandler?) {
        Log.e(TAG, "addHandler")
        voiceFactory?.let {
            // tag is the key that removeHandler later takes. mEventHandler may be null and is
            // forwarded as it is.
            voiceFactory?.addHandler(tag,mEventHandler)
            return
        }
        throw NotInitException()
    }

    /**
     * @Description: 移除监听回调
     */
    fun removeHandler(tag:String) {
        Log.e(TAG, "removeHandler")
        voiceFactory?.let {
            // Only the tag is passed, so it must match the one given to addHandler.
            voiceFactory?.removeHandler(tag)
            return
        }
        throw NotInitException()
    }

}
