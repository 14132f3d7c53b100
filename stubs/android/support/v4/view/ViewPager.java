// Stand-in for the old support library's ViewPager (android.support.v4.view), which
// SmartRefreshLayout 2.1.0 only tests views against; the app's pagers are androidx ones.
package android.support.v4.view;

import android.content.Context;

public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }
}
