/*
 * Supplies a ViewPager2 with PersonAnswerFragment pages from the fragments list, which has 0 pages
 * while it is null; assigning the list sends no refresh by itself.
 */
package com.garsatix.game.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.garsatix.game.dm.vote.PersonAnswerFragment

class PersonFragmentAdapter(activity: FragmentActivity) :
    FragmentStateAdapter(activity) {

    var fragments: List<PersonAnswerFragment>? = null

    override fun getItemCount(): Int {
        return fragments?.size ?: 0
    }

    override fun createFragment(position: Int): Fragment {
        return fragments?.get(position) ?: Fragment()
    }
}
