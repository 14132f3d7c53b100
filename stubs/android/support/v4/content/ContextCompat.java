// Stand-in for the old support library's ContextCompat (android.support.v4.content), which
// SmartRefreshLayout 2.1.0 calls for colours: hands on to androidx.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
