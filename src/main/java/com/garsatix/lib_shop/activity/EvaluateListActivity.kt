/*
 * Shows a paged list of evaluations for one goods id, filtered by four tabs, with data loaded
 * through EvaluateViewModel. The first load, tab changes, pull-to-refresh and load-more all call
 * getPlayerEvaluateList with a page, goodsId and groupType. Results come back only through the
 * playerEvaluateListLD observer, which sets currentPage and totalPage, fills the adapter, toggles
 * the empty view and ends both refresh animations. The tab listener is added after the tabs, so
 * building them sends no request; the first request is the explicit call at the end of onCreate.
 */
package com.garsatix.lib_shop.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.call.CallbackPosition
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_shop.R
import com.garsatix.lib_shop.adapter.EvaluateListAdapter
import com.garsatix.lib_shop.databinding.ActivityEvaluateListBinding
import com.garsatix.lib_shop.databinding.ItemTabSortLevelBinding
import com.garsatix.lib_shop.vm.EvaluateViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class EvaluateListActivity : BaseViewBindingActivity<ActivityEvaluateListBinding>() {

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityEvaluateListBinding =
        { layoutInflater, _ -> ActivityEvaluateListBinding.inflate(layoutInflater) }

    private val vm by viewModels<EvaluateViewModel>()
    private val mAdapter = EvaluateListAdapter()

    private val tabTitle = arrayOf(
        "全部",
        "好评",
        "中评",
        "差评"
    )

    /**
     * Starts at "1" to match tab 0, the tab that is selected first.
     */
    private var groupType: String = "1"

    /**
     * Stays null when the intent has no "goodsId" extra, and is passed to every request as is.
     */
    private var goodsId: String? = null // 商品 id

    /**
     * Moves forward only when a response arrives, never when a load-more request is sent.
     */
    private var currentPage = 1
    /**
     * Is 0 until the first response arrives, so a load-more before then only shows "no more data".
     */
    private var totalPage = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        val intent = intent
        if (intent != null) {
            intent.getStringExtra("goodsId")?.let { goodsId = it }
        }
        vm.playerEvaluateListLD.observe(this@EvaluateListActivity, Observer { pageListBean ->//请求成功回调
            totalPage = pageListBean.pages.toInt()
            // If the returned page string is not numeric, the previous currentPage is kept.
            currentPage = pageListBean.current.toIntOrNull() ?: currentPage
            mAdapter.setData(pageListBean.current, pageListBean.records.toMutableList())//设置数据和页码
            // The empty view appears only when page 1 comes back empty; an empty later page leaves
            // the loaded rows on screen.
            if (pageListBean.current == "1" && pageListBean.records.isEmpty()) {
                binding.mContentEmptyView.showEmpty()
            } else {
                binding.mContentEmptyView.hideEmpty()
            }
            // Both refresh and load-more are finished whichever action started the request.
            binding.mSmartRefreshLayout.finishRefresh()
            binding.mSmartRefreshLayout.finishLoadMore()
        })
        vm.getPlayerEvaluateList(currentPage, goodsId, groupType)
    }

    private fun initView() {
        binding.mTitleView.setTitleContent(getString(R.string.shop_player_evaluate))
        for (item in tabTitle) {
            val tab: TabLayout.Tab = binding.mTabLayout.newTab()
            // This local binding hides the activity binding, which is why the next lines qualify
            // it with this@EvaluateListActivity.
            val binding = ItemTabSortLevelBinding.inflate(LayoutInflater.from(this))
            tab.customView = binding.root
            binding.root.text = item
            this@EvaluateListActivity.binding.mTabLayout.addTab(tab)
        }
        binding.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A new filter always starts again from page 1.
                currentPage = 1
                // Each tab position maps to groupType position + 1; for example, tab 2 sends "3".
                when (tab?.position) {
                    0 -> {
                        groupType = "1"
                    }
                    1 -> {
                        groupType = "2"
                    }
                    2 -> {
                        groupType = "3"
                    }
                    3 -> {
                        groupType = "4"
                    }
                }
                vm.getPlayerEvaluateList(currentPage, goodsId, groupType)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        binding.mTitleView.setCall(object : CommonTitleView.ShopTitleCall {
            override fun leftClick() {
                this@EvaluateListActivity.finish()
            }
        })

        binding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.setEvaluateType(2) //设置显示view类型
        mAdapter.setCallback(object : CallbackPosition {
            // The position indexes mAdapter.mListData, and that record's id is sent as
            // "evaluateId".
            override fun getItemPosition(position: Int) {
                ARouter.getInstance()
                    .build("/shop/evaluateDetail")
                    .withString("evaluateId", mAdapter.mListData[position].id)
                    .withString("type", "2")
                    .navigation()
            }

        })
        binding.mRecyclerView.addItemDecoration(
            DividerItemDecoration(0, resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_10)))
        binding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh keeps the current tab's groupType and only resets the page.
                currentPage = 1
                vm.getPlayerEvaluateList(currentPage, goodsId, groupType)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, with currentPage 3 and totalPage 3 this stops; with currentPage 2
                // it asks for page 3.
                if (currentPage >= totalPage) {
                    binding.mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    vm.getPlayerEvaluateList(currentPage + 1, goodsId, groupType)
                }
            }
        })
    }
}
