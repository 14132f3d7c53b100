// Stand-in for the old support library (android.support), not served: SmartRefreshLayout 2.1.0 is
// compiled against it. SmartRefreshLayout implements this interface; the nested-scrolling callbacks themselves
// are the ones android.view.ViewGroup declares.
package android.support.v4.view;

public interface NestedScrollingParent {
}
