// Stand-in for the old support library's Fragment (android.support.v4.app), which ARouter 1.5.2
// checks a fragment route's class against; the app's fragments are androidx ones.
package android.support.v4.app;

import android.os.Bundle;

public class Fragment {
    private Bundle arguments;

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public Bundle getArguments() {
        return arguments;
    }
}
