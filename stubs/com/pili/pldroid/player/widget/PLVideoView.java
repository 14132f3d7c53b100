// Stand-in for PLDroidPlayer (com.pili.pldroid.player), not served: the player view used by
// full-screen activities. Playback is PLVideoPlayerLayout's (android.media.MediaPlayer).
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PLVideoView extends PLVideoPlayerLayout {
    /** The picture fills the view, cropping what does not fit. */
    public static final int ASPECT_RATIO_PAVED_PARENT = 2;

    private int displayAspectRatio = ASPECT_RATIO_PAVED_PARENT;

    public PLVideoView(Context context) {
        super(context);
    }

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Kept for the caller; the stand-in's picture always fills the view. */
    public void setDisplayAspectRatio(int ratio) {
        displayAspectRatio = ratio;
    }

    public int getDisplayAspectRatio() {
        return displayAspectRatio;
    }
}
