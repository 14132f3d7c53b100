/*
 * Shows one shop's giveaway activity: a list of items to claim, a rule link, a claim-count badge
 * and an end-of-activity countdown. onCreate registers the observers first, then initView reads
 * shopId from the intent, and only then is the first load requested, because the load uses that
 * shopId. Each loaded result refills the list and header, fills activityId, shopName and
 * mRuleContent for the click handlers, and restarts the countdown. A successful claim reported by
 * BuyTheaterViewModel sends a refresh event and updates that one list item.
 */
package com.garsatix.lib_shop.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.garsatix.lib_base.R
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_base.util.EventBusUtil
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.garsatix.lib_shop.adapter.SendTheaterAdapter
import com.garsatix.lib_shop.bean.ActivityTheaterDetailBean
import com.garsatix.lib_shop.databinding.ActivitySendTheaterBinding
import com.garsatix.lib_shop.extend.buyTheaterInterceptActivity
import com.garsatix.lib_shop.vm.BuyTheaterViewModel
import com.garsatix.lib_shop.vm.HomeTheaterDetailViewModel

class SendTheaterActivity : BaseViewBindingActivity<ActivitySendTheaterBinding>() {
    private val vm: HomeTheaterDetailViewModel by viewModels()
    private val buyViewModel: BuyTheaterViewModel by viewModels()
    val mAdapter = SendTheaterAdapter()
    /**
     * shopId, shopDesc and shopUrl come from the intent. shopName, activityId and mRuleContent
     * stay null until the first activity result arrives.
     */
    private var shopId: String? = null
    private var shopName: String? = null
    private var activityId: String? = null
    private var mRuleContent: String? = null
    private var countDownTimer: CountDownTimer? = null
    private var shopDesc: String? = null
    private var shopUrl: String? = null

    override fun getBindingInflater(): (layoutInflater: LayoutInflater, saveBundle: Bundle?) -> ActivitySendTheaterBinding {
        return { layoutInflater, _ ->
            fullScreenWhiteNavFontBlack()
            ActivitySendTheaterBinding.inflate(layoutInflater)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObserve()
        initView()
        // The callback's two arguments are ignored, so the refresh indicator is closed whether or
        // not the load succeeds.
        vm.getActivityTheaterInfo(shopId) { _, _ ->
            binding.mSmartRefreshLayout.finishRefresh()
        }
    }

    private fun initObserve() {
        vm.activityTheaterLD.observe(this) {
            mAdapter.setList(it.goodsList)
            binding.mTvSeriesName.text = String.format("%s小店专属福利", it.shopName)
            activityId = it.id
            shopName = it.shopName
            // A blank rule hides the link but leaves mRuleContent at its earlier value.
            if (it.content.isNotBlank()) {
                mRuleContent = it.content
                binding.mTvRule.visibility = View.VISIBLE
            } else {
                binding.mTvRule.visibility = View.GONE
            }
            // Each new result cancels the old timer and starts a fresh one, so only one countdown
            // runs at a time. sendTimeNum is passed straight in as the timer's length in
            // milliseconds.
            activityEndTimer(it.sendTimeNum)
            // The badge and its background are shown only for a positive count. Zero or a negative
            // count hides both.
            if (it.sendNum > 0) {
                binding.mIvCountBg.visibility = View.VISIBLE
                binding.mTvCount.visibility = View.VISIBLE
                binding.mTvCount.text = String.format("可获取%d个本", it.sendNum)
            } else {
                binding.mIvCountBg.visibility = View.GONE
                binding.mTvCount.visibility = View.GONE
            }
        }
        buyViewModel.buyTheaterIdLD.observe(this) {
            // A blank id is ignored. A non-blank id is the claimed item, and only that row is
            // updated.
            if (it.isNotBlank()) {
                //权限更新 发送刷新事件并刷新对应条目
                EventBusUtil.sendEvent(EventMessage(10009))
                mAdapter.notifyItem(it)
            }
        }
    }

    private fun initView() {
        shopId = intent.getStringExtra("shopId")
        shopDesc = intent.getStringExtra("des")
        shopUrl = intent.getStringExtra("url")
        binding.mTvNext.visibility = if (intent.getBooleanExtra("createshop", false)) View.VISIBLE else View.GONE
        mAdapter.setOnItemChildClickListener { _, _, position ->
            if (mAdapter.data[position].authFlag){
                return@setOnItemChildClickListener
            }
            this@SendTheaterActivity.buyTheaterInterceptActivity(
                mAdapter.data[position].id,
                0,
                mAdapter.data[position].name,
                activityId ?: "",
                shopId ?: ""
            )
        }
        binding.mRecyclerView.adapter = mAdapter
        binding.mRecyclerView.addItemDecoration(
            DividerItemDecoration(
                0,
                resources.getDimensionPixelSize(R.dimen.dp_16)
            )
        )
        binding.mIvBack.singleClick {
            finish()
        }
        binding.mTitleViewBack.singleClick {
            finish()
        }
        binding.mSmartRefreshLayout.setOnRefreshListener {
            vm.getActivityTheaterInfo(shopId) { _, _ ->
                binding.mSmartRefreshLayout.finishRefresh()
            }
        }
        binding.mTvNext.singleClick {
            ARouter.getInstance().build("/main/shopteach")
                .withString("id", shopId)
                .withString("des", shopDesc)
                .withString("url", shopUrl)
                .withString("name", shopName)
                .navigation()
        }
        binding.mTvRule.singleClick {
            ARouter.getInstance().build("/shop/shopRuleContent")
                .withString("content", mRuleContent)
                .navigation()
        }
        // The title bar fades in with scrolling. alpha = |scrollY| / 520, capped at 1, so scrollY
        // 260 gives 0.5 and anything from 520 up gives full opacity.
        binding.mNestedScrollView.setOnScrollChangeListener(View.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val result =
                Math.abs(Math.abs(scrollY) * 1.0f / 520).coerceAtMost(1f)
            binding.mTitleView.alpha = result
        })
    }

    /**
     * 活动结束倒计时
     */
    private fun activityEndTimer(time: Long) {
        //取消倒计时
        cancelCountDown()
        binding.mTvSendTimer.visibility = View.VISIBLE
        // The timer ticks once per second and updates the timer text. When it finishes, every row
        // is marked overdue and the whole list is redrawn.
        countDownTimer = object : CountDownTimer(time, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                binding.mTvSendTimer.setUntilFinished(millisUntilFinished)
            }

            override fun onFinish() {
                //标记活动已过期 刷新列表
                mAdapter.setOverdue(true)
                mAdapter.notifyDataSetChanged()
            }
        }.start()
    }

    /**
     * 取消倒计时
     */
    private fun cancelCountDown() {
        // Setting the field to null after cancel lets activityEndTimer and onDestroy both call
        // this without cancelling a timer twice.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so it no longer writes to this screen's views after the screen is
        // destroyed.
        cancelCountDown()
    }
}
