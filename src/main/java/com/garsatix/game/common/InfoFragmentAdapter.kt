/*
 * Supplies a ViewPager2 with a list of fragments set through setData, with the page count
 * following the list size and 0 while it is null; setData sends no change notification.
 */
package com.garsatix.game.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class InfoFragmentAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {
    private var data: List<Fragment>? = null
    fun setData(list: List<Fragment>?) { data = list }
    override fun getItemCount(): Int = data?.size ?: 0

    override fun createFragment(position: Int): Fragment = data?.get(position) ?: Fragment()
}
