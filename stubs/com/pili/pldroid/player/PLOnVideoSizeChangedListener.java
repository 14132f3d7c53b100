// Stand-in for PLDroidPlayer (com.pili.pldroid.player), not served: called with the video's size
// in pixels once it is known and whenever it changes.
package com.pili.pldroid.player;

public interface PLOnVideoSizeChangedListener {
    void onVideoSizeChanged(int width, int height);
}
