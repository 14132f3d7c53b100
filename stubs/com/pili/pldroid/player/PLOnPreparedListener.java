// Stand-in for PLDroidPlayer (com.pili.pldroid.player), not served: called once the media is
// prepared, with the time preparing took in milliseconds.
package com.pili.pldroid.player;

public interface PLOnPreparedListener {
    void onPrepared(int preparedTime);
}
