/*
 * Adapts the voice-room contract to an RtcManager obtained in init: init fetches the manager and
 * passes it the app id, and every other method forwards to it. The room-entry methods set the
 * live-broadcasting channel profile and a broadcaster or audience role before joining, and return
 * the join result. Until init has produced a manager, every call does nothing and value-returning
 * methods fall back to -1, 0 or null, so init must run first.
 */
package com.garsatix.lib_voice.agora

import android.content.Context
import android.util.Log

import com.garsatix.lib_voice.base.BaseVoiceFactory

import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler

class AgoraFactory : BaseVoiceFactory {
    /**
     * Null until init runs; if RtcManager.instance returns null it stays null and the whole
     * factory silently does nothing.
     */
    private var manager: RtcManager? = null

    override fun init(context: Context, appId: String) {
        Log.d("RtcManager", "AgoraFactory init() called")
        // apply hands the manager to init(appId) but still yields the manager itself, so the
        // manager is stored and the result of that init call is discarded.
        manager = RtcManager.instance(context)?.apply {
            init(appId)
        }
    }

    /**
     * Order is profile, then role, then join, so the user enters the channel already as
     * broadcaster or audience. The value is joinChannel's return code, or -1 when init never
     * produced a manager.
     */
    override fun createRoom(
        roomName: String,
        token: String?,
        userId: Int,
        isBroadcaster: Boolean
    ): Int = manager?.run {
        setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
        when (isBroadcaster) {
            true -> setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
            false -> setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
        }
        joinChannel(token, roomName, userId)
    } ?: -1


    /**
     * Same sequence as the Int overload, but the String user id goes to the String form of
     * joinChannel; the return type is inferred from joinChannel and the -1 fallback.
     */
    override fun createRoom(roomName: String, token: String?, userId: String, isBroadcaster: Boolean) =
        manager?.run {
            setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
            when (isBroadcaster) {
                true -> setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
                false -> setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
            }
            joinChannel(token, roomName, userId)
        } ?: -1

    /**
     * Runs the same steps as the String createRoom; only the token differs, being non-null here.
     */
    override fun joinRoom(
        roomName: String,
        token: String,
        userId: String,
        isBroadcaster: Boolean
    ): Int = manager?.run {
        setChannelProfile(Constants.CHANNEL_PROFILE_LIVE_BROADCASTING)
        when (isBroadcaster) {
            true -> setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
            false -> setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
        }
        joinChannel(token, roomName, userId)
    } ?: -1

    /**
     * leaveRoom and exitRoom both call leaveChannel, so they behave identically.
     */
    override fun leaveRoom() {
        manager?.leaveChannel()
    }

    /**
     * 修改为广播员角色
     */
    override fun setUserEnableSay() {
        manager?.setClientRole(Constants.CLIENT_ROLE_BROADCASTER)
    }

    /**
     * 修改为观众角色
     */
    override fun setUserDisAbleSay() {
        manager?.setClientRole(Constants.CLIENT_ROLE_AUDIENCE)
    }

    override fun exitRoom() {
        manager?.leaveChannel()
    }

    override fun renewToken(token: String) {
        manager?.renewToken(token)
    }

    override fun playBackgroundMusic(
        filePath: String,
        cycle: Int
    ) {
        manager?.playBackgroundMusic(filePath, cycle)
    }

    /**
     * Both duration getters return null rather than 0 when there is no manager, so callers must
     * handle the nullable result.
     */
    override fun getAudioTotalDuration(): Int? = manager?.getAudioTotalDuration()

    override fun getAudioCurrentDuration(): Int? = manager?.getAudioCurrentDuration()


    override fun pauseBackgroundMusic() {
        manager?.pauseBackgroundMusic()
    }

    override fun resumeBackgroundMusic() {
        manager?.resumeBackgroundMusic()
    }

    override fun setAudioPlayPosition(position: Int){
        manager?.setAudioPlayPosition(position)
    }

    /**
     *  停止背景音乐
     */
    override fun stopBackgroundMusic() {
        manager?.stopBackgroundMusic()
    }


    /**
     *  设置背景音量
     */
    override fun setBackgroundVolume(num: Int) {
        manager?.setBackgroundVolume(num)
    }

    /**
     * 获取背景音量
     */
    override fun getBackgroundVolume(): Int = manager?.getBackgroundVolume() ?: 0

    /**
     * 预加载音效文件到内存中
     */
    override fun preloadEffect(filePath: String, soundId: Int): Int =
        manager?.preloadEffect(filePath, soundId) ?: -1

    override fun playEffect(filePath: String, soundId: Int, cycle: Int) {
        manager?.playEffect(filePath, soundId, cycle)
    }

    override fun setEffectVolume(num: Int) {
        manager?.setEffectVolume(num)
    }

    /**
     * Targets one effect by id, unlike the single-argument form, which sets the volume for all
     * effects.
     */
    override fun setEffectVolume(id: Int, num: Int) {
        manager?.setEffectVolume(id, num)
    }

    /**
     * Falls back to 0 without a manager, as getBackgroundVolume does, so a 0 result cannot tell a
     * silent setting from an uninitialised factory.
     */
    override fun getEffectVolume(): Int = manager?.getEffectVolume() ?: 0

    override fun stopEffect(soundId: Int) {
        manager?.stopEffect(soundId)
    }

    override fun stopAllEffect() {
        manager?.stopAllEffect()
    }

    /**
     * true mutes the local outgoing audio stream through muteLocalAudioStream.
     */
    override fun muteLocalAudioState(muted: Boolean) {
        manager?.muteLocalAudioStream(muted)
    }

    override fun setEnableSpeakerphone(enabled: Boolean) {
        manager?.setEnableSpeakerphone(enabled)
    }

    /**
     * 麦克风音量调节
     */
    override fun adjustRecordingSignalVolume(volume: Int) {
        manager?.adjustRecordingSignalVolume(volume)
    }

    override fun muteAllRemoteAudioStreams(muted: Boolean) {
        manager?.muteAllRemoteAudioStreams(muted)
    }

    /**
     * 添加Handler回调接口，可多个回调存在
     */
    override fun addHandler(TAG: String, mEventHandler: IRtcEngineEventHandler?) {
        manager?.addHandler(TAG, mEventHandler)
    }

    /**
     * Removes whichever handler was registered under the same TAG in addHandler.
     */
    override fun removeHandler(TAG: String) {
        manager?.removeHandler(TAG)
    }


    override fun adjustUserPlaybackSignalVolume(uid: Int, volume: Int) {
        manager?.adjustUserPlaybackSignalVolume(uid, volume)
    }

    override fun switchOpensl(isOpen: Boolean) {
        manager?.switchOpensl(isOpen)
    }

    override fun enableLocalAudio(isOpen: Boolean) {
        manager?.enableLocalAudio(isOpen)
    }

    /**
     * Returns the manager's getHashCode value, or 0 when no manager exists.
     */
    override fun getEngineHashCode(): Int = manager?.getHashCode() ?: 0
}
