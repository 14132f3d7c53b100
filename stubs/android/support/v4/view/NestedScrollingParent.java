// Stand-in for the old support library's NestedScrollingParent (android.support.v4.view), which
// SmartRefreshLayout 2.1.0 implements and no registry here serves: androidx's interface under the old name.
package android.support.v4.view;

public interface NestedScrollingParent extends androidx.core.view.NestedScrollingParent {
}
