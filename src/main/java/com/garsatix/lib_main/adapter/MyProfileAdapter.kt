package com.garsatix.lib_main.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Serves the fragments in data as ViewPager2 pages hosted by a Fragment, so the pages follow that
 * fragment's lifecycle.
 */
class MyProfileAdapter(activity: Fragment) : FragmentStateAdapter(activity) {
    var data: List<Fragment>? = null

    override fun getItemCount(): Int = data?.size ?: 0

    /**
     * Returns the stored instance at the position. An index outside the list throws.
     */
    override fun createFragment(position: Int): Fragment {
        data?.let {
            return it[position]
        }
        return Fragment()
    }
}
