/*
 * Builds a theater shop home page with four goods sections (top poster carousel, hot, limited-time
 * quota, series), a bottom ad banner and an optional floating activity view. onViewCreated
 * attaches adapters and click routes in initView, subscribes to the view model's LiveData in
 * initObserve, then requests the ad list and the shop data. Pull-to-refresh and some events repeat
 * those requests. Each shop-data emission refills all four adapters, shows or hides each section
 * by whether its list is empty, starts the quota countdown from the latest end time, and restarts
 * a fragment-owned timer that hides the activity view. Both timers are cancelled in onDestroyView.
 */
package com.garsatix.lib_shop.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearSnapHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.bean.AdInfoBean
import com.garsatix.lib_common.extend.adBannerHandler
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.manager.JoinRoomManager
import com.garsatix.lib_common.recycler.SnapPageScrollListener
import com.garsatix.lib_common.widget.layout.HorizontalItemDecoration
import com.garsatix.lib_shop.adapter.HomeQuotaTheaterAdapter
import com.garsatix.lib_shop.adapter.HomeSeriesTheaterAdapter
import com.garsatix.lib_shop.adapter.HotTheaterAdapter
import com.garsatix.lib_shop.adapter.TheaterBannerAdapter
import com.garsatix.lib_shop.databinding.FragmentTheaterBinding
import com.garsatix.lib_shop.vm.HomeTheaterViewModel
import com.lxj.xpopup.util.XPopupUtils
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnBannerListener
import jp.wasabeef.glide.transformations.BlurTransformation
import kotlin.math.abs

class TheaterFragment : BaseViewBindingFragment<FragmentTheaterBinding>(),
    OnBannerListener<AdInfoBean> {
    /**
     * Timer whose finish hides mDragView; it is replaced on every shop-data emission that carries
     * an activity, and cancelled and nulled by cancelCountDown.
     */
    private var countDownTimer: CountDownTimer? = null

    private val vm: HomeTheaterViewModel by viewModels()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentTheaterBinding {
        return { inflater, parent, _ -> FragmentTheaterBinding.inflate(inflater, parent, false) }
    }

    companion object {

        /**
         * Takes no arguments and sets no bundle, so it is equivalent to calling the constructor
         * directly.
         */
        fun newInstance(
        ): TheaterFragment {
            val fragment = TheaterFragment()
            return fragment
        }
    }

    /**
     * The adapters are fields of the fragment, not of the view, so the same instances are
     * reattached to the new RecyclerViews in initView whenever the view is recreated.
     */
    private val mBannerTopAdapter = TheaterBannerAdapter()

    private val mHotAdapter = HotTheaterAdapter()

    private var mQuotaAdapter = HomeQuotaTheaterAdapter()

    private var mSeriesAdapter = HomeSeriesTheaterAdapter()

    /**
     * initView runs before initObserve, so every adapter is already attached when the first data
     * arrives; the two loads are issued last for the same reason.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserve()
        vm.getTheaterStoreBannerAd()
        vm.getHomeTheaterShopInfo()

    }

    /**
     * 观察刷新状态、底部广告和剧场数据
     */
    private fun initObserve() {
        // Only false is acted on, taken as the end of a request: it stops the refresh spinner and
        // reveals the view-all entry, while true is ignored.
        vm.netLifeLD.observe(viewLifecycleOwner) {
            if (!it) {
                binding.mSmartRefreshLayout.finishRefresh()
                binding.mViewAllTheater.visibility = View.VISIBLE
            }
        }
        // A non-empty ad list is not shown here; calculationBannerSize makes the banner visible
        // only after it has sized it from the first image.
        vm.theaterStoreBannerLD.observe(viewLifecycleOwner) {
            if( it.isNotEmpty() ){
                calculationBannerSize(it)
            }else{
                binding.mBottomBanner.visibility = View.GONE
            }
        }
        // Visibility is switched before the lists are set, so an empty section is hidden in the
        // same pass that clears its adapter.
        vm.homeTheaterShopInfoLd.observe(viewLifecycleOwner) {
            showBannerTop(it.topGoodsList.isNotEmpty())
            showHot(it.offlineGoodsList.isNotEmpty())
            showQuota(it.bookingGoodsList.isNotEmpty())
            showSeries(it.seriesGoodsList.isNotEmpty())
            mBannerTopAdapter.setList(it.topGoodsList)
            mHotAdapter.setList(it.offlineGoodsList)
            mQuotaAdapter.setList(it.bookingGoodsList)
            mSeriesAdapter.setList(it.seriesGoodsList)
            //开始倒计时
            var endTimeNum = 0L
            // Uses the largest endTimeNum in the section, e.g. booking items ending at 5000, 9000
            // and 7000 give 9000; starting from 0 means that if every value is 0 or below, 0 is
            // passed. An empty section cancels the adapter's countdown instead.
            if (it.bookingGoodsList.isNotEmpty()) {
                it.bookingGoodsList.forEach {
                    if (it.endTimeNum > endTimeNum) endTimeNum = it.endTimeNum
                }
                mQuotaAdapter.startCountDownTimer(endTimeNum)
            } else {
                mQuotaAdapter.cancelCountDown()
            }

            //展示剧场房间
            binding.mDragView.visibility =
                if (it.activityGoodsFlag == null) View.GONE else View.VISIBLE
            // The shop id is kept for the mDragView click route; the previous timer is cancelled
            // first so that at most one activity timer runs.
            it.activityGoodsFlag?.let {
                activityShopId = it.shopId
                binding.mOverlayTheaterView.setTheaterList(it.goodsList)
                cancelCountDown()
                // sendTimeNum is the total duration in milliseconds; onTick does nothing, and only
                // onFinish matters, hiding the activity view when time runs out.
                countDownTimer = object : CountDownTimer(it.sendTimeNum, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                    }

                    override fun onFinish() {
                        binding.mDragView.visibility = View.GONE
                    }
                }
                countDownTimer?.start()
            }
        }

    }

    /**
     * 计算底部banner的高度
     */
    private fun calculationBannerSize(bannerList: List<AdInfoBean> ){
        // Repeats the caller's emptiness check so that indexing the first element below cannot
        // fail.
        if( bannerList.isEmpty() ){
            return
        }
        // The first ad image is loaded only to read its pixel size; every banner page shares the
        // size computed from it.
        Glide.with(this)
            .asBitmap()
            .load(bannerList[0].picUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // The banner spans the screen minus 32dp and keeps the image's aspect ratio,
                    // the 0.1 factors cancelling out; e.g. a 1080px screen at density 3 gives 1080
                    // - 96 = 984 px, and a 750x300 image gives 300 * 984 / 750 = 393.6, truncated
                    // to 393 px.
                    val width = resource.width
                    val height = resource.height
                    // Now you have the width and height of the image.
                    var bannerWidth = XPopupUtils.getScreenWidth(requireContext()) - XPopupUtils.dp2px(
                        requireContext()
                        ,32f
                    )
                    // 按图片宽高比缩放高度
                    val bannerHeight = height * ((bannerWidth * 0.1).toFloat() / (width * 0.1).toFloat())
                    val layoutParams = binding.mBottomBanner.layoutParams
                    layoutParams.width = bannerWidth
                    layoutParams.height = bannerHeight.toInt()
                    binding.mBottomBanner.layoutParams = layoutParams
                    setBannerAdapter(bannerList)
                    binding.mBottomBanner.visibility = View.VISIBLE
                }

                // If the request is cleared, the banner is still filled and shown, keeping
                // whatever layout size it already had.
                override fun onLoadCleared(placeholder: Drawable?) {
                    setBannerAdapter(bannerList)
                    binding.mBottomBanner.visibility = View.VISIBLE
                }
            })
    }

    /**
     * 设置底部的广告
     */
    private fun setBannerAdapter(url: List<AdInfoBean>){
        // Each page loads its own picUrl independently of the sizing request, and page clicks are
        // delivered to OnBannerClick on this fragment.
        binding.mBottomBanner.setAdapter(object : BannerImageAdapter<AdInfoBean>(url) {
            override fun onBindView(
                holder: BannerImageHolder,
                data: AdInfoBean,
                position: Int,
                size: Int
            ) {
                Glide.with(holder.itemView).load(data.picUrl).into(holder.imageView)
            }
        }).setOnBannerListener(this)
    }

    private fun initView() {
        binding.mFloatLayout.enableDrag(false)
        binding.mFloatLayout.setFinalOffsets(18)
        // Item clicks open the goods detail route with the clicked item's id; the hot and quota
        // sections below follow the same pattern.
        mBannerTopAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/shop/goodsDetail")
                .withString("goodsId", mBannerTopAdapter.data[position].id).navigation()
        }
        binding.mBannerTop.adapter = mBannerTopAdapter
        // The snap helper settles the carousel on one poster at a time, which the
        // SnapPageScrollListener below reports as the selected page.
        LinearSnapHelper().attachToRecyclerView(binding.mBannerTop)
        binding.mBannerTop.addItemDecoration(
            HorizontalItemDecoration(
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_16),
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_10)
            )
        )

        // 翻页时用当前海报更新模糊背景
        binding.mBannerTop.addOnScrollListener(object : SnapPageScrollListener() {
            // The selected poster is center-cropped and then blurred with radius 25 and sampling
            // 6, with the same placeholder drawable used for loading and error; the zoom is set
            // again after every page change. The emptiness check prevents indexing a cleared list.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (mBannerTopAdapter.data.isNotEmpty()) {
                    binding.mIvCoverBlur.apply {
                        val poster = mBannerTopAdapter.data[position].poster
                        Glide.with(context)
                            .load(poster)
                            .apply(
                                RequestOptions.bitmapTransform(
                                    MultiTransformation(
                                        CenterCrop(),
                                        BlurTransformation(25, 6)
                                    )
                                )
                                    .error(com.garsatix.lib_common.R.drawable.bg_placeholder)
                                    .placeholder(com.garsatix.lib_common.R.drawable.bg_placeholder)
                            )
                            .into(this)
                    }
                    binding.mIvCoverBlur.setImageZoom(2f) // 放大2倍
                }
            }
        })

        mHotAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/shop/goodsDetail")
                .withString("goodsId", mHotAdapter.data[position].id).navigation()
        }
        binding.mRvHot.adapter = mHotAdapter
        binding.mRvHot.addItemDecoration(
            HorizontalItemDecoration(
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_16),
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_10)
            )
        )
        mQuotaAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/shop/goodsDetail")
                .withString("goodsId", mQuotaAdapter.getItem(position).id).navigation()
        }
        binding.mRvQuota.adapter = mQuotaAdapter
        binding.mRvQuota.addItemDecoration(
            HorizontalItemDecoration(
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_16),
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_10)
            )
        )
        // Series items route to a separate page and pass id, first poster, name and intro; a
        // series with no posters sends an empty image string.
        mSeriesAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mSeriesAdapter.data[position]
            val img = if (bean.posterList.isEmpty()) "" else bean.posterList[0]
            ARouter.getInstance().build("/shop/seriesTheater")
                .withString("id", mSeriesAdapter.data[position].id)
                .withString("img", img)
                .withString("name", mSeriesAdapter.data[position].name)
                .withString("content", mSeriesAdapter.data[position].intro)
                .navigation()
        }
        binding.mRvSeries.adapter = mSeriesAdapter
        binding.mRvSeries.addItemDecoration(
            HorizontalItemDecoration(
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_16),
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_10)
            )
        )

        // 使用LinearSnapHelper实现RecyclerView的分页效果
        LinearSnapHelper().attachToRecyclerView(binding.mRvSeries)


        // Refresh repeats the two initial requests; the spinner is stopped by the netLifeLD
        // observer, not here.
        binding.mSmartRefreshLayout.setOnRefreshListener {
            vm.getTheaterStoreBannerAd()
            vm.getHomeTheaterShopInfo()
        }

        // 设置平滑顶部的效果
        binding.mNestedScrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
            binding.mTitleView.alpha = 1f.coerceAtMost(abs(scrollY * 1f / 150))
        }

        //限时专场
        binding.mTvQuota.singleClick{
            ARouter.getInstance().build("/shop/quotaTheater")
                .navigation()
        }
        binding.mViewAllTheater.singleClick{
            ARouter.getInstance().build("/main/category").navigation()

        }
        // Sends the shop id stored from the last activity emission, which is still null if no
        // activity has arrived yet, with the create flag set to false.
        binding.mDragView.singleClick {
            ARouter.getInstance().build("/shop/sendTheater").withString("shopId",activityShopId).withBoolean("createshop",false).navigation()
        }

        //热门演出
        binding.mTvHot.singleClick {
             ARouter.getInstance().build("/main/localhot")
                .navigation()
        }
    }

    /**
     * Written only when activityGoodsFlag is present, so an emission without an activity leaves
     * the previous id in place.
     */
    private var activityShopId: String? = null


    /**
     * The two blurred background images are tied to the carousel and hide together with it.
     */
    private fun showBannerTop(isShow: Boolean) {
        binding.mBannerTop.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.mIvCoverBlur.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.mIvCoverBlurAlt.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun showHot(isShow: Boolean) {
        binding.mTvHot.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.mTvHotExplain.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.mRvHot.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun showQuota(isShow: Boolean) {
        binding.mTvQuota.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.mTvQuotaExplain.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.mRvQuota.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun showSeries(isShow: Boolean) {
        binding.mTvSeries.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.mTvSeriesExplain.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.mRvSeries.visibility = if (isShow) View.VISIBLE else View.GONE
    }


    /**
     * Both timers are stopped with the view because the activity timer's onFinish touches binding,
     * and the quota countdown belongs to an adapter that outlives the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mQuotaAdapter.cancelCountDown()
        cancelCountDown()
    }

    /**
     * Nulling the field after cancel makes repeated calls harmless, which matters because it runs
     * both before each new timer and in onDestroyView.
     */
    private fun cancelCountDown() {
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }

    override fun receiveEvent(event: EventMessage?) {
        super.receiveEvent(event)
        // Codes 4 and 10010 both reload only the shop data and leave the ad banner untouched; a
        // null event or any other code does nothing.
        when (event?.code) {
            4 -> {
                vm.getHomeTheaterShopInfo()
            }
            10010 -> {
                vm.getHomeTheaterShopInfo()
            }
        }
    }

    override fun OnBannerClick(data: AdInfoBean?, position: Int) {
        data?.let {
            // A type-1 link whose URL contains the join-room path enters the room directly, using
            // the roomId query parameter or an empty string when it is absent, after setting a
            // callback that ignores the result. Nothing happens if the fragment has no context,
            // and every other ad goes to adBannerHandler.
            if (it.skipType == 1 && it.skipUrl.contains("/main/joinRoom")) {
                this.context?.let { it1 ->
                    JoinRoomManager.setJoinRoomResultCallback { _, _ -> }
                    JoinRoomManager.startJoinRoom(it1,
                        null,
                        Uri.parse(it.skipUrl).getQueryParameter("roomId") ?: "")
                }
            } else {
                adBannerHandler(it)
            }
        }
    }


}
