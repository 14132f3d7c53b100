// Stand-in for Agora RTC 3.x (io.agora.rtc): the engine's callbacks, empty by default.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {
    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
        public int vad;
        public String channelId;
    }

    /**
     * Holds fewer fields than Agora's RtcStats, and leaveChannel here sends it with both fields
     * left at zero.
     */
    public static class RtcStats {
        public int totalDuration;
        public int users;
    }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onLeaveChannel(RtcStats stats) {}
    public void onUserJoined(int uid, int elapsed) {}
    public void onUserOffline(int uid, int reason) {}
    public void onError(int err) {}
    public void onWarning(int warn) {}
    public void onConnectionStateChanged(int state, int reason) {}
    public void onNetworkQuality(int uid, int txQuality, int rxQuality) {}
    public void onTokenPrivilegeWillExpire(String token) {}
    public void onRequestToken() {}
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {}
    public void onAudioMixingStateChanged(int state, int reason) {}
    public void onAudioEffectFinished(int soundId) {}
    public void onLocalAudioStateChanged(int state, int error) {}
    public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {}
    public void onClientRoleChanged(int oldRole, int newRole) {}
    public void onClientRoleChangeFailed(int reason, int currentRole) {}
}
