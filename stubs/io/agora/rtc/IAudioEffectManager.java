// Stand-in for Agora RTC 3.x (io.agora.rtc): sound effects, kept as state (no audio device here).
package io.agora.rtc;

import java.util.HashMap;
import java.util.Map;

public class IAudioEffectManager {
    private final Map<Integer, String> effects = new HashMap<>();
    private final Map<Integer, Double> volumes = new HashMap<>();
    private double effectsVolume = 100.0;
    private final RtcEngine engine;

    IAudioEffectManager(RtcEngine engine) {
        this.engine = engine;
    }

    public int preloadEffect(int soundId, String filePath) {
        effects.put(soundId, filePath);
        return 0;
    }

    /**
     * No sound plays, and unlike Agora the effect never finishes by itself: onAudioEffectFinished
     * comes only when stopEffect or stopAllEffects removes it.
     */
    public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan,
                          double gain, boolean publish, int startPos) {
        effects.put(soundId, filePath);
        return 0;
    }

    public int stopEffect(int soundId) {
        if (effects.remove(soundId) != null) {
            engine.post(h -> h.onAudioEffectFinished(soundId));
        }
        return 0;
    }

    public int stopAllEffects() {
        for (Integer id : effects.keySet().toArray(new Integer[0])) {
            stopEffect(id);
        }
        return 0;
    }

    public double getEffectsVolume() {
        return effectsVolume;
    }

    public int setEffectsVolume(double volume) {
        effectsVolume = volume;
        return 0;
    }

    public int setVolumeOfEffect(int soundId, double volume) {
        volumes.put(soundId, volume);
        return 0;
    }
}
