// Stand-in for the old support library (android.support), not served: SmartRefreshLayout 2.1.0 is
// compiled against it. SmartRefreshLayout tests views against this type and flings one; the app's lists are androidx
// RecyclerViews, so no view is of this type.
package android.support.v7.widget;

import android.content.Context;
import android.view.ViewGroup;

public abstract class RecyclerView extends ViewGroup {
    public RecyclerView(Context context) {
        super(context);
    }

    public abstract boolean fling(int velocityX, int velocityY);
}
