/*
 * Keeps a TabLayout and a RecyclerView in step, with one tab per adapter item. attach needs the
 * adapter already set and registers three listeners: adapter changes rebuild all tabs, picking a
 * tab scrolls its item to the top, and list scrolling selects the tab of the first visible item.
 * The scrollingFromTab flag stops scrolls caused by a tab pick from selecting tabs again until the
 * user drags the list. The tab listener is removed while tabs are rebuilt or selected from code,
 * so those changes never trigger a scroll.
 */
package com.garsatix.lib_common.widget.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garsatix.lib_common.recycler.findFirstVisibleItemPosition
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout

/**
 * Links a TabLayout to the rows of a RecyclerView: one tab per row (titled by [strategy]); picking
 * a tab collapses [appBarLayout] and scrolls its row to the top; scrolling the list selects the
 * tab of the row at the top (a row counts as at the top within [dampingRange] dp).
 */
class TabLayoutMediator2(
    private val tabLayout: TabLayout,
    private val recyclerView: RecyclerView,
    private val dampingRange: Int = 0,
    private val appBarLayout: AppBarLayout? = null,
    private val strategy: TabConfigurationStrategy
) {
    fun interface TabConfigurationStrategy {
        fun onConfigureTab(tab: TabLayout.Tab, position: Int)
    }

    private var attached = false
    /**
     * True from a tab-driven scroll until the user starts dragging; while true, scrolling leaves
     * the selected tab alone.
     */
    private var scrollingFromTab = false
    private var adapter: RecyclerView.Adapter<*>? = null

    /**
     * Only full changes, inserts and removes rebuild the tabs, while item updates and moves leave
     * them as they are.
     */
    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() = populateTabs()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = populateTabs()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = populateTabs()
    }

    private val tabListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) = scrollTo(tab.position)
        override fun onTabUnselected(tab: TabLayout.Tab) {}
        override fun onTabReselected(tab: TabLayout.Tab) = scrollTo(tab.position)
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
            // Only a user drag clears the flag, so the scroll started by a tab pick never
            // reselects tabs by itself.
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) scrollingFromTab = false
        }

        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            if (scrollingFromTab) return
            // dampingRange is in dp; e.g. 10 dp at density 3 gives 30 px passed to
            // findFirstVisibleItemPosition.
            val offset = (dampingRange * rv.resources.displayMetrics.density).toInt()
            val position = rv.findFirstVisibleItemPosition(offset)
            // Positions outside the tab range, such as a negative value, are ignored.
            if (position in 0 until tabLayout.tabCount && tabLayout.selectedTabPosition != position) {
                // The listener is off around selectTab so a selection made while scrolling does
                // not call scrollTo and jump the list.
                tabLayout.removeOnTabSelectedListener(tabListener)
                tabLayout.selectTab(tabLayout.getTabAt(position))
                tabLayout.addOnTabSelectedListener(tabListener)
            }
        }
    }

    fun attach() {
        // A second attach would register every listener twice, so detach must come first.
        check(!attached) { "TabLayoutMediator2 is already attached" }
        adapter = checkNotNull(recyclerView.adapter) { "TabLayoutMediator2 needs the RecyclerView's adapter set before attach" }
        attached = true
        adapter!!.registerAdapterDataObserver(dataObserver)
        tabLayout.addOnTabSelectedListener(tabListener)
        recyclerView.addOnScrollListener(scrollListener)
        populateTabs()
    }

    fun detach() {
        if (!attached) return
        // Uses the adapter saved at attach, so the right observer is removed even if the
        // RecyclerView's adapter has been replaced since.
        adapter?.unregisterAdapterDataObserver(dataObserver)
        tabLayout.removeOnTabSelectedListener(tabListener)
        recyclerView.removeOnScrollListener(scrollListener)
        adapter = null
        attached = false
    }

    private fun populateTabs() {
        tabLayout.removeOnTabSelectedListener(tabListener)
        tabLayout.removeAllTabs()
        val count = adapter?.itemCount ?: 0
        for (i in 0 until count) {
            val tab = tabLayout.newTab()
            strategy.onConfigureTab(tab, i)
            tabLayout.addTab(tab, false)
        }
        // Tabs are added unselected and the first is then selected while the listener is off, so a
        // rebuild resets the selection to the first tab without scrolling the list.
        if (count > 0) tabLayout.selectTab(tabLayout.getTabAt(0))
        tabLayout.addOnTabSelectedListener(tabListener)
    }

    private fun scrollTo(position: Int) {
        scrollingFromTab = true
        // Collapses the app bar with animation so the chosen item can reach the top of the visible
        // area.
        appBarLayout?.setExpanded(false, true)
        val lm = recyclerView.layoutManager
        // Offset 0 aligns the item's top with the list's top, while other layout managers only
        // bring the item into view.
        if (lm is LinearLayoutManager) lm.scrollToPositionWithOffset(position, 0)
        else recyclerView.scrollToPosition(position)
    }
}
