package com.garsatix.lib_main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.google.android.material.tabs.TabLayoutMediator
import com.garsatix.lib_base.bean.EventCode
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_main.adapter.HomeFragmentAdapter
import com.garsatix.lib_main.api.MainApi
import com.garsatix.lib_main.databinding.FragmentHomeBinding
import com.garsatix.lib_shop.fragment.TheaterFragment

/**
 * The home tab: the user's store and its rooms, the script shop and the store list as pages under
 * a tab bar, with search, the free scripts and the system messages (with their unread count) on
 * top.
 */
class HomeFragment : BaseViewBindingFragment<FragmentHomeBinding>() {

    private val homeTabText = arrayOf("房间", "剧场", "小店")

    companion object {
        // Page of the script shop, which EventCode.CODE_INTENT_THEATER_TAB switches to.
        private const val THEATER_PAGE = 1

        fun newInstance() = HomeFragment()
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentHomeBinding =
        { inflater, container, _ -> FragmentHomeBinding.inflate(inflater, container, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = HomeFragmentAdapter(requireActivity())
        adapter.data = listOf(RoomFragment.newInstance(), TheaterFragment.newInstance(), ShopFragment.newInstance())
        binding.mViewPager.adapter = adapter
        TabLayoutMediator(binding.mTabLayout, binding.mViewPager) { tab, position ->
            tab.text = homeTabText[position]
        }.attach()

        binding.ivMsg.singleClick {
            ARouter.getInstance().build("/main/sysnotify").navigation()
        }
        binding.mIvSearch.singleClick {
            ARouter.getInstance().build("/shop/searchTheater").navigation()
        }
        binding.mIvFreeTheater.singleClick {
            ARouter.getInstance().build("/shop/quotaTheater").navigation()
        }
    }

    override fun onResume() {
        super.onResume()
        getUnreadNum()
    }

    /** Shows the number of unread system messages on the messages icon; none hides it. */
    private fun getUnreadNum() {
        viewLifecycleOwner.scopeNetLife {
            val num = Get<Int>(MainApi.GET_NOTIFYNUM).await()
            binding.tvMsgNum.isVisible = num > 0
            binding.tvMsgNum.text = num.toString()
        }
    }

    override fun receiveEvent(data: EventMessage?) {
        super.receiveEvent(data)
        when (data?.code) {
            EventCode.CODE_INTENT_THEATER_TAB -> binding.mViewPager.setCurrentItem(THEATER_PAGE, false)
            // The message list was opened, so its messages count as read.
            EventCode.READ_SYSNOTIFY -> getUnreadNum()
        }
    }
}
