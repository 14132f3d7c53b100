/*
 * Shows the guide text as a centered popup, with its pages swiped in a ViewPager2 and a row of dot
 * tabs marking the current page. onCreate splits the content string at closing paragraph tags and
 * wraps each non-blank piece in a GuideInfoFragment in dialog mode. It hands that list to
 * InfoFragmentAdapter. TabLayoutMediator then builds one dot per page, and a tab listener swaps
 * dot backgrounds as the selection moves.
 */
package com.garsatix.game.dm.guide

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.garsatix.game.R
import com.garsatix.game.common.InfoFragmentAdapter
import com.garsatix.game.databinding.FragmentDmGuideBinding
import com.lxj.xpopup.core.CenterPopupView

class DMGuideDialog(val fragmentActivity: FragmentActivity, val content: String?) :
    CenterPopupView(fragmentActivity) {

    private val data = arrayListOf<GuideInfoFragment>()
    override fun getImplLayoutId() = R.layout.fragment_dm_guide


    override fun onCreate() {
        super.onCreate()
        val binding = FragmentDmGuideBinding.bind(popupImplView)
        // Content may be separated either by "</p >" or by "</p>"
        val dot = if (content?.contains("</p >") == true) {
            "</p >"
        } else {
            "</p>"
        }
        // Splitting removes the closing tag itself, and the filter drops blank pieces such as the
        // empty tail after the last tag, so "<p>A</p><p>B</p>" gives the two pages "<p>A" and
        // "<p>B". Null content gives no pages and so no dots.
        val contents = content?.split(dot)?.filter { it.isNotBlank() } ?: arrayListOf()
        contents.forEach {
            // Passing true makes each page show its close button.
            data.add(GuideInfoFragment.newInstance(it, true))
        }
        val adapter = InfoFragmentAdapter(fragmentActivity)
        adapter.setData(data)
        binding.mViewPager2.adapter = adapter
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
            val mTabLayoutParams = FrameLayout.LayoutParams(
                fragmentActivity.resources.getDimension(com.garsatix.lib_base.R.dimen.dp_6).toInt(),
                fragmentActivity.resources.getDimension(com.garsatix.lib_base.R.dimen.dp_6).toInt()
            )
            dotView.layoutParams = mTabLayoutParams
            // Only the first dot starts bright because the pager opens on page 0; the selection
            // listener handles changes after that.
            if (position == 0)
                dotView.setBackgroundResource(R.drawable.white_dot)
            else
                dotView.setBackgroundResource(R.drawable.white30_dot)
            tab.customView = dotView
        }.attach()
    }

}
