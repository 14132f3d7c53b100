// Stand-in for the old support library's NestedScrollingParentHelper (android.support.v4.view),
// which SmartRefreshLayout 2.1.0 creates: hands on to androidx's helper.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
