// Stand-in for the old support library's ScrollingView (android.support.v4.view), which
// SmartRefreshLayout 2.1.0 tests views against: androidx's interface under the old name.
package android.support.v4.view;

public interface ScrollingView extends androidx.core.view.ScrollingView {
}
