/*
 * Shows a paged list of evaluations for one goods item, filtered by a tab that picks a group type.
 * Tab switches, pull-to-refresh and load-more update the shared fields currentPage and groupType,
 * then call vm.getDMEvaluateList. Results return through dmEvaluateListLD, whose observer stores
 * the page count, hands the records to the adapter, toggles the empty view and ends the refresh or
 * load-more animation.
 */
package com.garsatix.lib_shop.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.bean.PageListBean
import com.garsatix.lib_common.call.CallbackPosition
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_shop.R
import com.garsatix.lib_shop.adapter.EvaluateListAdapter
import com.garsatix.lib_shop.bean.EvaluateBean
import com.garsatix.lib_shop.databinding.ActivityEvaluateListBinding
import com.garsatix.lib_shop.databinding.ItemTabSortLevelBinding
import com.garsatix.lib_shop.vm.EvaluateViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class DMEvaluateListActivity : BaseViewBindingActivity<ActivityEvaluateListBinding>() {
    private val vm: EvaluateViewModel by viewModels()

    private val mAdapter = EvaluateListAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        // Runs after initView, which is fine because listeners only read goodsId when they fire.
        // If the extra is missing, goodsId stays null and null is passed to every request.
        intent?.let {
            it.getStringExtra("goodsId")?.let { id -> goodsId = id }
        }

        vm.dmEvaluateListLD.observe(this) {
            // totalPage is refreshed on every response so onLoadMore can compare against it.
            totalPage = it.pages.toInt()
            mAdapter.setData(it.current, it.records.toMutableList())
            when {
                // The empty view shows only for an empty first page, so an empty later page keeps
                // the rows already loaded.
                it.current == "1" && it.records.isEmpty() -> binding.mContentEmptyView.showEmpty()
                else -> binding.mContentEmptyView.hideEmpty()
            }
            binding.mSmartRefreshLayout.finishRefresh()
            binding.mSmartRefreshLayout.finishLoadMore()
        }

        // Makes the first request for page 1 and group "1". The tab listener is added after the
        // tabs exist, so the tab selected when tabs are added triggers no request of its own.
        vm.getDMEvaluateList(currentPage, goodsId, groupType)
    }

    private val tabTitle = arrayOf("全部", "好评", "中评", "差评")

    /**
     * Holds tab position plus one, as a string.
     */
    private var groupType = "1"  // 1:全部, 2:好评, 3:中评, 4:差评

    private var goodsId: String? = null

    private var currentPage = 1

    private var totalPage = 0

    private fun initView() {
        binding.mTitleView.setTitleContent(getString(R.string.shop_dm_evaluate))
        for (s in tabTitle) {
            val tabItem = binding.mTabLayout.newTab()
            val tabView = ItemTabSortLevelBinding.inflate(LayoutInflater.from(this))
            tabItem.customView = tabView.root
            tabView.root.text = s
            binding.mTabLayout.addTab(tabItem)
        }

        binding.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // 切换时重置当前页码
                currentPage = 1

                // A null tab leaves groupType unchanged but still reloads page 1.
                when (tab?.position) {
                    0 -> groupType = "1"
                    1 -> groupType = "2"
                    2 -> groupType = "3"
                    3 -> groupType = "4"
                }

                vm.getDMEvaluateList(currentPage, goodsId, groupType)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        binding.mTitleView.setCall(object : CommonTitleView.ShopTitleCall {
            override fun leftClick() {
                finish()
            }
        })
        binding.mRecyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter.setEvaluateType(1)
        mAdapter.setCallback(object : CallbackPosition {
            override fun getItemPosition(position: Int) {
                // Opens the detail route with the id of the tapped row, looked up by adapter
                // position.
                ARouter.getInstance().build("/shop/evaluateDetail")
                    .withString("evaluateId", (mAdapter.mListData[position] as EvaluateBean).id)
                    .withString("type", "1")
                    .navigation()
            }
        })
        binding.mRecyclerView.adapter = mAdapter
        binding.mRecyclerView.addItemDecoration(DividerItemDecoration(0, resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_10)))

        binding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at page 1 and keeps the current tab's groupType.
                currentPage = 1
                vm.getDMEvaluateList(currentPage, goodsId, groupType)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With totalPage 3, page 3 stops with no more data, while page 2 advances to
                // request page 3.
                if (currentPage >= totalPage) {
                    binding.mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
                    return
                } else {
                    currentPage += 1
                    vm.getDMEvaluateList(currentPage, goodsId, groupType)
                }
            }
        })
    }

    /**
     * Supplies a lambda that inflates the layout binding; the Bundle argument is ignored.
     */
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityEvaluateListBinding {
        return { layoutInflater: LayoutInflater, _: Bundle? ->
            ActivityEvaluateListBinding.inflate(layoutInflater)
        }
    }
}
