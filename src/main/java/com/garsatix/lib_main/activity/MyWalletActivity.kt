/*
 * Shows the wallet screen. One wallet request fills the balance figures. A paged list below shows
 * either bill details or order income, optionally filtered by month. Each listener sets type,
 * currentPage and isLoadMore and then calls getData. The view model posts the results to LiveData,
 * and the observers fill BillAdapter from those values. Both withdraw entry points request sign
 * info, and the observer reads withdrawType to choose between a setup page and a withdraw dialog.
 * A successful withdraw apply or a recharge event resets paging and reloads.
 */
package com.garsatix.lib_main.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.garsatix.lib_base.bean.EventCode
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_main.R
import com.garsatix.lib_main.adapter.BillAdapter
import com.garsatix.lib_main.bean.MoneyDetailBean
import com.garsatix.lib_main.databinding.ActivityMyWalletBinding
import com.garsatix.lib_main.pop.WithdrawDialog
import com.garsatix.lib_main.vm.WalletViewModel
import com.garsatix.lib_main.vm.WithdrawModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopupext.listener.TimePickerListener
import com.lxj.xpopupext.popup.TimePickerPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Date

/**
 * 我的钱包
 */
class MyWalletActivity : BaseViewBindingActivity<ActivityMyWalletBinding>() {

    /**
     * Tells the list observer whether an incoming page is appended to the adapter data or replaces
     * it, so it must be set before getData is called.
     */
    private var isLoadMore = false
    /**
     * Taken from the response's page count and compared with currentPage in onLoadMore. It stays 0
     * until a non-empty page arrives, so an early load-more (1 >= 0) ends with no more data.
     */
    private var totalPage = 0
    private var type = 0    //0-账单明细 1-接单收入
    /**
     * Read later by the withdrawSignInfoLD observer, so it must be set before each getUserSignInfo
     * call.
     */
    private var withdrawType = 0        //0-提现设置 1-提现
    private val vm: WalletViewModel by viewModels()
    private val withdrawVM: WithdrawModel by viewModels()
    /**
     * Set to 1 on every reset and overwritten with the response's current page once data arrives.
     */
    private var currentPage = 1
    private var size = 10
    /**
     * A null value requests the list without a month filter; otherwise it holds the picker's
     * "yyyy-MM" text.
     */
    private var selectedDate: String? = null
    /**
     * Captured once, when the activity is constructed; half of it is the threshold for switching
     * tabs on scroll.
     */
    private val screenWidth = ScreenUtils.getScreenWidth()
    private val adapter = BillAdapter()

    /**
     * Applies the full-screen style before the layout is inflated.
     */
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityMyWalletBinding
        = { layoutInflater, _ ->
            fullScreenWhiteNavFontWhite()
            ActivityMyWalletBinding.inflate(layoutInflater)
        }

    /**
     * Observers are attached before initData sends the first wallet and list requests.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObserve()
        initData()
        initView()
        initListener()
    }

    /**
     * Resets the page and the month filter but not isLoadMore; the recharge event handler clears
     * that flag itself before calling this.
     */
    private fun initData() {
        currentPage = 1
        selectedDate = null
        binding.mTvDate.text = getString(R.string.select_date)
        vm.getMyWallet()
        getData()
    }

    /**
     * The current type picks the endpoint: 0 loads bill details, any other value loads order
     * income.
     */
    private fun getData(date: String? = selectedDate) {
        if (type == 0) {
            vm.getMoneyDetail(currentPage, size, date)
        } else {
            vm.getReceiveMoneyDetail(currentPage, size, date)
        }
    }

    private fun initObserve() {
        vm.myWalletLD.observe(this) {
            binding.mTvMoneyCount.text = it.integral.toString()
            binding.mTvMoneyCount2.text = it.integral.toString()
            binding.mTvReceiveMoneyCount.text = it.availableIncome.toString()
            binding.mTvReceiveSum.text = it.totalRevenue.toString()
        }
        // A loading dialog appears only for page 1, so load-more relies on the refresh footer. A
        // false value ends both the refresh and load-more animations, and null does nothing.
        vm.netLifeLD.observe(this) {
            if (it == true) {
                if (currentPage == 1) {
                    showLoadingDialog()
                }
            } else if (it == false) {
                dismissLoadingDialog()
                binding.mSmartRefresh.finishRefresh()
                binding.mSmartRefresh.finishLoadMore()
            }
        }
        // Results are keyed by type, so a late response for the tab the user has left is ignored.
        vm.receiveMoneyLD.observe(this) {
            if (it.containsKey(type)) {
                val bean = it[type]
                // This is true when the bean is null, its records are null, or the list is empty.
                // The empty group is shown and the list hidden, but the adapter data is left as it
                // was.
                if (bean?.records?.isEmpty() != false) {
                    if (binding.mGroup.visibility == View.GONE) {
                        binding.mGroup.visibility = View.VISIBLE
                    }
                    binding.mSmartRefresh.visibility = View.GONE
                } else {
                    if (binding.mSmartRefresh.visibility == View.GONE) {
                        binding.mSmartRefresh.visibility = View.VISIBLE
                    }
                    binding.mGroup.visibility = View.GONE
                    bean?.apply {
                        // Paging state follows the server's reply rather than the requested page.
                        currentPage = current.toInt()
                        totalPage = pages.toInt()
                        if (isLoadMore) {
                            val list = adapter.data
                            // If the adapter has no data yet, the loaded records are not added at
                            // all.
                            if (list != null) {
                                val mutableList = mutableListOf<MoneyDetailBean>()
                                mutableList.addAll(list)
                                mutableList.addAll(records)
                                adapter.data = mutableList
                            }
                        } else {
                            adapter.data = records.toMutableList()
                        }
                        // The adapter is told which list it is showing, so its rows match the
                        // current tab.
                        adapter.type = type
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        withdrawVM.withdrawSignInfoLD.observe(this) {
            if (withdrawType == 0) {   //0-提现设置
                // Counts as unsigned when there is no contract id or processStatus is anything
                // other than 3.
                if (it.contractId.isNullOrBlank() || it.processStatus != 3) {   //未签约
                    ARouter.getInstance().build("/main/withdrawNotSignSetup")
                        .withSerializable("data", it)
                        .navigation()
                } else {
                    ARouter.getInstance().build("/main/withdrawSignSetup")
                        .withSerializable("data", it)
                        .navigation()
                }
            } else {
                // For a withdraw, an unsigned user gets dialog mode 2. A signed user gets mode 1
                // with the displayed available income.
                if (it.contractId.isNullOrBlank() || it.processStatus != 3) {   //未签约
                    WithdrawDialog.newInstance(2, null, it)
                        .show(supportFragmentManager)
                } else {
                    WithdrawDialog.newInstance(
                        1,
                        binding.mTvReceiveMoneyCount.text.toString(),
                        it
                    )
                        .show(supportFragmentManager)
                }
            }
        }

        // Unlike the wallet loader, this dialog shows for every request, whatever the page.
        withdrawVM.netLifeLD.observe(this) {
            if (it) showLoadingDialog() else dismissLoadingDialog()
        }
        withdrawVM.userWithdrawApplyLD.observe(this) {
            // Code "0" reloads the balance and page 1 of the current tab. Codes 1005, 1006 and
            // 1007 open dialog modes 3, 2 and 4, and any other code is ignored.
            when (it.code) {
                "0" -> {
                    binding.mSmartRefresh.resetNoMoreData()
                    vm.getMyWallet()
                    isLoadMore = false
                    currentPage = 1
                    getData()
                }

                "1005" -> {
                    WithdrawDialog.newInstance(3, null, null, it.msg)
                        .show(supportFragmentManager)
                }

                "1006" -> {
                    WithdrawDialog.newInstance(2, null, null, it.msg)
                        .show(supportFragmentManager)
                }

                "1007" -> {
                    WithdrawDialog.newInstance(4).show(supportFragmentManager)
                }
            }
        }
    }

    private fun initListener() {
        // Tracks where the income card's left edge sits on screen. With a 1080 px screen the
        // threshold is 540: x = 300 switches to income, x = 800 switches to bills, and exactly 540
        // changes nothing. The type checks stop repeated requests during one swipe, and the month
        // filter is kept across tabs.
        binding.mHorizontal.setOnScrollChange { _, _, _, _ ->
            val location = IntArray(2)
            binding.mRLReceiveMoney.getLocationOnScreen(location)
            val locationX: Int = location[0]
            if (locationX < screenWidth / 2 && type != 1) { //接单收入
                isLoadMore = false
                binding.mSmartRefresh.resetNoMoreData()
                currentPage = 1
                type = 1
                binding.mTvHint.text = getText(R.string.receive_detail)
                getData()
            } else if (locationX > screenWidth / 2 && type != 0) { //账单明细
                isLoadMore = false
                binding.mSmartRefresh.resetNoMoreData()
                currentPage = 1
                type = 0
                binding.mTvHint.text = getText(R.string.bill_detail)
                getData()
            }
        }
        binding.mSmartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // A pull to refresh always replaces the list with page 1.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isLoadMore = false
                currentPage = 1
                getData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // On page 3 of 3 this ends load-more. On page 2 of 3 it asks for page 3 and
                // appends it.
                if (currentPage >= totalPage) {
                    binding.mSmartRefresh.finishLoadMoreWithNoMoreData()
                } else {
                    isLoadMore = true
                    currentPage++
                    getData()
                }
            }
        })
    }

    private fun initView() {
        binding.mRecyclerBill.adapter = adapter
        binding.mRecyclerBill.layoutManager = LinearLayoutManager(this)
        binding.mTvDate.singleClick {
            showDataDialog()
        }
        // Both recharge buttons pass the integral balance text shown in mTvMoneyCount.
        binding.mTvMoneyRecharge.singleClick {
            ARouter.getInstance().build("/main/mainRecharge")
                .withString("money", binding.mTvMoneyCount.text.toString())
                .navigation()
        }
        binding.mTvMoneyRecharge2.singleClick {
            ARouter.getInstance().build("/main/mainRecharge")
                .withString("money", binding.mTvMoneyCount.text.toString())
                .navigation()
        }
        binding.mTvWithdrawal.singleClick {  //提现
            withdrawType = 1
            withdrawVM.getUserSignInfo()
        }
        binding.mTvExchange.singleClick {   //积分兑换
            // Passes the available-income text as the exchange amount.
            var intent = Intent(this, ExchangeActivity::class.java)
            intent.putExtra("money",binding.mTvReceiveMoneyCount.text)
            startActivity(intent)
        }
        binding.mTvRecord.singleClick {     //提现记录
            ARouter.getInstance().build("/main/withdrawRecord").navigation()
        }

        binding.mTvExplain.singleClick {
            ARouter.getInstance().build("/shop/shopRuleContent").withInt("type", 12).navigation()
        }

        // Only DM users get the withdraw-settings action; everyone else gets empty confirm text.
        binding.mCommonTitleView.setConfirmContent(if (UserInfo.isDM()) getString(R.string.withdraw_setting) else "")
        binding.mCommonTitleView.setCall(object : CommonTitleView.ShopTitleCall {
            override fun leftClick() {
                finish()
            }
        })
        binding.mCommonTitleView.setTitleConfirmCall(object : CommonTitleView.TitleConfirmCall {

            override fun confirm() {
                // Setting withdrawType to 0 makes the sign-info observer open a setup page instead
                // of a dialog.
                withdrawType = 0
                withdrawVM.getUserSignInfo()
            }
        })
        // DM users get the swipeable two-card strip. Others get the single balance card, and
        // INVISIBLE keeps the strip's space in the layout.
        if (UserInfo.isDM()) {
            binding.mHorizontal.visibility = View.VISIBLE
            binding.mRLMoney2.visibility = View.GONE
        } else {
            binding.mHorizontal.visibility = View.INVISIBLE
            binding.mRLMoney2.visibility = View.VISIBLE
        }

    }

    /**
     * Offers a year-month picker. Confirming restarts paging from page 1 with the chosen month as
     * the filter.
     */
    private fun showDataDialog() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asCustom(
                TimePickerPopup(this).setMode(TimePickerPopup.Mode.YM)
                    .setTimePickerListener(object : TimePickerListener {
                        override fun onTimeConfirm(date: Date, view: View?) {
                            val dateStr = TimeUtils.date2String(date, "yyyy-MM")
                            selectedDate = dateStr
                            currentPage = 1
                            isLoadMore = false
                            binding.mSmartRefresh.resetNoMoreData()
                            binding.mTvDate.text = dateStr
                            // Passes the same string just stored in selectedDate, so later pages
                            // keep the filter.
                            getData(dateStr)
                        }

                        override fun onCancel() {
                        }

                        override fun onTimeChanged(date: Date) {
                        }
                    })
            ).show()
    }

    /**
     * After a recharge, the flag and no-more state are reset, then the balance and page 1 are
     * reloaded with the month filter cleared.
     */
    override fun receiveEvent(event: EventMessage?) {
        super.receiveEvent(event)
        if (event?.code == EventCode.RECHARGED_SUCCESSFULLY) {
            binding.mSmartRefresh.resetNoMoreData()
            isLoadMore = false
            initData()
        }
    }
}
