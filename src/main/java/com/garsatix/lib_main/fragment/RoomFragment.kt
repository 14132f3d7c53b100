/*
 * Picks which child screen to show from the activity-scoped HomeRoomViewModel: a store-info
 * fragment when the loaded index shop exists with a non-blank id, otherwise a join-store fragment.
 * Every load result also ends the pull-to-refresh. Reloads through getIndexShopByShopList start on
 * view creation, on pull-to-refresh, on any buy result except "quotaTheaterOver", on a
 * JoinShopFansEvent, and on EventMessage codes 2 or 10009. Both child fragments are built lazily,
 * kept, and toggled by hide/show rather than replaced.
 */
package com.garsatix.lib_main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.event.JoinShopFansEvent
import com.garsatix.lib_main.R
import com.garsatix.lib_main.databinding.FragmentRoomBinding
import com.garsatix.lib_main.vm.HomeRoomViewModel
import com.garsatix.lib_shop.vm.BuyTheaterViewModel
import org.greenrobot.eventbus.Subscribe

class RoomFragment : BaseViewBindingFragment<FragmentRoomBinding>() {

    /**
     * Cached so that later switches reuse the instance already added to childFragmentManager
     * instead of adding another copy.
     */
    private var joinStoreFragment : JoinStoreFragment? = null
    private var roomStoreFragment : RoomStoreInfoFragment? = null

    /**
     * Activity-scoped, so a purchase made from another fragment in the same activity reaches this
     * one through buyTheaterIdLD.
     */
    private val viewModel by activityViewModels<HomeRoomViewModel>()
    private val buyViewModel by activityViewModels<BuyTheaterViewModel>()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentRoomBinding {
        return { inflater, container, _-> FragmentRoomBinding.inflate(inflater, container, false)  }
    }

    companion object {
        fun newInstance(): RoomFragment = RoomFragment()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A shop whose id is blank is treated the same as having no shop.
        viewModel.indexHomeStoreLD.observe(viewLifecycleOwner){indexHomeStoreBean->
            if(indexHomeStoreBean.indexShop!=null && !indexHomeStoreBean.indexShop!!.id.isBlank()){

                changeFragment(getRoomStoreFragment())
            }else{
                changeFragment(getJoinStoreFragment())
            }

            binding.mSmartRefreshLayout.finishRefresh()
        }

        buyViewModel.buyTheaterIdLD.observe(viewLifecycleOwner) {
            if (it!="quotaTheaterOver"){
                viewModel.getIndexShopByShopList()
            }
        }

        binding.mSmartRefreshLayout.setOnRefreshListener {
            viewModel.getIndexShopByShopList()
        }
        // Initial load; the result arrives through the observer above.
        viewModel.getIndexShopByShopList()

    }

    private fun  getRoomStoreFragment():RoomStoreInfoFragment{
        if (roomStoreFragment == null) {
            roomStoreFragment = (RoomStoreInfoFragment.newInstance())
        }
        return roomStoreFragment!!
    }
    private fun  getJoinStoreFragment():JoinStoreFragment{
        if (joinStoreFragment == null) {
            joinStoreFragment = (JoinStoreFragment.newInstance())
        }
        return joinStoreFragment!!
    }

    /**
     * Every existing child is hidden first, so only the target stays visible. On the first call
     * for a fragment it is added instead of shown, and setData runs only on later switches.
     * commitAllowingStateLoss keeps a commit made after state saving from throwing.
     */
    private fun changeFragment(fragment: Fragment) {
        childFragmentManager.fragments.forEach {
            childFragmentManager.beginTransaction().hide(it).commitAllowingStateLoss()
        }
        if (fragment.isAdded) {
            childFragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss()
            if (fragment is RoomStoreInfoFragment) {
                fragment.setData()
            }
            if (fragment is JoinStoreFragment) {
                fragment.setData()
            }
        } else {
            childFragmentManager.beginTransaction().add(R.id.mFrameLayout, fragment).commitAllowingStateLoss()
        }
    }

    @Subscribe
    fun onJoinShopFansEvent(joinShopFansEvent: JoinShopFansEvent){
        viewModel.getIndexShopByShopList()
    }

    /**
     * Codes 2 and 10009 both trigger the same reload. A null event or any other code does nothing
     * beyond the base handling.
     */
    override fun receiveEvent(event: EventMessage?) {
        super.receiveEvent(event)
        when (event?.code) {
            2 -> {
                viewModel.getIndexShopByShopList()
            }
            10009 -> {
                viewModel.getIndexShopByShopList()
            }
        }
    }
}
