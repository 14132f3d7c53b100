/*
 * Shows a paged list of withdrawal records with pull-to-refresh and load-more, and opens a reason
 * popup when a failed entry is tapped. onCreate attaches the observers, builds the views, then
 * asks the view model for page 1. Each page result updates currentPage and totalPage. onLoadMore
 * compares these to decide whether to fetch currentPage + 1 or mark the list as finished. A result
 * for page "1" replaces the adapter contents, later pages are appended, and an empty first page
 * shows the empty view instead of the list.
 */
package com.garsatix.lib_main.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.garsatix.lib_base.R
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.dialog.CommonConfirmDialog
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_main.adapter.WithdrawRecordAdapter
import com.garsatix.lib_main.databinding.ActivityWithdrawRecordBinding
import com.garsatix.lib_main.vm.WithdrawModel
import com.lxj.xpopup.XPopup
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 提现记录
 */
class WithdrawRecordActivity : BaseViewBindingActivity<ActivityWithdrawRecordBinding>() {

    private val vm: WithdrawModel by viewModels()

    //提现记录Adapter
    private val mAdapter = WithdrawRecordAdapter()

    //当前页
    private var currentPage = 1

    //总页数
    private var totalPage = 0

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityWithdrawRecordBinding {
        return { layoutInflater, _ -> ActivityWithdrawRecordBinding.inflate(layoutInflater) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initObserve()
        initView()

        // The observers are already attached here, so the first response is rendered as soon as it
        // arrives.
        vm.getWithdrawList(currentPage)
    }

    private fun initObserve() {
        // When the network flag turns false, both the refresh and load-more indicators are closed,
        // since either one may be running.
        vm.netLifeLD.observe(this) {
            if (!it) {
                binding.mSmartRefreshLayout.finishRefresh()
                binding.mSmartRefreshLayout.finishLoadMore()
            }
        }
        vm.withdrawListLD.observe(this) {
            totalPage = it.pages.toInt()
            // A current value that is not a number keeps the previous page number instead of
            // throwing.
            currentPage = it.current.toIntOrNull() ?: currentPage
            // The page check compares strings, so current must be exactly "1". For example,
            // current "1" with zero records shows the empty view and hides the list.
            if (it.current == "1" && it.records.isEmpty()) {
                binding?.mContentEmptyView?.showEmpty()
                binding?.mRecyclerView?.visibility = View.GONE
            } else {
                binding?.mContentEmptyView?.hideEmpty()
                binding?.mRecyclerView?.visibility = View.VISIBLE
                if (it.current == "1") {
                    mAdapter.setList(it.records)
                } else {
                    mAdapter.addData(it.records)
                }
            }
        }
    }

    private fun initView() {
        binding.mCommonTitleView.setCall(object : CommonTitleView.ShopTitleCall {
            override fun leftClick() {
                finish()
            }
        })

        mAdapter.setOnItemClickListener { _, _, position ->
            //如果是失败的
            if (mAdapter.data[position].status == 2) {
                CommonConfirmDialog(
                    this, "提现失败原因",
                    data = mAdapter.data[position].reason, cancelStr = "知道了", type = 1
                ).apply {
                    addCancelListener {
                        dismiss()
                    }
                    addConfirmListener {
                        dismiss()
                    }
                }.let {
                    XPopup.Builder(this)
                        .asCustom(it)
                        .show()
                }
            }
        }


        binding.mRecyclerView.adapter = mAdapter
        binding.mRecyclerView.addItemDecoration(
            DividerItemDecoration(
                0,
                (resources.getDimensionPixelSize(R.dimen.dp_12))
            )
        )

        binding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With currentPage 3 and totalPage 3, no request is sent and the footer switches
                // to its no-more-data state.
                if (currentPage >= totalPage) {
                    binding.mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    vm.getWithdrawList(currentPage + 1)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh always restarts from page 1, and the resulting current "1" makes the
                // observer replace the list instead of appending to it.
                currentPage = 1
                vm.getWithdrawList(currentPage)
            }
        })
    }

}
