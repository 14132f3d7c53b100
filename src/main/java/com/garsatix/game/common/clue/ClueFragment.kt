/*
 * Hosts the clue screen as two tabs, public clues and the discussion area, each backed by a child
 * fragment built from the same isDM, isOB and room id arguments. Red dots on the tab headers
 * follow LiveData in the activity-scoped ClueViewModel and NorShareViewModel. The role public and
 * private clue flags are also merged back into NorShareViewModel as a single role badge.
 */
package com.garsatix.game.common.clue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.garsatix.game.R
import com.garsatix.game.databinding.FragmentClueBinding
import com.garsatix.game.databinding.ItemTabDesktopClueBinding
import com.garsatix.game.vm.ClueViewModel
import com.garsatix.game.vm.NorShareViewModel
import com.garsatix.lib_base.ui.BaseViewBindingFragment

class ClueFragment : BaseViewBindingFragment<FragmentClueBinding>() {

    companion object {
        /**
         * The flags and room id travel in the arguments bundle, so they survive fragment
         * recreation; onViewCreated reads them back using the same keys.
         */
        fun newInstance(isDM: Boolean = false, isOB: Boolean = false, roomId: String = ""): ClueFragment = ClueFragment().apply {
            arguments = bundleOf("isDM" to isDM, "isOB" to isOB, "room_id" to roomId)
        }
    }

    private var isDM = false
    private var isOB = false

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentClueBinding = { inflater, container, _ ->
            FragmentClueBinding.inflate(inflater, container, false)
        }

    /**
     * These ViewModels are scoped to the activity, so they are shared with its other fragments and
     * outlive this fragment's view.
     */
    private val clueVM: ClueViewModel by activityViewModels()
    private val shareVM: NorShareViewModel by activityViewModels()

    private var mRoomId = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before initTab because the child fragments are created from these values;
        // a missing room_id falls back to an empty string.
        arguments?.let {
            isDM = it.getBoolean("isDM", false)
            isOB = it.getBoolean("isOB", false)
            mRoomId = it.getString("room_id") ?: ""
        }
        initObserve()
        initTab()
        initData()
    }

    private fun initObserve() {
        clueVM.dmPublicClueRedMarkLD.observe(this) { tabPublicRedMark(it) }
        clueVM.rolePublicClueRedMarkLD.observe(this) {
            tabPublicRedMark(it)
            // The role badge is on if either flag is true; for example, public false and private
            // true still sets it.
            shareVM.setRoleClueRedMark(it || clueVM.rolePrivateClueRedMarkLD.value == true)
        }
        clueVM.rolePrivateClueRedMarkLD.observe(this) {
            shareVM.setRoleClueRedMark(it || clueVM.rolePublicClueRedMarkLD.value == true)
        }
        // Any share event shows the discussion dot regardless of the emitted value, but
        // tabTalkAreaRedMark still hides it while tab 1 is selected.
        shareVM.iSharedClueLD.observe(this) { tabTalkAreaRedMark(true) }
        shareVM.othersSharedClueLD.observe(this) { tabTalkAreaRedMark(true) }
        clueVM.talkClueListRedMarkLD.observe(this) { tabTalkAreaRedMark(it) }

    }

    private fun initTab() {
        // Swiping between pages is disabled, so the page changes only when a tab is tapped.
        binding.mViewPager.isUserInputEnabled = false
        val titles = listOf("公开线索","讨论区")
        binding.mViewPager.adapter = ClueFragmentAdapter(childFragmentManager, lifecycle).also {
            it.data = (listOf(
                OpenClueFragment.newInstance(isDM, isOB, mRoomId),
                TalkClueFragment.newInstance(isDM, isOB, mRoomId)
            ))
        }
        // The dot helpers look up mItemClueDot inside each tab's custom view by index, so index 0
        // must stay the public tab and index 1 the discussion tab, in titles and in the adapter
        // list alike.
        TabLayoutMediator(binding.mTabLayout, binding.mViewPager, true, false) { tab, position ->
            ItemTabDesktopClueBinding.inflate(
                LayoutInflater.from(requireContext())
            ).apply {
                mTvName.text = titles[position]
                tab.customView = root
            }
        }.attach()
    }

    private fun initData() {
        // This runs after initTab so that getTabAt can find the custom views; only non-null
        // current values are applied.
        clueVM.dmPublicClueRedMarkLD.value?.run(::tabPublicRedMark)
        clueVM.rolePublicClueRedMarkLD.value?.run(::tabPublicRedMark)
    }

    /**
     * 刷新公开线索红点
     * @param isShow true:显示红点  false:隐藏红点
     */
    private fun tabPublicRedMark(isShow: Boolean) {
        val tabView = binding.mTabLayout.getTabAt(0)?.customView
        tabView?.findViewById<View>(R.id.mItemClueDot)?.isVisible = isShow
    }

    /**
     * 刷新讨论区红点，当前已选中讨论区时不显示
     * @param isShow true:显示红点  false:隐藏红点
     */
    private fun tabTalkAreaRedMark(isShow: Boolean) {
        binding.mTabLayout.getTabAt(1)?.let {
            val view = it.customView?.findViewById<View>(R.id.mItemClueDot)
            // While the discussion tab is selected, its dot stays hidden whatever isShow says.
            val flag = if (it.isSelected) {
                false
            } else {
                isShow
            }
            view?.visibility = if (flag) { View.VISIBLE } else { View.GONE }
        }
    }
}
