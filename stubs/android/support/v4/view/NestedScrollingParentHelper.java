// Stand-in for the old support library (android.support), not served: SmartRefreshLayout 2.1.0 is
// compiled against it. The work is done by androidx's helper of the same name.
package android.support.v4.view;

import android.view.ViewGroup;

public class NestedScrollingParentHelper extends androidx.core.view.NestedScrollingParentHelper {
    public NestedScrollingParentHelper(ViewGroup viewGroup) {
        super(viewGroup);
    }
}
