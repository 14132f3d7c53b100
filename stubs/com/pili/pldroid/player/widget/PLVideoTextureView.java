// Stand-in for PLDroidPlayer (com.pili.pldroid.player), not served: the texture-backed player
// view, which keeps drawing when the view is rotated or resized. Playback is
// PLVideoPlayerLayout's (android.media.MediaPlayer).
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PLVideoTextureView extends PLVideoPlayerLayout {
    public PLVideoTextureView(Context context) {
        super(context);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PLVideoTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
