// Stand-in for the old support library's NestedScrollingChildHelper (android.support.v4.view),
// which SmartRefreshLayout 2.1.0 creates: hands on to androidx's helper.
package android.support.v4.view;

import android.view.View;

public class NestedScrollingChildHelper extends androidx.core.view.NestedScrollingChildHelper {
    public NestedScrollingChildHelper(View view) {
        super(view);
    }
}
