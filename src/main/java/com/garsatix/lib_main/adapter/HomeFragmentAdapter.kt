/*
 * Supplies ViewPager2 with the fragments held in data.
 */
package com.garsatix.lib_main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeFragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity){
    var data: List<Fragment>? = null

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        // If data is null, a blank Fragment is returned instead of a stored one.
        return data?.get(position) ?: Fragment()
    }
}
