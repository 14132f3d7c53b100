// Stand-in for Agora RTC 3.x (io.agora.rtc.RtcEngine). The served SDK needs its native engine,
// which a desktop JVM cannot load, and the voice service cannot be reached from here: this engine
// keeps the state the app sets and answers joins, leaves and role changes through the event
// handler on the main thread, as the real one does, without any audio. While in a channel it
// reports the network quality every 2 s (excellent while the backend stand-in answers, down when
// it does not) and the volumes at the interval asked for (the local user, silent); other users
// joining and leaving the channel, in this process or in the app's other runs on this machine
// through the backend stand-in's room relay (backend.Relay), reach onUserJoined / onUserOffline.
package io.agora.rtc;

import android.os.Handler;
import android.os.Looper;
import backend.Relay;
import io.agora.rtc.models.ChannelMediaOptions;
import io.agora.rtc.models.ClientRoleOptions;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import kotlin.Unit;
import org.json.JSONException;
import org.json.JSONObject;

public class RtcEngine {
    private final IRtcEngineEventHandler handler;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final IAudioEffectManager effects = new IAudioEffectManager(this);
    private String channel;
    private int uid;
    private int role = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean mixing;
    private int mixingPosition;
    private int mixingVolume = 100;
    private int volumeInterval;
    private volatile int quality;
    private Relay.Follower relay;

    /** Channel id to the engines of this process in it. */
    private static final Map<String, List<RtcEngine>> local = new ConcurrentHashMap<>();

    private final Runnable qualityTick = new Runnable() {
        @Override
        public void run() {
            if (channel == null || handler == null) return;
            handler.onNetworkQuality(0, quality, quality);
            main.postDelayed(this, 2000);
        }
    };

    private final Runnable volumeTick = new Runnable() {
        @Override
        public void run() {
            if (channel == null || handler == null) return;
            IRtcEngineEventHandler.AudioVolumeInfo me = new IRtcEngineEventHandler.AudioVolumeInfo();
            me.channelId = channel;
            handler.onAudioVolumeIndication(new IRtcEngineEventHandler.AudioVolumeInfo[]{me}, 0);
            main.postDelayed(this, volumeInterval);
        }
    };

    private RtcEngine(RtcEngineConfig config) {
        handler = config.mEventHandler;
        Relay.INSTANCE.init(config.mContext);
    }

    /**
     * Each call builds a new engine, unlike Agora 3.x, which supports only one engine per app
     * until destroy(); destroy() here releases nothing.
     */
    public static synchronized RtcEngine create(RtcEngineConfig config) {
        return new RtcEngine(config);
    }

    public static synchronized void destroy() {
    }

    public static String getErrorDescription(int error) {
        return "error " + error;
    }

    void post(Consumer<IRtcEngineEventHandler> event) {
        if (handler != null) {
            main.post(() -> event.accept(handler));
        }
    }

    public int setChannelProfile(int profile) { return 0; }
    public int enableAudio() { return 0; }
    /**
     * The interval is only stored: reports start at joinChannel when it is above 0, so enabling
     * them while already in a channel sends nothing until the next join, unlike Agora.
     */
    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        volumeInterval = interval;
        return 0;
    }
    public int setAudioProfile(int profile, int scenario) { return 0; }
    public int setParameters(String parameters) { return 0; }

    public int joinChannel(String token, String channelId, String optionalInfo, int optionalUid,
                           ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty()) return -2;
        if (channel != null) return -17;
        channel = channelId;
        // Agora has the server choose a uid for 0; here it is the low 31 bits of
        // System.nanoTime(), never negative and not checked against other users.
        uid = optionalUid != 0 ? optionalUid : (int) (System.nanoTime() & 0x7fffffff);
        int joined = uid;
        post(h -> h.onJoinChannelSuccess(channelId, joined, 0));
        List<RtcEngine> others = local.computeIfAbsent(channelId, k -> new CopyOnWriteArrayList<>());
        for (RtcEngine other : others) {
            other.post(h -> h.onUserJoined(joined, 0));
            int otherUid = other.uid;
            post(h -> h.onUserJoined(otherUid, 0));
        }
        others.add(this);
        quality = 0;
        Relay.INSTANCE.append("voice/" + channelId, entry("join", joined));
        relay = new Relay.Follower("voice/" + channelId, true, entries -> {
            for (JSONObject e : entries) {
                int who = e.optInt("uid");
                if ("join".equals(e.optString("event"))) post(h -> h.onUserJoined(who, 0));
                else post(h -> h.onUserOffline(who, 0));
            }
            return Unit.INSTANCE;
        }, reached -> {
            quality = reached ? 1 : 6;
            return Unit.INSTANCE;
        });
        main.postDelayed(qualityTick, 2000);
        if (volumeInterval > 0) main.postDelayed(volumeTick, volumeInterval);
        return 0;
    }

    private static JSONObject entry(String event, int uid) {
        try {
            return new JSONObject().put("event", event).put("uid", uid);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public int joinChannelWithUserAccount(String token, String channelId, String userAccount,
                                          ChannelMediaOptions options) {
        // Unlike Agora, no account is registered: the uid is the account's hashCode without its
        // sign bit, so equal accounts get equal uids, and a null account is treated as uid 0.
        return joinChannel(token, channelId, null, userAccount == null ? 0 : userAccount.hashCode() & 0x7fffffff, options);
    }

    public int leaveChannel() {
        if (channel == null) return 0;
        String left = channel;
        channel = null;
        main.removeCallbacks(qualityTick);
        main.removeCallbacks(volumeTick);
        relay.stop();
        relay = null;
        List<RtcEngine> others = local.get(left);
        if (others != null) {
            others.remove(this);
            int gone = uid;
            for (RtcEngine other : others) other.post(h -> h.onUserOffline(gone, 0));
        }
        Relay.INSTANCE.append("voice/" + left, entry("leave", uid));
        post(h -> h.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        return 0;
    }

    public int renewToken(String token) { return channel == null ? -7 : 0; }

    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle, int startPos) {
        mixing = true;
        mixingPosition = startPos;
        post(h -> h.onAudioMixingStateChanged(710, 0));
        return 0;
    }

    public int pauseAudioMixing() {
        if (mixing) post(h -> h.onAudioMixingStateChanged(711, 0));
        return 0;
    }

    public int resumeAudioMixing() {
        if (mixing) post(h -> h.onAudioMixingStateChanged(710, 0));
        return 0;
    }

    public int stopAudioMixing() {
        if (mixing) post(h -> h.onAudioMixingStateChanged(713, 0));
        mixing = false;
        mixingPosition = 0;
        return 0;
    }

    public int setAudioMixingPosition(int pos) {
        mixingPosition = pos;
        return 0;
    }

    /**
     * No file is read or played, unlike Agora: the duration is always 0 and the position changes
     * only through startAudioMixing, setAudioMixingPosition and stopAudioMixing.
     */
    public int getAudioMixingDuration() { return 0; }
    public int getAudioMixingCurrentPosition() { return mixingPosition; }

    public int adjustAudioMixingVolume(int volume) {
        mixingVolume = volume;
        return 0;
    }

    public int getAudioMixingPublishVolume() { return mixingVolume; }
    public IAudioEffectManager getAudioEffectManager() { return effects; }

    public int setClientRole(int role) {
        int old = this.role;
        this.role = role;
        if (channel != null && old != role) post(h -> h.onClientRoleChanged(old, role));
        return 0;
    }

    public int setClientRole(int role, ClientRoleOptions options) { return setClientRole(role); }
    public int enableLocalAudio(boolean enabled) { return 0; }
    public int setEnableSpeakerphone(boolean enabled) { return 0; }
    public int muteRemoteVideoStream(int uid, boolean muted) { return 0; }
    public int muteLocalAudioStream(boolean muted) { return 0; }
    public int muteAllRemoteAudioStreams(boolean muted) { return 0; }
    public int adjustRecordingSignalVolume(int volume) { return 0; }
    public int adjustUserPlaybackSignalVolume(int uid, int volume) { return 0; }
}
