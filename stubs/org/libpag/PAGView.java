// Stand-in for libpag's PAGView (org.libpag), whose native renderer a desktop JVM cannot load:
// while it plays it shows a plain solid block, and it reports start, repeat and end to its
// listeners after the stand-in duration (PAGFile.DURATION_MS a round).
package org.libpag;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public class PAGView extends View {
    public interface PAGViewListener {
        void onAnimationStart(PAGView view);
        void onAnimationEnd(PAGView view);
        void onAnimationCancel(PAGView view);
        void onAnimationRepeat(PAGView view);
    }

    private final List<PAGViewListener> listeners = new ArrayList<>();
    private PAGFile composition;
    private int repeatCount = 1;
    private int round;
    private boolean playing;
    private final Runnable roundEnd = this::onRoundEnd;

    public PAGView(Context context) {
        this(context, null);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The file is only kept, and its bytes never affect drawing or timing, unlike the library,
     * which renders the composition.
     */
    public void setComposition(PAGFile file) {
        composition = file;
    }

    public PAGFile getComposition() {
        return composition;
    }

    /** 0 repeats for ever. */
    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    public void addListener(PAGViewListener listener) {
        listeners.add(listener);
    }

    public boolean isPlaying() {
        return playing;
    }

    public void play() {
        if (playing) return;
        playing = true;
        round = 0;
        // Paints one solid colour in place of the frames the library would draw.
        setBackgroundColor(Color.rgb(0x3D, 0x7B, 0xD9));
        for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationStart(this);
        postDelayed(roundEnd, PAGFile.DURATION_MS);
    }

    public void stop() {
        if (!playing) return;
        playing = false;
        removeCallbacks(roundEnd);
        setBackground(null);
        for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationCancel(this);
    }

    private void onRoundEnd() {
        round++;
        if (repeatCount <= 0 || round < repeatCount) {
            for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationRepeat(this);
            postDelayed(roundEnd, PAGFile.DURATION_MS);
            return;
        }
        playing = false;
        setBackground(null);
        for (PAGViewListener l : new ArrayList<>(listeners)) l.onAnimationEnd(this);
    }
}
