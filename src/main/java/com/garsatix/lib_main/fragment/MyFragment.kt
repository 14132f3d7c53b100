/*
 * Builds the user's profile page: a top bar that fades in on scroll, a store card, an ad banner,
 * action rows and a tab pager of profile fragments. Setup runs in a fixed order: views and click
 * handlers first, then LiveData observers, then the first loads of profile info and banner ads,
 * which pull-to-refresh repeats. Each profile result first updates the shared UserInfo flags. The
 * row visibility, the store card and the tab set are then all derived from those flags, so those
 * steps must run after the flags change. Banner taps that point at a room hand the room id to an
 * activity-scoped view model; other taps go to the common ad handler.
 */
package com.garsatix.lib_main.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.bean.AdInfoBean
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.dialog.RealNameDialog
import com.garsatix.lib_common.event.UpdateShopManagerEvent
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.extend.adBannerHandler
import com.garsatix.lib_main.adapter.MyProfileAdapter
import com.garsatix.lib_main.bean.GuideInfoBean
import com.garsatix.lib_main.databinding.FragmentMyBinding
import com.garsatix.lib_main.pop.LxkfPop
import com.garsatix.lib_main.vm.JoinRoomViewModel
import com.garsatix.lib_main.vm.MyViewModel
import com.lxj.xpopup.XPopup
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnBannerListener
import org.greenrobot.eventbus.Subscribe
import kotlin.math.abs

class MyFragment : BaseViewBindingFragment<FragmentMyBinding>(),
    OnBannerListener<AdInfoBean> {

    /**
     * Fragment-scoped, so profile and banner data are reloaded whenever the fragment is recreated.
     */
    private val viewModel: MyViewModel by viewModels()
    /**
     * Activity-scoped, so the room id set from a banner tap reaches the host activity and any
     * sibling fragment that shares this view model.
     */
    private val joinRoomViewModel: JoinRoomViewModel by activityViewModels()

    var adapter: MyProfileAdapter? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    val fragmentList = mutableListOf<Fragment>()
    val titleList = mutableListOf<String>()


    /**
     * Cached guide info; when set, the contact row opens the popup directly instead of requesting
     * data.
     */
    var guidInfoBean: GuideInfoBean? = null

    /**
     * Created in initView, which runs before initObserve, so the guideInfo observer never sees it
     * uninitialised.
     */
    lateinit var lxkfPop: LxkfPop

    companion object {
        fun newInstance() = MyFragment()
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentMyBinding
        = { inflater, container, _ -> FragmentMyBinding.inflate(inflater, container, false) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must come first because it creates lxkfPop, which the observers and click
        // handlers use.
        initView()
        initObserve()
        viewModel.getMyInfo()
        viewModel.getMyBannerAd()
    }

    override fun receiveEvent(event: EventMessage?) {
        super.receiveEvent(event)
        when (event?.code) {

        }
    }

    private fun initObserve() {
        // Each profile result refreshes UserInfo, then the store card, the action rows and the
        // tabs, and finally ends a pending pull-to-refresh.
        viewModel.myInfoLD.observe(viewLifecycleOwner) {
            if (it.type != 0) UserInfo.isDM = (it.type == 2)
            if (it.shopMainFlag != 0) UserInfo.isStoreOwner = (it.shopMainFlag == 2)
            UserInfo.myBelongStoreName = it.belongsShop?.name ?: ""
            // The store-owner flag ends up true exactly when shopMainInfo is present, and the
            // store card visibility below follows it.
            UserInfo.isStoreOwner = it.shopMainInfo != null

            binding.mCLStore.isVisible = UserInfo.isStoreOwner

            it.shopMainInfo?.let { shopInfo ->
                Glide.with(binding.mIvStoreCover.context).load(shopInfo.logUrl)
                    .error(com.garsatix.lib_common.R.drawable.bg_placeholder)
                    .placeholder(com.garsatix.lib_common.R.drawable.bg_placeholder)
                    .into(binding.mIvStoreCover)
                binding.mTvStoreName.text = shopInfo.name
                binding.mTvFansCount.text = String.format("成员%d", shopInfo.fansNum)
                binding.mTvTheaterCount.text = String.format("剧本数%d", shopInfo.goodsNum)
                binding.mTvRoomCount.text = String.format("房间%d", shopInfo.roomNum)

                binding.mTvStoreInfo.text = shopInfo.detail
            }

            // Must run after the UserInfo flags above are updated, since it reads them to pick
            // which rows to show.
            dmApplyOrShopCreate()

            // Rebuilds tabs on every profile result, so a change between DM and player adds or
            // removes the DM tab.
            changeTab()
            binding.mSmartRefreshLayout.finishRefresh()
        }

        // Each emission installs a new adapter with the new list instead of updating the old one.
        viewModel.myBannerLD.observe(viewLifecycleOwner) { list ->
            binding.mBanner.setAdapter(object : BannerImageAdapter<AdInfoBean>(list) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: AdInfoBean,
                    position: Int,
                    size: Int
                ) {
                    Glide.with(holder.imageView.context).load(data.picUrl)
                        .error(com.garsatix.lib_common.R.drawable.ic_theater_place)
                        .placeholder(com.garsatix.lib_common.R.drawable.ic_theater_place)
                        .into(holder.imageView)
                }
            }).setOnBannerListener(this@MyFragment)
            // An empty ad list hides the banner entirely.
            binding.mBanner.isVisible = list.isNotEmpty()

        }

        // Fires after getGuideInfo_2 loads data; the popup is shown first and then filled with the
        // result.
        viewModel.guideInfo.observe(viewLifecycleOwner) {
            XPopup.Builder(context).asCustom(lxkfPop).show()
            lxkfPop.setData(it)
        }
    }

    private fun initView() {
        binding.apply {
            // The top padding adds the status bar height to 8dp so the bar's content sits below
            // the status bar.
            mLayer.setPadding(
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_16),
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_8) + ImmersionBar.getStatusBarHeight(this@MyFragment),
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_16),
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_8)
            )

            // Alpha grows linearly with scroll and is capped at 1: scrollY 75 gives 0.5, and 150
            // or more gives a fully opaque bar.
            mNestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                mLayer.alpha = 1.0f.coerceAtMost(abs(scrollY * 1.0f / 150))
            })

            // Throws if the fragment has no context, which cannot happen once its view exists.
            lxkfPop = context?.let { LxkfPop(it) }!!

            mCLStore.isVisible = UserInfo.isStoreOwner

            // Reloads the same two requests as the first load; the spinner is stopped in the
            // myInfoLD observer, not here.
            mSmartRefreshLayout.setOnRefreshListener {
                viewModel.getMyInfo()
                viewModel.getMyBannerAd()
            }

            mViewZiliao.singleClick {
                ARouter.getInstance().build("/shop/beibenlist").withBoolean("beiben", true).navigation()
            }

            lxkf.singleClick {
                // Without cached data, requests it; the guideInfo observer then shows the popup.
                if (guidInfoBean == null) {
                    viewModel.getGuideInfo_2()
                } else {
                    XPopup.Builder(context).asCustom(lxkfPop).show()
                    lxkfPop.setData(guidInfoBean!!)
                }
            }

            mCLStore.singleClick {
                ARouter.getInstance().build("/shop/shopmanager").navigation()
            }
            mViewWallet.singleClick {
                if (UserInfo.isDM) ARouter.getInstance().build("/main/myWallet").navigation()
                else ARouter.getInstance().build("/main/myWallet").navigation()
            }
            mViewQuestion.singleClick {
                ARouter.getInstance().build("/main/feedback").navigation()
            }
            mViewBindInfo.singleClick {
                ARouter.getInstance().build("/main/thirdPartyBindPlatform").navigation()
            }
            mViewRealName.singleClick {
                ARouter.getInstance().build("/main/realNameInfo").navigation()
            }
            mViewSetting.singleClick {
                ARouter.getInstance().build("/main/setting").navigation()
            }
            mViewApply.singleClick {
                // A DM who already owns a store gets no action here; dmApplyOrShopCreate hides the
                // row in that case.
                if (UserInfo.isDM) {
                    if (!UserInfo.isStoreOwner) {
                        ARouter.getInstance().build("/main/selecttypeforshop").navigation()
                    }
                } else {
                    // Players must pass real-name verification before DM certification; otherwise
                    // the dialog is shown and navigation is skipped.
                    if (!UserInfo.isRealNameAuth) {
                        XPopup.Builder(context).asCustom(RealNameDialog(requireContext())).show()
                        return@singleClick
                    }
                    ARouter.getInstance().build("/main/authdm").navigation()
                }
            }

            // Restyles the custom TextViews that changeTab puts on each tab when the user switches
            // tabs.
            mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    (tab?.customView as? TextView)?.let(::tabTextViewSelected)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    (tab?.customView as? TextView)?.let(::tabTextViewUnselected)
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })
        }
    }

    /**
     * Resets the pager's fragments from UserInfo.isDM. A DM gets two MyProfileFragment tabs (types
     * 1 and 2), and anyone else gets one tab (type 1).
     */
    private fun changeTab(): List<String> {

        fragmentList.clear()
        titleList.clear()
        // Clearing the adapter data and notifying first makes the pager drop the old fragment
        // instances before the new ones are supplied.
        adapter?.data = null
        adapter?.notifyDataSetChanged()
        if (UserInfo.isDM) {
            fragmentList.add(MyProfileFragment.newInstance(1))
            fragmentList.add(MyProfileFragment.newInstance(2))
            titleList.add("玩家档案")
            titleList.add("DM档案")
        } else {
            fragmentList.add(MyProfileFragment.newInstance(1))
            titleList.add("玩家档案")
        }

        // The adapter is created once and reused. Later calls only swap its data.
        if (adapter == null) {
            adapter = MyProfileAdapter(this@MyFragment)
            binding.mViewPager.adapter = adapter
        }
        adapter?.data = fragmentList
        binding.mTabLayout.removeAllTabs()
        // The old mediator is detached before a new one is attached, so only one mediator is ever
        // attached to the tab layout and pager.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(
            binding.mTabLayout,
            binding.mViewPager
        ) { tab, position ->
            TextView(requireContext()).apply {
                text = titleList[position]
                gravity = Gravity.CENTER
                // Only the first tab starts with the selected style. Later style changes come from
                // the listener set in initView.
                if (position == 0) {
                    tabTextViewSelected(this)
                } else {
                    tabTextViewUnselected(this)
                }
                tab.customView = this

            }
        }.also { it.attach() }
        adapter?.notifyDataSetChanged()

        // Returns the same list object as titleList, so it reflects any later changes.
        return titleList
    }

    private fun tabTextViewSelected(tv: TextView) {
        tv.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                com.garsatix.lib_common.R.color.common_text_primary
            )
        )
        // The dimension is already in pixels, so the PX unit keeps it from being scaled a second
        // time as sp.
        tv.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(com.garsatix.lib_base.R.dimen.sp_18)
        )
        // Bold is applied through the paint, so the text's typeface object stays unchanged.
        tv.paint.isFakeBoldText = true
    }

    /**
     * Mirror of tabTextViewSelected, with hint colour, a smaller size and no bold, so switching
     * tabs restores the unselected look exactly.
     */
    private fun tabTextViewUnselected(tv: TextView) {
        tv.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                com.garsatix.lib_common.R.color.common_text_hint
            )
        )
        tv.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(com.garsatix.lib_base.R.dimen.sp_16)
        )
        tv.paint.isFakeBoldText = false
    }

    /**
     * 根据玩家/DM显示 申请DM/创建小店
     */
    private fun dmApplyOrShopCreate() {
        // DMs see the script-list row. The apply row is hidden for store owners and offers store
        // creation otherwise. Players always see the apply row labelled for DM certification, and
        // the script-list row is hidden.
        if (UserInfo.isDM) {

            binding.mViewZiliao.isVisible = true
            if (UserInfo.isStoreOwner) {
                binding.mViewApply.isGone = true
            } else {
                binding.mViewApply.isVisible = true
                binding.mViewApply.setItemContent("创建小店")
            }
        } else {
            binding.mViewApply.isVisible = true
            binding.mViewApply.setItemContent("DM认证")
            binding.mViewZiliao.isGone = true
        }

    }

    @Subscribe
    fun updateMyInfo(event: UpdateShopManagerEvent) {
        LogUtils.e("updateMyInfo")
        viewModel.getMyInfo()
    }

    override fun OnBannerClick(data: AdInfoBean?, position: Int) {
        data?.let {
            // A skipType 1 link containing /main/joinRoom is handled in place. For example,
            // ".../main/joinRoom?roomId=123" passes "123", and a link without roomId passes an
            // empty string.
            if (it.skipType == 1 && it.skipUrl.contains("/main/joinRoom")) {
                joinRoomViewModel.setRoomId(
                    Uri.parse(it.skipUrl).getQueryParameter("roomId") ?: "")
            } else {
                // Every other ad, including skipType 1 links to other paths, goes to the shared ad
                // handler.
                adBannerHandler(it)
            }
        }
    }
}
