// Stand-in for the old support library's ActivityOptionsCompat (android.support.v4.app), named by
// ARouter 1.5.2's Postcard: the options bundle of a transition, which the app never sets.
package android.support.v4.app;

import android.os.Bundle;

public class ActivityOptionsCompat {
    public Bundle toBundle() {
        return null;
    }
}
