/*
 * Shows a store summary on a home page: logo, name, detail text, a list of rooms, a horizontal
 * list of goods and an ad banner, all read from the activity-scoped HomeRoomViewModel.
 * onViewCreated first registers the banner observer, then wires views and click handlers, then
 * calls setData. setData asks the view model to load banner ads and fills the views from the store
 * value already held in indexHomeStoreLD. Room taps, and banner taps whose skip URL points at the
 * join-room route, go through JoinRoomManager, which is released in onPause. Other taps navigate
 * by ARouter paths, passing the stored shopId or a goods id.
 */
package com.garsatix.lib_main.fragment

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.bean.AdInfoBean
import com.garsatix.lib_common.call.CallbackData
import com.garsatix.lib_common.bean.ShopRoomBean
import com.garsatix.lib_common.dialog.ShopAuthTipsPop
import com.garsatix.lib_common.extend.adBannerHandler
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.manager.JoinRoomManager
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.garsatix.lib_common.widget.layout.HorizontalItemDecoration
import com.garsatix.lib_main.adapter.HomeStoreTheaterAdapter
import com.garsatix.lib_main.adapter.RoomGameStatusAdapter
import com.garsatix.lib_main.databinding.FragmentRoomStoreInfoBinding
import com.garsatix.lib_main.vm.HomeRoomViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import kotlin.math.abs

class RoomStoreInfoFragment : BaseViewBindingFragment<FragmentRoomStoreInfoBinding>(),
    OnBannerListener<AdInfoBean> {

    companion object {
        /**
         * No arguments are set here; the fragment takes all its data from the shared view model.
         */
        fun newInstance(): RoomStoreInfoFragment {
            val fragment = RoomStoreInfoFragment()
            return fragment
        }
    }

    /**
     * Assigned only in setData from the view model's store value, so it stays null if that value
     * is missing; the two store-detail clicks pass it as an empty string or unchanged.
     */
    private var shopId: String? = null

    private val mAdapter = RoomGameStatusAdapter()
    private val mTheaterAdapter = HomeStoreTheaterAdapter()

    /**
     * Scoped to the host activity, so the store data in indexHomeStoreLD can be loaded by other
     * screens before this fragment reads it.
     */
    private val viewModel by activityViewModels<HomeRoomViewModel>()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentRoomStoreInfoBinding
        = { layoutInflater, viewGroup, _ ->
            FragmentRoomStoreInfoBinding.inflate(layoutInflater, viewGroup, false)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached before setData sends the banner request, so the banner list it
        // produces reaches this fragment.
        initObserve()
        initView()
        setData()
    }

    private fun initObserve() {
        // Each emission rebuilds the indicator and adapter from scratch for the new list, and the
        // banner is hidden whenever that list is empty.
        viewModel.homeFollowBannerLD.observe(this) {
            binding.mBanner.apply {
                setIndicator(CircleIndicator(requireContext()))
                setIndicatorWidth(
                    resources.getDimensionPixelOffset(com.garsatix.lib_base.R.dimen.dp_5),
                    resources.getDimensionPixelOffset(com.garsatix.lib_base.R.dimen.dp_5)
                )
                setIndicatorHeight(resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_5))
                setIndicatorSelectedColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.garsatix.lib_common.R.color.white
                    )
                )
                setIndicatorNormalColor(
                    ContextCompat.getColor(
                        requireContext(),
                        com.garsatix.lib_common.R.color.white50
                    )
                )
                // Each page loads picUrl with Glide and shows the theater placeholder both while
                // loading and on error.
                adapter = object : BannerImageAdapter<AdInfoBean>(it) {
                    override fun onBindView(
                        holder: BannerImageHolder,
                        data: AdInfoBean,
                        position: Int,
                        size: Int
                    ) {
                        val iv = holder.imageView
                        Glide.with(iv.context)
                            .load(data.picUrl)
                            .error(com.garsatix.lib_common.R.drawable.ic_theater_place)
                            .placeholder(com.garsatix.lib_common.R.drawable.ic_theater_place)
                            .into(iv)
                    }
                }
                // Banner taps are handled by OnBannerClick at the end of this class.
                setOnBannerListener(this@RoomStoreInfoFragment)
            }
            binding.mBanner.isVisible = it.isNotEmpty()
        }
    }

    /**
     * Title alpha is scrollY divided by 150 and capped at 1, so a scrollY of 75 gives 0.5 and a
     * scrollY of 300 gives 1; abs keeps the value non-negative.
     */
    private fun initView() {
        // Fade in the title bar over the first 150px of scrolling
        binding.mNestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.mTitleView.alpha = abs(scrollY * 1.0f / 150).coerceAtMost(1.0f)
        })

        binding.mTvStoreDetail.singleClick {
            ARouter.getInstance().build("/shop/shopdetail")
                .withString("shopId", shopId ?: "").navigation()
        }
        binding.mTvStoreTheater.singleClick {
            ARouter.getInstance().build("/shop/shopdetail")
                .withString("shopId", shopId)
                .navigation()
        }

        // A tapped room with an empty roomCode only shows a short toast; otherwise the join starts
        // with null as the second argument, and it is skipped when the fragment has no context.
        mAdapter.call = object : CallbackData<ShopRoomBean> {
            override fun getData(data: ShopRoomBean) {
                if (TextUtils.isEmpty(data.roomCode)) {
                    ToastUtils.showShort("房间号错误")
                    return
                }
                context?.apply {
                    JoinRoomManager.startJoinRoom(
                        this,
                        null,
                        data.roomCode
                    )
                }
            }
        }

        binding.mRecyclerView.adapter = mAdapter
        // Room rows are spaced with a 16dp value converted to pixels.
        binding.mRecyclerView.addItemDecoration(
            DividerItemDecoration(
                false,
                0,
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_16)
            )
        )

        // A tapped goods item opens its detail page with that item's id.
        mTheaterAdapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/shop/goodsDetail")
                .withString("goodsId", mTheaterAdapter.getItem(position).id).navigation()
        }
        binding.mRvStoreTheater.adapter = mTheaterAdapter
        binding.mRvStoreTheater.addItemDecoration(
            HorizontalItemDecoration(
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_16),
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_10)
            )
        )

        // The tip bubble is anchored to the offline icon, centred horizontally, shifted 4dp
        // downward and shown without a dimmed background; its colour, radius and arrow size come
        // from resources.
        binding.mIvOffline.singleClick {
            XPopup.Builder(requireContext())
                .isCenterHorizontal(true)
                .hasShadowBg(false)
                .atView(binding.mIvOffline)
                .offsetY(XPopupUtils.dp2px(requireContext(), 4f))
                .asCustom(
                    ShopAuthTipsPop(requireContext())
                        .setBubbleBgColor(
                            ContextCompat.getColor(
                                requireContext(),
                                com.garsatix.lib_common.R.color.black70
                            )
                        )
                        .setBubbleRadius(resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_9))
                        .setArrowWidth(resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_16))
                        .setArrowHeight(resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_8))
                )
                .show()
        }
    }

    /**
     * The banner request is always sent, but the views stay untouched when the view model holds no
     * store or no indexShop.
     */
    fun setData() {
        viewModel.getHomeFollowBannerAd()
        viewModel.indexHomeStoreLD.value?.indexShop?.apply {
            val data = this
            shopId = data.id
            binding.mIvAvatar.let {
                Glide.with(it.context)
                    .load(data.logUrl)
                    .error(com.garsatix.lib_common.R.drawable.bg_placeholder)
                    .placeholder(com.garsatix.lib_common.R.drawable.bg_placeholder)
                    .into(it)
            }
            binding.mTvName.text = data.name
            binding.mTvInfo.text = data.detail
            mAdapter.setData(data.shopRoomsList)
            mTheaterAdapter.setList(data.shopGoodsList)
            // When both lists are empty, only the goods title is hidden and the two lists keep
            // their earlier visibility. Otherwise each list follows its own contents; for example,
            // no rooms and two goods hides the room list and shows the goods title and list.
            if (data.shopRoomsList.isEmpty() && data.shopGoodsList.isEmpty()) {
                binding.mTvStoreTheater.isVisible = false
            } else {
                binding.mRecyclerView.isVisible = !data.shopRoomsList.isEmpty()
                binding.mTvStoreTheater.isVisible = !data.shopGoodsList.isEmpty()
                binding.mRvStoreTheater.isVisible = !data.shopGoodsList.isEmpty()
            }

            // The offline icon appears only when businessLicenseStatus equals 1.
            binding.mIvOffline.isVisible = data.businessLicenseStatus == 1
        }
    }

    override fun onPause() {
        super.onPause()
        // Released on every pause, so a join started from this screen is not held while it is in
        // the background.
        JoinRoomManager.release()
    }

    /**
     * A null banner item is ignored. An item with skipType 1 and a skip URL containing the
     * join-room route joins the room named by the URL's roomId query parameter, or an empty string
     * if that parameter is absent. Every other item is passed to adBannerHandler.
     */
    override fun OnBannerClick(data: AdInfoBean?, position: Int) {
        data?.apply {
            if (skipType == 1 && skipUrl.contains("/main/joinRoom")) {
                // 跳转加入房间
                context?.apply {
                    JoinRoomManager.startJoinRoom(
                        this,
                        null,
                        Uri.parse(skipUrl).getQueryParameter("roomId") ?: ""
                    )
                }
            } else {
                adBannerHandler(data)
            }
        }
    }

}
