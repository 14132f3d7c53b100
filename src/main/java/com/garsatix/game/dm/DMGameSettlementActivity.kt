/*
 * Shows the results screen after a DM game ends. The ended-game bean arrives in the launching
 * intent, and a settle request for its room goes through GiftViewModel. The observed result fills
 * in the duration, the two money amounts and the gift list. Leaving by the done button or by back
 * picks the next screen from the bean's flags and then always finishes this activity.
 */
package com.garsatix.game.dm

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.garsatix.game.R
import com.garsatix.game.databinding.ActivityDmGameSettlementBinding
import com.garsatix.game.vm.GiftViewModel
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.activity.WebViewActivity
import com.garsatix.lib_common.bean.DMEndGameBean
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.layout.GiftSettleItemDecoration

/**
 * DM 游戏结算界面
 */
class DMGameSettlementActivity : BaseViewBindingActivity<ActivityDmGameSettlementBinding>() {

    /**
     * Stays null when the intent has no "data" extra or one of another type, so the title keeps
     * its layout text and leaving only finishes.
     */
    private var endGameData: DMEndGameBean? = null
    private val mAdapter = DMGameSettlementAdapter()
    private val vm: GiftViewModel by viewModels()

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityDmGameSettlementBinding = { layoutInflater, _ -> ActivityDmGameSettlementBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the bean first because initView and the settle request both depend on it.
        intent?.let { it ->
            val extra = it.getSerializableExtra("data")
            extra?.let {
                if (it is DMEndGameBean) {
                    endGameData = it
                }
            }
        }
        initObserve()
        initView()
        vm.dmRoomSettle(endGameData?.roomId ?: "")
    }

    private fun initObserve() {
        // Each settle result refreshes all three figures. An empty gift list shows the empty view
        // and leaves the adapter's earlier rows untouched.
        vm.gameSettlementLD.observe(this) {
            binding.mTvDurationContent.text = it.playTime
            setMoneyContent(it.playIncome, binding.mTvGameIncomeMoney)
            setMoneyContent(it.giftIncome, binding.mTvGiftIncomeMoney)
            if (it.giftList.isNotEmpty()) {
                binding.mContentEmptyView.hideEmpty()
                mAdapter.setList(it.giftList)
            } else {
                binding.mContentEmptyView.showEmpty()
            }
        }
    }

    private fun initView() {
        binding.mRecyclerView.adapter = mAdapter
        binding.mRecyclerView.addItemDecoration(GiftSettleItemDecoration(this))
        binding.mTvDone.singleClick { settlementDone() }
        endGameData?.let {
            // isClose takes priority over isOver, and the dissolve text is shown when neither is
            // set.
            binding.mTvGameEnded.text = if (it.isClose) {
                getString(R.string.game_dm_close)
            } else if (it.isOver) {
                getString(R.string.game_over)
            } else {
                getString(R.string.game_dm_dissolve)
            }
        }
        val typeface = Typeface.createFromAsset(assets, "font/D-DIN-Bold.ttf")
        binding.mTvDurationContent.typeface = typeface
        binding.mTvGameIncomeMoney.typeface = typeface
        binding.mTvGiftIncomeMoney.typeface = typeface
    }

    /**
     * The %s prints the Double in its toString form, so 12.5 becomes ￥12.5 and 3.0 becomes ￥3.0.
     * The span over index 0 to 1 shrinks only the currency sign to 12sp, and the digits keep the
     * view's size.
     */
    private fun setMoneyContent(money: Double, tv: TextView) {
        val text = String.format("￥%s", money)
        val builder = SpannableStringBuilder(text)
        val sizeSpan = AbsoluteSizeSpan(SizeUtils.sp2px(12f))
        builder.setSpan(sizeSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        tv.text = builder
    }

    /**
     * Back skips super and takes the same exit as the done button, so navigation always follows
     * the bean's flags.
     */
    override fun onBackPressed() {
        settlementDone()
    }

    /**
     * Only a started game that is over goes to the web page (room type 1 or 2) or, for other
     * types, to evaluation on the first DM. Every other case goes home. finish runs afterwards in
     * every case, so without a bean the screen closes and no new screen opens.
     */
    private fun settlementDone() {
        endGameData?.let {
            if (it.isStartGame && it.isOver) {
                when (it.roomTypeParam) {
                    1, 2 -> {
                        startToWebView()
                    }
                    else -> {
                        if (it.isFirstDM) {
                            startToEvaluate()
                        } else {
                            jumpToHome()
                        }
                    }
                }
            } else {
                jumpToHome()
            }
        }
        finish()
    }

    private fun jumpToHome() {
        ARouter.getInstance().build("/main/mainHome").navigation()
    }

    private fun startToWebView() {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("url", "https://www.wjx.cn/vm/wIaIumF.aspx#")
        startActivity(intent)
    }

    /**
     * Passes the theater name, the theater id and the room id to the evaluation screen, and does
     * nothing when the bean is missing.
     */
    private fun startToEvaluate() {
        endGameData?.let {
            val intent = Intent(this, DMEvaluateActivity::class.java)
            intent.putExtra("name", it.theaterName)
            intent.putExtra("id", it.theaterId)
            intent.putExtra("roomId", it.roomId)
            startActivity(intent)
        }
    }
}
