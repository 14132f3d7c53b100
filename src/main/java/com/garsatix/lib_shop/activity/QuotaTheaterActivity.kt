/*
 * Shows a list of limited-quota theaters with a shared countdown, an ad banner above it, and
 * actions to buy a theater or set up its theme. onCreate builds the views, registers the LiveData
 * observers and only then asks HomeTheaterViewModel for the list and the banner ads, so that every
 * result arrives at an observer that is already registered. Purchase results come back through
 * BuyTheaterViewModel. A result either opens a "quota over" dialog or is posted as a
 * BuyTheaterEvent, which updateTheaterAuth handles by refreshing the matching item. The countdown
 * is cancelled on destroy, and the join-room helper is released on every pause.
 */
package com.garsatix.lib_shop.activity

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.bean.AdInfoBean
import com.garsatix.lib_common.dialog.CommonTipsDialog
import com.garsatix.lib_common.event.BuyTheaterEvent
import com.garsatix.lib_common.extend.adBannerHandler
import com.garsatix.lib_common.manager.JoinRoomManager
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_common.widget.view.ContentEmptyView
import com.garsatix.lib_shop.R
import com.garsatix.lib_shop.adapter.QuotaTheaterAdapter
import com.garsatix.lib_shop.databinding.ActivityQuotaTheaterBinding
import com.garsatix.lib_shop.extend.buyTheaterIntercept
import com.garsatix.lib_shop.vm.BuyTheaterViewModel
import com.garsatix.lib_shop.vm.HomeTheaterViewModel
import com.lxj.xpopup.XPopup
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.listener.OnBannerListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class QuotaTheaterActivity : BaseViewBindingActivity<ActivityQuotaTheaterBinding>(),
    OnBannerListener<AdInfoBean> {
    private val TAG = javaClass.simpleName

    /**
     * Created when the activity is constructed, so the listeners in initView and the observers in
     * initObserve all work on this one instance.
     */
    private var mQuotaAdapter = QuotaTheaterAdapter()
    private val vm: HomeTheaterViewModel by viewModels()
    private val buyViewMode: BuyTheaterViewModel by viewModels()
    /**
     * Set only by a banner click that carries a join-room link, and read by joinRoom.
     */
    private var roomId: String? = null
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityQuotaTheaterBinding =
        { inflater, bundle ->
            fullScreenWhiteNavFontBlack()
            ActivityQuotaTheaterBinding.inflate(inflater)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initObserve()
        vm.getQuotaTheaterList()
        vm.getQuotaTheaterBannerAd()
    }

    private fun initObserve() {
        // Each new list replaces the adapter data, then either restarts the countdown or cancels
        // it and shows the empty view.
        vm.quotaTheaterListLD.observe(this) {
            mQuotaAdapter.setList(it)
            if (it.isNotEmpty()) {
                // The countdown runs to the latest end time in the list. For example, end times
                // 100, 250 and 180 give 250. If no end time is above zero, 0 is passed.
                var maxTime = 0L
                it.forEach { theater ->
                    if (theater.endTimeNum > maxTime)
                        maxTime = theater.endTimeNum
                }
                mQuotaAdapter.startCountDownTimer(maxTime)
            } else {
                // Cancelled here so that a timer from an earlier non-empty list stops when the
                // list becomes empty.
                mQuotaAdapter.cancelCountDown()
                val emptyView = ContentEmptyView(this).apply {
                    showEmpty()
                }
                mQuotaAdapter.setEmptyView(emptyView)
            }
        }
        buyViewMode.buyTheaterIdLD.observe(this) {
            // The string "quotaTheaterOver" is treated as a signal that the quota is used up. Any
            // other value is forwarded as the id of the goods that was bought.
            if (it == "quotaTheaterOver") {
                XPopup.Builder(this)
                    .asCustom(
                        CommonTipsDialog(
                            this,
                            content = getString(com.garsatix.lib_common.R.string.quota_theater_is_over)
                        )
                    )
                    .show()
            } else {
                EventBus.getDefault().post(BuyTheaterEvent(it))
            }
        }
        vm.quotaTheaterBannerLD.observe(this) {
            // A new banner adapter is built for every emission, so the banner always shows the
            // latest ad list. Clicks go to OnBannerClick.
            binding.mBanner.setAdapter(object : BannerImageAdapter<AdInfoBean>(it) {
                override fun onBindView(
                    holder: BannerImageHolder,
                    data: AdInfoBean,
                    position: Int,
                    size: Int
                ) {
                    holder.imageView.run {
                        Glide.with(context)
                            .load(data.picUrl)
                            .error(com.garsatix.lib_common.R.drawable.ic_theater_place)
                            .placeholder(com.garsatix.lib_common.R.drawable.ic_theater_place)
                            .into(this)
                    }
                }
            })
                .setOnBannerListener(this)
            // The banner is hidden when there are no ads.
            binding.mBanner.isVisible = it.isNotEmpty()
        }
    }

    private fun initView() {
        binding.mCommonTitleView.setCall(object : CommonTitleView.ShopTitleCall {
            override fun leftClick() {
                finish()
            }
        })
        mQuotaAdapter.run {
            // Tapping a row opens the goods detail for that row's id.
            setOnItemClickListener { adapter, view, position ->
                ARouter.getInstance().build("/shop/goodsDetail")
                    .withString("goodsId", getItem(position).id)
                    .navigation()
            }
            setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    // Passes the item's id, price and name, plus the constant 2, to the purchase
                    // interceptor.
                    R.id.mIBGetTheater -> {
                        //  抢戏院
                        this@QuotaTheaterActivity.buyTheaterIntercept(
                            getItem(position).id, getItem(position).buyPrice,
                            getItem(position).name, 2
                        )
                    }

                    // Sends the whole item to the theater settings screen as a Serializable extra.
                    R.id.mTvStartPlay -> {
                        //  去设戏院主题
                        ARouter.getInstance().build("/game/settingTheater")
                            .withSerializable("data", getItem(position))
                            .withInt("type", 2)
                            .navigation()
                    }
                }
            }
        }
        binding.mRecyclerView.run {
            adapter = mQuotaAdapter
            addItemDecoration(
                DividerItemDecoration(
                    0,
                    this@QuotaTheaterActivity.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_12)
                )
            )
        }
    }

    private fun joinRoom() {
        // OnBannerClick stores "" when the link has no roomId, but it only calls this method after
        // a non-empty check, so a join is only started with a real id.
        if (roomId != null) {
            JoinRoomManager.startJoinRoom(this, roomId, null)
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases the join-room helper on every pause, which includes the pause while another
        // screen is in front.
        JoinRoomManager.release()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the adapter's countdown so that it does not keep ticking after the activity is
        // gone.
        mQuotaAdapter.cancelCountDown()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateTheaterAuth(event: BuyTheaterEvent) {
        // Events with a null or empty goods id are ignored. Otherwise only the item with that id
        // is refreshed.
        if (!TextUtils.isEmpty(event.goodsId)) {
            mQuotaAdapter.notifyItem(event.goodsId)
        }
    }

    override fun receiveEvent(event: EventMessage?) {
        super.receiveEvent(event)
        when (event?.code) {
            // Event code 4 reloads the quota theater list from the view model.
            4 -> {
                vm.getQuotaTheaterList()
            }
        }
    }

    override fun OnBannerClick(data: AdInfoBean?, position: Int) {
        data?.let {
            // Only a link of type 1 that contains "/main/joinRoom" is handled here. For example,
            // "…/main/joinRoom?roomId=88" sets roomId to "88" and joins that room. Every other ad
            // goes to adBannerHandler.
            if (it.skipType == 1) {
                //  url
                if (it.skipUrl.contains("/main/joinRoom")) {
                    roomId = Uri.parse(it.skipUrl).getQueryParameter("roomId") ?: ""
                    if (roomId?.isNotEmpty() == true) {
                        joinRoom()
                    }
                } else {
                    adBannerHandler(it)
                }
            } else {
                adBannerHandler(it)
            }
        }
    }
}
