/*
 * Shows the screen after a shop is created: it lists up to two recommended theaters, lets the user
 * open or buy one, and has buttons to go on to the shop guide or back to home. onCreate builds the
 * first view, starts the theater and wallet requests with their observers, then reads the shop
 * extras that the click handlers forward or share. A purchase goes from showBuyDialog to
 * buyTheater, and its result comes back through buyTheaterIdLD. The wallet integral is kept in
 * currentMoney and passed to each buy dialog.
 */
package com.garsatix.lib_main.activity

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.bean.ShareEntity
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.dialog.BuyTheaterNotJumpDialog
import com.garsatix.lib_common.dialog.PayDialog
import com.garsatix.lib_common.dialog.SharePop
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.garsatix.lib_main.R
import com.garsatix.lib_main.databinding.ActivityShopCreateSuccessBinding
import com.garsatix.lib_shop.adapter.TheaterAdapter
import com.garsatix.lib_shop.call.TheaterItemCall
import com.garsatix.lib_shop.vm.BuyTheaterViewModel
import com.garsatix.lib_shop.vm.HomeTheaterViewModel
import com.lxj.xpopup.XPopup
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.media.UMImage

class ShopCreateSuccessActivity : BaseViewBindingActivity<ActivityShopCreateSuccessBinding>() {
    private val vm: HomeTheaterViewModel by viewModels()
    private val buyViewMode: BuyTheaterViewModel by viewModels()
    private val mAdapter = TheaterAdapter()
    private var buyTheaterNotJumpDialog: BuyTheaterNotJumpDialog? = null
    /**
     * Starts at 1, and initTwoView and initThreeView each add 1. For example, after one
     * initTwoView call it is 2, so the share button opens the share popup instead of theater
     * selection.
     */
    private var currentStep = 1

    private var shopId: String? = null
    private var shopDesc: String? = null
    private var url: String? = null
    private var name: String? = null
    private var sharePop: SharePop? = null

    /**
     * Stays 0 until myWalletLD emits, so a buy dialog opened before the wallet loads gets 0.
     */
    private var currentMoney = 0
    /**
     * fullScreenWhiteNavFontWhite runs as a side effect each time the binding is inflated, just
     * before inflation.
     */
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityShopCreateSuccessBinding = { it, _ ->
        fullScreenWhiteNavFontWhite()
        ActivityShopCreateSuccessBinding.inflate(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initObserve()
        // Read after initView and initObserve, but only click handlers use these values, and no
        // click can run before onCreate returns.
        shopId = intent.getStringExtra("id")
        shopDesc = intent.getStringExtra("des")
        url = intent.getStringExtra("url")
        name = intent.getStringExtra("name")
    }

    private fun initObserve() {
        vm.getHomeTheaterInfo(1)
        buyViewMode.getMyWallet()
        buyViewMode.myWalletLD.observe(this) {
            currentMoney = it.integral
        }
        // The buy dialog is dismissed on every result. A null or empty id opens the pay dialog;
        // otherwise each list item with that id gets isAuthFlag -1 and is redrawn.
        buyViewMode.buyTheaterIdLD.observe(this) {
            buyTheaterNotJumpDialog?.dismiss()
            if (it.isNullOrEmpty()) {
                showPayDialog()
            } else {
                for ((index, item) in mAdapter.mListData.withIndex()) {
                    if (it == item.id) {
                        item.isAuthFlag = -1
                        mAdapter.notifyItemChanged(index)
                    }
                }
            }
        }
        // At most the first two records are shown. With 5 records the list shows 2, with 1 record
        // it shows that one, and a null recommendGoodsList leaves the list unchanged.
        vm.theaterInfo.observe(this) {
            it.recommendGoodsList?.let { data ->
                if (data.records.size < 2) {
                    mAdapter.setData(data.current, data.records.toMutableList())
                } else {
                    val mAdapterData = data.records.toMutableList()
                    // subList is a view over the copied list, so the response's records list is
                    // not handed to the adapter.
                    mAdapter.setData(data.current, mAdapterData.subList(0, 2))
                }
            }

        }
    }

    private fun showPayDialog() {
        XPopup.Builder(this).asCustom(PayDialog(this)).show()
    }

    private fun initView() {
        initFirstView()
    }

    /**
     * Final step: hides the list and the next button, turns the share button into a create-room
     * button, and moves currentStep on.
     */
    private fun initThreeView() {
        binding.mLLBottom.background = null
        binding.mTvTitle.text = getString(R.string.shop_teach)
        binding.mTvHint.text = getString(R.string.create_content)
        binding.mTvHintTitle.text = getString(R.string.create_room)
        binding.mTvHintContent.text = getString(R.string.create_hint_content)
        binding.mRecyclerTheater.visibility = View.GONE
        binding.mTvNext.visibility = View.GONE
        binding.mTvShare.text = getString(R.string.create_room)
        currentStep += 1
    }

    /**
     * Middle step: restyles the next button, shows the share button, hides the list, and binds the
     * share click that depends on currentStep.
     */
    private fun initTwoView() {
        binding.mTvTitle.text = getString(R.string.shop_teach)
        binding.mTvHint.text = getString(R.string.shared_hint_content)
        binding.mTvHintTitle.text = getString(R.string.invite_fans)
        binding.mTvHintContent.text = getString(R.string.shared_content)
        binding.mTvNext.text = getString(R.string.shared_next)
        binding.mTvNext.setBackgroundResource(com.garsatix.lib_common.R.drawable.common_btn)
        binding.mTvNext.setTextColor(Color.WHITE)
        binding.mRecyclerTheater.visibility = View.GONE
        binding.mTvShare.visibility = View.VISIBLE
        binding.mTvShare.text = getString(R.string.share_shop)
        binding.mLLBottom.background = null
        currentStep += 1
        binding.mTvShare.singleClick {
            // Step 2 shares the shop; any other step opens theater selection
            if (currentStep==2) {
                // A new popup is built on each click and stored in sharePop.
                sharePop = SharePop(this)
                val image = UMImage(this, url)
                // If the name extra was absent, the string template writes "null" into the title.
                val mTitle: String = "${name}邀请你加入成员"
                val mTargetUrl = "https://share.example/h/#/pages/sharePages/shopHomepage?shopId=$shopId"
                val mDescription = shopDesc ?: "暂无描述"
                val shareEntity = ShareEntity(
                    mTitle,
                    image,
                    mTargetUrl,
                    mDescription,
                    0
                )
                // setData is called on the popup after show has been requested.
                XPopup.Builder(this).asCustom(sharePop).show()
                sharePop?.setData(shareEntity)
            } else {
                ARouter.getInstance().build("/game/selectTheater")
                    .withInt("type", 2)
                    .navigation()
            }
        }
    }

    private fun initFirstView() {
        // Item clicks open goods detail by goodsId, and a buy click opens the confirmation dialog.
        mAdapter.setCallback(object : TheaterItemCall<TheaterBean> {
            override fun theaterDetail(goodsId: String) {
                ARouter.getInstance().build("/shop/goodsDetail")
                    .withString("goodsId", goodsId)
                    .navigation()
            }

            override fun buyTheater(bean: TheaterBean) {
                showBuyDialog(bean)
            }

            override fun startPlayGame(bean: TheaterBean) {
            }
        })
        binding.mRecyclerTheater.adapter = mAdapter
        binding.mRecyclerTheater.addItemDecoration(
            DividerItemDecoration(
                0,
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_12)
            )
        )
        // Forwards the same four shop extras, under the keys they were read from, to the shop
        // guide route.
        binding.mTvNext.singleClick {
            ARouter.getInstance().build("/main/shopteach").withString("id", shopId)
                .withString("des", shopDesc).withString("url", url).withString("name", name)
                .navigation()
        }
        // finish removes this screen, so back from home does not return here.
        binding.mTvHome.singleClick {
            ARouter.getInstance().build("/main/mainHome").navigation()
            finish()
        }
    }

    private fun showBuyDialog(bean: TheaterBean) {
        // Kept in a field so the buyTheaterIdLD observer can dismiss it once the purchase result
        // arrives.
        buyTheaterNotJumpDialog = BuyTheaterNotJumpDialog(this, bean.name, bean.buyPrice, currentMoney)
        buyTheaterNotJumpDialog!!.setBuyListener {
            buyViewMode.buyTheater(bean.id)
        }
        // isDestroyOnDismiss(true) lets the popup be torn down when closed, and showBuyDialog
        // builds a fresh dialog each time.
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(buyTheaterNotJumpDialog).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the UMShareAPI instance obtained for this activity once the activity is
        // destroyed.
        UMShareAPI.get(this).release()
    }
}
