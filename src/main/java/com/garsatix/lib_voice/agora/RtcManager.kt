/*
 * Wraps one Agora RtcEngine for voice rooms behind a process-wide singleton, and most methods
 * forward to the engine or its audio effect manager, doing nothing or returning -1, 0 or null
 * while no engine exists. init must run before anything else; it builds the engine once with the
 * private event handler, and onDestroy releases it so init can build a new one. Engine callbacks
 * land in that handler, which logs, may touch shared state, and posts each event to the main
 * thread for every listener registered with addHandler. A join rejected with -17 stores its
 * arguments, leaves, and is retried from onLeaveChannel, while volume reports are combined in
 * pairs before being passed on.
 */
package com.garsatix.lib_voice.agora

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import io.agora.rtc.Constants
import io.agora.rtc.IAudioEffectManager
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import io.agora.rtc.RtcEngineConfig
import io.agora.rtc.models.ChannelMediaOptions
import io.agora.rtc.models.ClientRoleOptions
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

class RtcManager {
    private val TAG: String = "RtcManager"

    private val mContext: Context

    private var mRtcEngine: RtcEngine? = null

    /**
     * channel, userId, token, uid and isShouldJoin hold a pending rejoin; they are set only when a
     * join returns -17 and are cleared at the start of every join call.
     */
    private var channel: String? = null
    private var userId: String? = null

    private var uid = 0
    private var token: String? = null
    private var isShouldJoin = false
    /**
     * Listeners keyed by tag, so adding a second listener under a tag replaces the first;
     * ConcurrentHashMap lets addHandler and removeHandler run while the main thread iterates the
     * values.
     */
    private val events = ConcurrentHashMap<String, IRtcEngineEventHandler>()


    // 记录最后一次上报活跃音量的时间
    private var lastCallbackTime: Long = 0
    /**
     * Set on the first report of each volume pair to whether that report listed any speaker,
     * before the volume filter is applied.
     */
    private var isLocalSpeaking: Boolean = false
    
    // 上报间隔
    private val INTERVAL_TIME = 500

    /**
     * Forwarded events are posted through this main-looper handler, so listeners always run on the
     * main thread and only after the engine callback has returned.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Cached only by preloadEffect and preAndPlayEffect; until one of them has run, playEffect,
     * the effect volume calls and the stop calls do nothing. onDestroy clears it.
     */
    private var audioEffectManager: IAudioEffectManager? = null

    /**
     * 构造函数，使用传入的 Context 初始化
     * Context 是 Android 中用于访问系统资源和服务的接口，在这里用于创建 Agora SDK 的实例
     */
    private constructor(context: Context) {
        // Keeping applicationContext means the long-lived singleton holds no reference to the
        // caller's Activity or Service.
        mContext = context.applicationContext
    }

    /**
     * 初始化 SDK
     * 设置关键参数，初始化 RtcEngine 实例
     * @param appId 声网应用的 AppId
     */
    fun init(appId: String) {
        // Repeated calls are ignored while an engine exists; only onDestroy, which nulls the
        // engine, allows a second init.
        if (mRtcEngine != null) return
        Log.d(TAG, "init() called")
        val config = RtcEngineConfig()
        config.mContext = mContext
        config.mAppId = appId
        // mEventHandler is declared further down but is initialised while the object is
        // constructed, so it is already set by the time init can be called.
        config.mEventHandler = mEventHandler
        config.mAreaCode = 1  // 设置服务器区域
        try {
            Log.d(TAG, "RtcEngine init() called")
            // If creation throws, the engine stays null, every later call becomes a no-op, and
            // init may be called again because the guard checks only for null.
            mRtcEngine = RtcEngine.create(config)
        } catch (e: Exception) {
            Log.e(TAG, "init: ", e)
            e.printStackTrace()
        }
        
        mRtcEngine?.apply{
            // 设置频道场景为直播
            setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            enableAudio()
            /**
             * 开启说话者音量提示
             * interval ：指定 SDK 返回音量信息的时间间隔。单位为毫秒。
             * smooth ：平滑系数，控制音量提示的灵敏度。
             * report_vad ：bool 值，表示是否开启本地语音端点检测 (VAD)。
             */
            enableAudioVolumeIndication(INTERVAL_TIME, 3, true) // 开启并设置上报间隔为 500ms
            // 设置音频编码属性和场景
            setAudioProfile(4, 3)
        }
        // 关闭耳返
        mRtcEngine?.setParameters("{\"che.audio.enable_hardware_earsback\": false}")
    }

    /**
     * 设置频道场景
     * 频道场景：CHANNEL_PROFILE_COMMUNICATION、CHANNEL_PROFILE_LIVE_BROADCASTING
     */
    fun setChannelProfile(profile: Int) {
        mRtcEngine?.setChannelProfile(profile)
    }

    /**
     * 加入频道
     * @param token 动态密钥
     * @param channelId 频道名称
     * @param userId 用户id
     */
    fun joinChannel(token: String?, channelId: String, userId: Int): Int {
        // Sends the OpenSL parameter as false before every join; with no engine, the safe call
        // skips it.
        switchOpensl(false)
        val mediaOptions = ChannelMediaOptions().apply {
            autoSubscribeAudio = true
            autoSubscribeVideo = false
        }
        Log.d(TAG, "joinChannel() called with: channelId = [$channelId], userId = [$userId]")
        // Clearing the pending rejoin first stops an older rejected join from being retried after
        // this one. uid is left as it was, but onLeaveChannel picks the Int path only when userId
        // is null.
        isShouldJoin = false
        channel = null
        this.userId = null
        this.token = null
        // Before init this returns -1, the same value as a rejected join that will be retried.
        if (mRtcEngine == null) return -1
        // A null token is sent as an empty string; the literal text is passed as the join's
        // optional info, and video is never auto-subscribed.
        val label = mRtcEngine?.joinChannel(
            token ?: "",
            channelId,
            "Extra Optional Data",
            userId,
            mediaOptions
        ) ?: -1
        Log.d(TAG, "joinChannel() label =$label")
        // 加入被拒绝时先退出频道，退出回调中再重新加入
        return if (label != -17) {
            label
        } else {
            channel = channelId
            this.token = token
            uid = userId
            isShouldJoin = true
            leaveChannel()
            -1
        }
    }

    /**
     * Same flow as the Int overload but joins by string account; the stored string userId takes
     * priority when onLeaveChannel rejoins.
     */
    fun joinChannel(token: String?, channelId: String, userId: String): Int {
        switchOpensl(false)
        val mediaOptions = ChannelMediaOptions().apply {
            autoSubscribeAudio = true
            autoSubscribeVideo = false
        }
        Log.d(TAG, "joinChannel() called with: channelId = [$channelId], userId = [$userId]")
        isShouldJoin = false
        channel = null
        this.userId = null
        this.token = null
        if (mRtcEngine == null) return -1
        val label = mRtcEngine?.joinChannelWithUserAccount(
            token ?: "",
            channelId,
            userId,
            mediaOptions
        ) ?: -1
        Log.d(TAG, "joinChannel() label =$label")
        // 加入被拒绝时先退出频道，退出回调中再重新加入
        return if (label != -17) {
            label
        } else {
            channel = channelId
            this.token = token
            this.userId = userId
            isShouldJoin = true
            leaveChannel()
            -1
        }
    }

    /**
     * 退出频道
     */
    fun leaveChannel() {
        Log.d(TAG, "leaveChannel() called")
        // Leaving triggers onLeaveChannel, which also performs any pending rejoin.
        if (mRtcEngine == null) return
        mRtcEngine?.leaveChannel()
    }

    /**
     * 更新token密钥
     */
    fun renewToken(token: String?) {
        Log.d(TAG, "renewToken() called")
        if (mRtcEngine == null) return
        // Listeners receive onTokenPrivilegeWillExpire through addHandler and can pass a new token
        // here.
        mRtcEngine?.renewToken(token)
    }

    /**
     * 播放混音音乐
     * @param filepath 音频文件路径
     * @param cycle 音频文件的播放次数
     */
    fun playBackgroundMusic(filepath: String, cycle: Int) {
        Log.d(TAG, "playBackgroundMusic() path=$filepath")
        if (mRtcEngine == null) return
        mRtcEngine?.startAudioMixing(filepath, false, false, cycle, 0) 
    }

    // 暂停背景音乐
    fun pauseBackgroundMusic() {
        Log.d(TAG, "pauseBackgroundMusic")
        if (mRtcEngine == null) return
        mRtcEngine?.pauseAudioMixing()
    }

    // 恢复背景音乐
    fun resumeBackgroundMusic() {
        Log.d(TAG, "resumeBackgroundMusic")
        if (mRtcEngine == null) return
        mRtcEngine?.resumeAudioMixing()
    }

    /**
     * 设置混音音乐的播放位置
     */
    fun setAudioPlayPosition(position: Int) {
        Log.d(TAG, "setAudioPlayPosition $position")
        if (mRtcEngine == null) return
        // The engine's return code is only logged; callers get nothing back.
        val pos = mRtcEngine?.setAudioMixingPosition(position)
        Log.d(TAG, "setAudioPlayPosition $pos")
    }

    /**
     * 获取混音音乐的总时长
     */
    fun getAudioTotalDuration(): Int? {
        Log.d(TAG, "getAudioTotalDuration() ")
        if (mRtcEngine == null) return null
        // null means no engine exists; otherwise the engine's value is returned unchanged.
        return mRtcEngine?.audioMixingDuration
    }

    /**
     * 获取混音音乐的当前播放位置
     */
    fun getAudioCurrentDuration(): Int? {
        Log.d(TAG, "getAudioCurrentDuration() ")
        // No explicit guard, but the safe call still returns null before init.
        return mRtcEngine?.audioMixingCurrentPosition
    }

    /**
     * 调节混音音乐音量大小
     */
    fun setBackgroundVolume(num: Int) {
        Log.d(TAG, "setBackgroundVolume() num=$num")
        if (mRtcEngine == null) return
        mRtcEngine?.adjustAudioMixingVolume(num)
    }

    /**
     * 获取混音音乐远端播放音量大小
     */
    fun getBackgroundVolume(): Int {
        Log.d(TAG, "getBackgroundVolume() ")
        return if (mRtcEngine == null) {
            0
        } else {
            // Reports the publish volume of the mix, not the local playback volume, and 0 before
            // init.
            mRtcEngine?.audioMixingPublishVolume ?: 0
        }
    }

    /**
     * 停止播放伴奏
     */
    fun stopBackgroundMusic() {
        Log.d(TAG, "stopBackgroundMusic() called")
        if (mRtcEngine == null) return
        mRtcEngine?.stopAudioMixing()
    }

    /**
     * 预加载音效
     * @param filepath 音频文件路径
     */
    fun preloadEffect(filepath: String, soundId: Int): Int {
        Log.d(TAG, "preloadEffect() called")
        if (mRtcEngine == null) return -1
        // Caching the manager here is what enables the effect methods that check
        // audioEffectManager.
        audioEffectManager = mRtcEngine?.audioEffectManager
        return audioEffectManager?.preloadEffect(soundId, filepath) ?: -1
    }

    /**
     * 播放本地音效文件
     * 音高 1.0、声相 0.0、增益 100.0，发布到频道，从头开始播放
     */
    fun playEffect(filepath: String, soundId: Int, cycle: Int) {
        Log.d(TAG, "playEffect() called")
        if (audioEffectManager == null) return
        audioEffectManager?.playEffect(soundId, filepath, cycle, 1.0, 0.0, 100.0, true, 0)
    }

    /**
     * 预加载并播放本地音效文件
     */
    fun preAndPlayEffect(filepath: String, soundId: Int, cycle: Int) {
        Log.d(TAG, "preAndPlayEffect() called")
        if (mRtcEngine == null) return
        audioEffectManager = mRtcEngine?.audioEffectManager
        val record = audioEffectManager?.preloadEffect(soundId, filepath)
        // Playback starts only when preload returns 0; any other code or a missing manager skips
        // it silently.
        if (record != null && record == 0) {
            audioEffectManager?.playEffect(soundId, filepath, cycle, 1.0, 0.0, 100.0, true, 0)
        }
    }

    /**
     * 设置所有音效文件的音量
     */
    fun setEffectVolume(num: Int) {
        Log.d(TAG, "setEffectVolume() called")
        if (audioEffectManager == null) return
        // The Int volume is passed as a Double; the same value applies to every effect.
        audioEffectManager?.setEffectsVolume(num.toDouble())
    }

    /**
     * 设置sound id效果音量
     */
    fun setEffectVolume(id: Int, num: Int) {
        Log.d(TAG, "setEffectVolume() called")
        if (audioEffectManager == null) return
        audioEffectManager?.setVolumeOfEffect(id, num.toDouble())
    }

    /**
     * 获取当前音效音量
     */
    fun getEffectVolume(): Int {
        Log.d(TAG, "geEffectVolume() called")
        return if (audioEffectManager == null) {
            0
        } else {
            // The Double volume is truncated to Int, for example 87.9 becomes 87; the result is 0
            // when no manager is cached.
            audioEffectManager?.effectsVolume?.toInt() ?: 0
        }
    }

    /**
     * 停止指定的音效文件播放
     * soundId 音效的 ID
     */
    fun stopEffect(soundId: Int) {
        Log.d(TAG, "playEffect() called")
        if (audioEffectManager == null) return
        audioEffectManager?.stopEffect(soundId)
    }

    /**
     * 停止播放所有音效文件
     */
    fun stopAllEffect() {
        Log.d(TAG, "stopAllEffect() called")
        if (audioEffectManager == null) return
        audioEffectManager?.stopAllEffects()
    }

    /**
     *设置直播模式角色：主播或者观众
     */
    fun setClientRole(role: Int) {
        Log.d(TAG, "setClientRole() called with: role = [$role]")
        if (mRtcEngine == null) return
        // Role values pass straight through to the engine without checks.
        mRtcEngine?.setClientRole(role)
    }

    /**
     *设置直播模式角色：主播或者观众
     */
    fun setClientRole(role: Int, options: ClientRoleOptions) {
        Log.d(TAG, "setClientRole() called with: role = [$role], options = [$options]")
        if (mRtcEngine == null) return
        mRtcEngine?.setClientRole(role, options)
    }

    /**
     * 开麦
     */
    fun startAudio() {
        Log.d(TAG, "startAudio() called")
        if (mRtcEngine == null) return
        // Calls the same engine method as enableLocalAudio(true), but only after the null guard.
        mRtcEngine?.enableLocalAudio(true)
    }

    /**
     * 关麦
     */
    fun stopAudio() {
        Log.d(TAG, "stopAudio() called")
        if (mRtcEngine == null) return
        mRtcEngine?.enableLocalAudio(false)
    }

    /**
     * 停止/重启接收指定远端视频流
     */
    fun muteRemoteVideoStream(uid: Int, muted: Boolean) {
        Log.d(TAG, "muteRemoteVideoStream() called with: uid = [$uid], muted = [$muted]")
        if (mRtcEngine == null) return
        mRtcEngine?.muteRemoteVideoStream(uid, muted)
    }

    /**
     * 停止/重启发送本地音频流
     */
    fun muteLocalAudioStream(muted: Boolean) {
        Log.d(TAG, "muteLocalAudioStream() called with: muted = [$muted]")
        if (mRtcEngine == null) return
        mRtcEngine?.muteLocalAudioStream(muted)
    }

    /**
     * 停止/重启接收所有远端语音流
     */
    fun muteAllRemoteAudioStreams(muted: Boolean) {
        Log.d(TAG, "muteLocalAudioStream() called with: muted = [$muted]")
        if (mRtcEngine == null) return
        mRtcEngine?.muteAllRemoteAudioStreams(muted)
    }

    /**
     * 调节本地录音音量
     */
    fun adjustRecordingSignalVolume(volume: Int) {
        Log.d(TAG, "adjustRecordingSignalVolume() called with: volume = [$volume]")
        if (mRtcEngine == null) return
        mRtcEngine?.adjustRecordingSignalVolume(volume)
    }

    fun adjustUserPlaybackSignalVolume(uid: Int, volume: Int) {
        Log.d(TAG, "adjustUserPlaybackSignalVolume() called with: volume = [$volume]")
        // No explicit guard; the safe call makes it a no-op before init.
        mRtcEngine?.adjustUserPlaybackSignalVolume(uid, volume)
    }

    /**
     * 添加回调事件监听
     */
    fun addHandler(tag: String, handler: IRtcEngineEventHandler?) {
        // Registration is dropped while no engine exists, so listeners must be added after init; a
        // null handler is ignored.
        if (mRtcEngine == null || handler == null) return
        events[tag] = handler
    }

    /** 移除回调监听  */
    fun removeHandler(tag: String) {
        // Removal works with or without an engine.
        events.remove(tag)
    }

    /**
     * 回调事件
     */
    private val mEventHandler: IRtcEngineEventHandler = object : IRtcEngineEventHandler() {

        // Warnings are neither logged nor forwarded to listeners.
        override fun onWarning(warn: Int) {
            super.onWarning(warn)
        }

        override fun onError(err: Int) {
            super.onError(err)
            // The engine's text for the code is logged before the code is forwarded.
            Log.e(TAG, "onError: $err , ${RtcEngine.getErrorDescription(err)}")
            handler.post {
                events.values.forEach { it.onError(err) }
            }
        }

        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
            Log.d(
                TAG,
                "onJoinChannelSuccess() called" + " with: channel = [" + channel + "], uid = [" + uid + "], elapsed = [" + elapsed + "]"
            )
            // The listener set is read when the posted block runs on the main thread, not when the
            // callback fires, so listeners added or removed in between are included or skipped
            // accordingly.
            handler.post {
                events.values.forEach {
                    it.onJoinChannelSuccess(channel, uid, elapsed)
                }
            }
        }

        override fun onAudioMixingStateChanged(state: Int, reason: Int) {
            super.onAudioMixingStateChanged(state, reason)
            handler.post {
                events.values.forEach { it.onAudioMixingStateChanged(state, reason) }
            }
        }

        override fun onLeaveChannel(stats: IRtcEngineEventHandler.RtcStats) {
            super.onLeaveChannel(stats)
            Log.d(TAG, "onLeaveChannel() called with: stats = [$isShouldJoin]")
            // A pending rejoin runs here on the callback's own thread, before listeners are told
            // of the leave, and it uses the string account when one was stored.
            if (isShouldJoin && channel != null) {
                if (userId != null)
                    joinChannel(token, channel!!, userId!!)
                else
                    joinChannel(token, channel!!, uid)
            }
            // Listeners still receive the leave even when a rejoin has just been started.
            handler.post {
                events.values.forEach { it.onLeaveChannel(stats) }
            }
        }

        override fun onUserJoined(uid: Int, elapsed: Int) {
            super.onUserJoined(uid, elapsed)
            Log.d(
                TAG,
                "onUserJoined() called with: uid = [$uid], elapsed = [$elapsed]"
            )

            handler.post { events.values.forEach { it.onUserJoined(uid, elapsed) } }
        }

        override fun onUserOffline(uid: Int, reason: Int) {
            super.onUserOffline(uid, reason)
            Log.d(
                TAG,
                "onUserOffline() called with: uid = [$uid], reason = [$reason]"
            )

            handler.post { events.values.forEach { it.onUserOffline(uid, reason) } }
        }

        override fun onNetworkQuality(uid: Int, txQuality: Int, rxQuality: Int) {
            super.onNetworkQuality(uid, txQuality, rxQuality)
            // Only reports with uid 0 are forwarded; reports for every other uid are dropped.
            if (uid == 0) {
                handler.post { events.values.forEach { it.onNetworkQuality(uid, txQuality, rxQuality) } }
            }
        }

        override fun onLocalAudioStateChanged(state: Int, error: Int) {
            super.onLocalAudioStateChanged(state, error)
            Log.d(TAG, "onLocalAudioStateChanged() called with: state = [$state], error = [$error]")

            handler.post { events.values.forEach { it.onLocalAudioStateChanged(state, error) } }
        }

        override fun onRemoteAudioStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {
            super.onRemoteAudioStateChanged(uid, state, reason, elapsed)
            Log.d(
                TAG,
                "onRemoteAudioStateChanged() called with: uid = [$uid], state = [$state], reason = [$reason], elapsed = [$elapsed]"
            )

            handler.post {
                events.values.forEach { it.onRemoteAudioStateChanged(uid, state, reason, elapsed) }
            }

        }

        override fun onTokenPrivilegeWillExpire(token: String?) {
            super.onTokenPrivilegeWillExpire(token)
            Log.d(TAG, "onTokenPrivilegeWillExpire")

            handler.post { events.values.forEach { it.onTokenPrivilegeWillExpire(token) } }
        }
        // Holds the loud entries of the current pair of volume reports; it is only touched inside
        // onAudioVolumeIndication.
        private val data: ArrayList<IRtcEngineEventHandler.AudioVolumeInfo> = ArrayList()

        override fun onAudioVolumeIndication(
            speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo?>?,
            totalVolume: Int
        ) {
            super.onAudioVolumeIndication(speakers, totalVolume)
            val currentTime = System.currentTimeMillis()
            // 首次上报
            if(lastCallbackTime == 0L) {
                // 记录本地是否在说话
                isLocalSpeaking = speakers?.isNotEmpty() ?: false
                // A zero timestamp marks the first report of a pair: its entries louder than 10
                // are stored and nothing is forwarded yet.
                data.clear()
                speakers?.forEach {
                    if(it != null && it.volume > 10)  {
                        var uid = it.uid
                        data.add(it)
                    }
                }
                lastCallbackTime = currentTime
            } else if(currentTime - lastCallbackTime < INTERVAL_TIME) {
                // 在间隔时间内，将本次数据添加进本轮累计值
                lastCallbackTime = 0L
                // The second report is under 500 ms after the first. Example: a report at t=1000
                // with volumes 5 and 30 stores 30, and one at t=1400 with 40 forwards 30 and 40. A
                // speaker loud in both reports appears twice.
                speakers?.forEach {
                    if(it != null && it.volume > 10)  {
                        var uid = it.uid
                        data.add(it)
                    }
                }

                // A copy is posted because data is cleared by the next first report, which may run
                // before the posted block.
                val list = ArrayList<IRtcEngineEventHandler.AudioVolumeInfo>()
                list.addAll(data)
                // 上报累计的音量数据
                handler.post { events.values.forEach { it.onAudioVolumeIndication(list.toTypedArray(), totalVolume) } }
            } else {
                // Too late to combine: the first report's stored entries are never forwarded, and
                // this report goes out whole, including entries of volume 10 or less. Example: a
                // second report at t=1600 forwards only itself.
                lastCallbackTime = 0L
                // 超过上报时限，不再累计，直接上报本次数据
                handler.post { events.values.forEach { it.onAudioVolumeIndication(speakers, totalVolume) } }
            }
        }

        override fun onAudioEffectFinished(soundId: Int) {
            super.onAudioEffectFinished(soundId)
            
            handler.post {
                events.values.forEach {
                    // The log runs once per listener inside the posted block, so nothing is logged
                    // when no listener is registered.
                    Log.d(TAG, "onAudioEffectFinished() called with: soundId = [$soundId]")
                    it.onAudioEffectFinished(soundId)
                }
            }
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            super.onConnectionStateChanged(state, reason)
            handler.post {
                events.values.forEach {
                    // Like the effect-finished callback, this logs once per listener and not at
                    // all with no listeners.
                    Log.d(TAG, "onConnectionStateChanged = [$state] reason=$reason")
                    it.onConnectionStateChanged(state, reason)
                }
            }
        }
    }

    fun onDestroy() {
        // Destroys the engine through the static call, then drops both references so init can
        // build a new one; listeners, the pending rejoin and the singleton stay.
        RtcEngine.destroy()
        mRtcEngine = null
        audioEffectManager = null
    }

    fun setEnableSpeakerphone(enabled: Boolean) {
        Log.d(TAG, "setEnableSpeakerphone= [$enabled]")
        if (mRtcEngine == null) return
        mRtcEngine?.setEnableSpeakerphone(enabled)
    }

    fun switchOpensl(isOpen: Boolean) {
        // Builds the parameter JSON with the raw Boolean, for example {"che.audio.opensl": false}.
        val param = "{\"che.audio.opensl\": $isOpen}"
        val switch = mRtcEngine?.setParameters(param)
        Log.d(TAG, "switchOpensl $switch $param")
    }

    fun enableLocalAudio(isOpen: Boolean) {
        mRtcEngine?.enableLocalAudio(isOpen)
    }

    /**
     * Returns 0 when no engine exists, otherwise the engine object's hash code.
     */
    fun getHashCode(): Int = mRtcEngine?.hashCode() ?: 0

    companion object {
        private var instance: RtcManager? = null

        /**
         * Only the first caller's context is used; contexts passed on later calls are ignored.
         */
        fun instance(context: Context): RtcManager? {
            if (instance == null) { //双重锁定，保证线程安全
                synchronized(RtcManager::class.java) {
                    if (instance == null) {
                        instance = RtcManager(context)
                    }
                }
            }
            return instance
        }
    }
}
