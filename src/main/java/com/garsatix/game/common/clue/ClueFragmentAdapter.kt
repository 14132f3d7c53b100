/*
 * Feeds a ViewPager2 from a settable list of prebuilt fragments. While the list is null it reports
 * zero pages, and createFragment falls back to an empty Fragment.
 */
package com.garsatix.game.common.clue

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ClueFragmentAdapter constructor(
    manager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(manager, lifecycle) {
    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        return data?.get(position) ?: Fragment()
    }

    var data: List<Fragment>? = null
}
