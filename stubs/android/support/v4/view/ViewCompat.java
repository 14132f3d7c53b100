// Stand-in for the old support library's ViewCompat (android.support.v4.view), which
// SmartRefreshLayout 2.1.0 calls: hands on to androidx.
package android.support.v4.view;

import android.view.View;

public class ViewCompat {
    public static boolean isNestedScrollingEnabled(View view) {
        return androidx.core.view.ViewCompat.isNestedScrollingEnabled(view);
    }
}
