// Stand-in for the old support library (android.support), not served: SmartRefreshLayout 2.1.0 is
// compiled against it. Delegates to androidx's ContextCompat.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
