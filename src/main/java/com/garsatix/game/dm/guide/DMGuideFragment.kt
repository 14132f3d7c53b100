/*
 * Embeds the same paged guide as a fragment, taking its text from the "content" argument set by
 * newInstance. onViewCreated calls initData, which splits and filters the text, and initView then
 * builds one GuideInfoFragment per paragraph, the adapter and the dot tabs. Because initView uses
 * the binding, initData must run only after the view exists. Pages are created without the dialog
 * flag, so their close button stays hidden.
 */
package com.garsatix.game.dm.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.LogUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garsatix.game.R
import com.garsatix.game.common.InfoFragmentAdapter
import com.garsatix.game.databinding.FragmentDmGuideBinding
import com.garsatix.lib_base.ui.BaseViewBindingFragment

class DMGuideFragment : BaseViewBindingFragment<FragmentDmGuideBinding>() {
    companion object {
        fun newInstance(
            content: String,
        ): DMGuideFragment {
            val fragment = DMGuideFragment()
            val args = Bundle()
            args.putString("content", content)
            fragment.arguments = args
            return fragment
        }
    }

    private val data = arrayListOf<GuideInfoFragment>()
    override fun getBindingInflater() = { layoutInflater: LayoutInflater,
                                          container: ViewGroup?,
                                          b: Bundle? ->
        FragmentDmGuideBinding.inflate(layoutInflater, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    private fun initData() {
        val content = arguments?.getString("content")
        // Content may be separated either by "</p >" or by "</p>"
        val dot = if (content?.contains("</p >") == true) {
            "</p >"
        } else {
            "</p>"
        }
        val contents = content?.split(dot)
        LogUtils.e(contents, contents?.size)
        // Blank pieces, such as the empty string after the final closing tag, are dropped, so
        // "<p>A</p><p>B</p>" becomes the two pages "<p>A" and "<p>B". Missing content gives an
        // empty list.
        val lastContents = contents?.filter { it.isNotBlank() } ?: arrayListOf()
        lastContents.forEach { LogUtils.e(it) }
        initView(lastContents.toList())
    }

    private fun initView(contents: List<String>) {
        // Clearing first stops pages from piling up if initView runs again on the same instance.
        data.clear()
        contents.forEach {
            data.add(GuideInfoFragment.newInstance(it))
        }
        val adapter = InfoFragmentAdapter(requireActivity())
        adapter.setData(data)
        binding.mViewPager2.adapter = adapter
        // With the indicator removed, the dot custom views are the only marker of the current
        // page.
        binding.mTabLayout.setSelectedTabIndicator(null)
        binding.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (context == null) return
                tab?.customView?.setBackgroundResource(R.drawable.white_dot)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.setBackgroundResource(R.drawable.white30_dot)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        TabLayoutMediator(binding.mTabLayout, binding.mViewPager2) { tab, position ->
            if (context == null) return@TabLayoutMediator
            val dotView = View(context)
            val mTabLayoutParams = ViewGroup.LayoutParams(
                requireActivity().resources.getDimension(com.garsatix.lib_base.R.dimen.dp_6)
                    .toInt(),
                requireActivity().resources.getDimension(com.garsatix.lib_base.R.dimen.dp_6)
                    .toInt()
            )
            dotView.layoutParams = mTabLayoutParams
            // Only the first dot starts bright since the pager opens on page 0; the listener swaps
            // backgrounds after that.
            if (position == 0)
                dotView.setBackgroundResource(R.drawable.white_dot)
            else
                dotView.setBackgroundResource(R.drawable.white30_dot)
            tab.customView = dotView
        }.attach()
    }
}
