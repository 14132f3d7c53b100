/*
 * Searches theaters by the typed name and lists paged results. The search button, the keyboard
 * search action and pull-to-refresh each reset to page 1 and query with the current text.
 * Load-more asks for the next page until totalPage is reached. The searchTheaterListLD observer
 * stores the page count, hands the records to the adapter, toggles the empty view and stops both
 * refresh spinners. Item callbacks open goods detail or game setup, or start the buy flow. Each
 * buy result is posted as a BuyTheaterEvent, and updateTheaterAuth handles those events on the
 * main thread to refresh the matching item.
 */
package com.garsatix.lib_shop.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.event.BuyTheaterEvent
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.garsatix.lib_shop.adapter.TheaterAdapter
import com.garsatix.lib_shop.call.TheaterItemCall
import com.garsatix.lib_shop.databinding.ActivitySearchTheaterBinding
import com.garsatix.lib_shop.extend.buyTheaterIntercept
import com.garsatix.lib_shop.vm.BuyTheaterViewModel
import com.garsatix.lib_shop.vm.HomeTheaterViewModel
import com.lxj.xpopup.util.KeyboardUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchTheaterActivity : BaseViewBindingActivity<ActivitySearchTheaterBinding>() {
    private val vm: HomeTheaterViewModel by viewModels()
    private val buyViewMode: BuyTheaterViewModel by viewModels()
    private val mAdapter = TheaterAdapter()
    /**
     * Page numbers start at 1. totalPage stays 0 until the first response, so a load-more before
     * any result only reports no more data.
     */
    private var currentPage = 1
    private var totalPage = 0

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivitySearchTheaterBinding = {
            layoutInflater, _ ->
        fullScreenWhiteNavFontBlack()
        ActivitySearchTheaterBinding.inflate(layoutInflater)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.searchTheaterListLD.observe(this){
            totalPage = it.pages.toInt()
            // Passes the page number reported by the response along with that page's records.
            mAdapter.setData(it.current, it.records.toMutableList())
            // The empty view shows only when page "1" has no records. An empty later page keeps
            // the rows already shown.
            if (it.current == "1" && it.records.isEmpty()) {
                binding.mContentEmptyView.showEmpty()
            } else binding.mContentEmptyView.hideEmpty()
            // Both finish calls are made because the response may answer either a refresh or a
            // load-more.
            binding.mSmartRefreshLayout.finishRefresh()
            binding.mSmartRefreshLayout.finishLoadMore()
        }
        buyViewMode.buyTheaterIdLD.observe(this){
            // The bought id is broadcast, and updateTheaterAuth below is one receiver.
            EventBus.getDefault().post(BuyTheaterEvent(it))
        }
        initView()
    }

    private fun initView() {
        binding.mEtName.requestFocus()
        mAdapter.setCallback(object : TheaterItemCall<TheaterBean> {
            override fun theaterDetail(goodsId: String) {
                ARouter.getInstance().build("/shop/goodsDetail")
                    .withString("goodsId", goodsId)
                    .navigation()
            }

            override fun startPlayGame(bean: TheaterBean) {
                ARouter.getInstance().build("/game/settingTheater")
                    .withSerializable("data", bean)
                    .withInt("type", 2)
                    .navigation()
            }

            override fun buyTheater(bean: TheaterBean) {
                // Sends the item's id, price and name to the buy check, which is an extension on
                // this activity.
                this@SearchTheaterActivity.buyTheaterIntercept(bean.id, bean.buyPrice,bean.name)
            }
        })
        binding.mRecyclerView.adapter = mAdapter
        binding.mRecyclerView.addItemDecoration(
            DividerItemDecoration(
                0,
                resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_12)
            )
        )
        binding.mTvSearch.singleClick {
            searchEvent(it)
        }
        binding.mEtName.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchEvent(v)
                // Returning true consumes the search action; any other action returns false and
                // keeps its default handling.
                return@setOnEditorActionListener true
            }
            false
        }

        binding.mIvBack.singleClick {
            finish()
        }

        binding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears an earlier no-more-data state so load-more works again after the list
                // restarts at page 1.
                binding.mSmartRefreshLayout.setNoMoreData(false)
                currentPage = 1
                vm.searchTheaterList(currentPage, binding.mEtName.text.toString())
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with totalPage 3 and currentPage 3, no request is made. With
                // currentPage 2, the pre-increment sets it to 3 before requesting.
                if (currentPage >= totalPage) binding.mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
                else vm.searchTheaterList(++currentPage, binding.mEtName.text.toString())
            }

        })
    }

    private fun searchEvent(v: View?) {
        // The keyboard is hidden only when a view is supplied; the search itself runs either way.
        if (v != null) {
            KeyboardUtils.hideSoftInput(v)
        }
        binding.mSmartRefreshLayout.setNoMoreData(false)
        currentPage = 1
        vm.searchTheaterList(currentPage,binding.mEtName.text.toString())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateTheaterAuth(event: BuyTheaterEvent) {
        // Events with an empty goodsId are ignored.
        if (!TextUtils.isEmpty(event.goodsId)){
            mAdapter.notifyItem(event.goodsId)
        }
    }
}
