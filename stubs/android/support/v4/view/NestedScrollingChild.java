// Stand-in for the old support library (android.support), not served: SmartRefreshLayout 2.1.0 is
// compiled against it. SmartRefreshLayout only tests views against this type.
package android.support.v4.view;

public interface NestedScrollingChild {
}
