/*
 * Searches stores by keyword, shows paged results and returns the chosen store to the caller. Text
 * edits, the search button, the keyboard search action and pull-to-refresh all lead to
 * startSearchRequest, which resets or advances currentPage and asks HomeRoomViewModel for that
 * page. The result observer then replaces or appends adapter rows based on the page number the
 * response reports. currentPage and totalPage are shared between the request side and the
 * observer, and load-more stops once currentPage reaches totalPage.
 */
package com.garsatix.lib_main.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.drake.net.scope.NetCoroutineScope
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_base.util.EventBusUtil
import com.garsatix.lib_common.bean.StoreProfileBean
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_main.bean.DmShopBean
import com.garsatix.lib_main.databinding.ActivitySearchStoreBinding
import com.garsatix.lib_main.vm.HomeRoomViewModel
import com.garsatix.login.adapter.JoinStoreAdapter
import com.lxj.xpopup.util.KeyboardUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SearchStoreActivity : BaseViewBindingActivity<ActivitySearchStoreBinding>(),
    TextWatcher {

    private val mAdapter: JoinStoreAdapter = JoinStoreAdapter()
    private val viewModel by viewModels<HomeRoomViewModel>()

    /**
     * Page numbers start at 1; totalPage stays 0 until the first response arrives.
     */
    private var currentPage: Int = 1
    private var totalPage: Int = 0
    private val searchWhat = 100

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivitySearchStoreBinding
        = { layoutInflater, _ ->
            fullScreenWhiteNavFontBlack()
            ActivitySearchStoreBinding.inflate(layoutInflater)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initObserve()
    }

    private fun initView() {
        binding.mEtName.addTextChangedListener(this)
        binding.mTvSearch.singleClick {
            startSearchRequest(true)
            KeyboardUtils.hideSoftInput(binding.mEtName)
        }
        binding.mEtName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                startSearchRequest(true)
                KeyboardUtils.hideSoftInput(binding.mEtName)
                true
            } else false

        }
        binding.mTvCancel.singleClick {
            finish()
        }

        binding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                startSearchRequest(true)
                KeyboardUtils.hideSoftInput(binding.mEtName)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with totalPage 3 and currentPage 3, load-more shows the no-more-data
                // footer and sends no request; a totalPage of 0 before any result also stops it.
                if (currentPage >= totalPage) {
                    binding.mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
                    return
                }
                startSearchRequest(false)
                KeyboardUtils.hideSoftInput(binding.mEtName)
            }

        })
        // The selection is delivered twice, as the activity result with shopId and shopName extras
        // and as an EventBus message carrying a DmShopBean, before the screen closes.
        mAdapter.setOnItemClickListener { _, _, position ->
            this.setResult(
                RESULT_OK, Intent().putExtra(
                    "shopId", mAdapter.data[position].id
                ).putExtra(
                    "shopName", mAdapter.data[position].name
                )
            )
            val bean = DmShopBean(mAdapter.data[position].id, mAdapter.data[position].name)
            EventBusUtil.sendEvent(EventMessage(10008, bean))
            finish()
        }
        binding.mRecyclerView.adapter = mAdapter

        // Opens the keyboard 300 ms after setup so the user can type without tapping the field.
        binding.mEtName.postDelayed({
            KeyboardUtils.showSoftInput(binding.mEtName)
        }, 300)
    }


    private fun initObserve() {
        viewModel.searchStoreResultLD.observe(this) {
            // totalPage is taken from every response, so it is refreshed by first-page and
            // later-page results alike.
            totalPage = it.pages.toInt()
            // The empty view appears only when page 1 returns no records; an empty later page
            // leaves the existing list visible.
            if (it.current == "1" && it.records.isEmpty()) {
                binding.mContentEmptyView.showEmpty()
                binding.mRecyclerView.visibility = View.GONE
            } else {
                binding.mContentEmptyView.hideEmpty()
                binding.mRecyclerView.visibility = View.VISIBLE
                // Page 1 replaces the adapter contents and any other page appends, which is why a
                // fresh search must reset currentPage to 1.
                if (it.current == "1") {
                    mAdapter.setList(it.records)
                } else {
                    mAdapter.addData(it.records)
                }
            }
            binding.mSmartRefreshLayout.finishRefresh()
            binding.mSmartRefreshLayout.finishLoadMore()
            mAdapter.keyWord = binding.mEtName.text.toString()
        }
    }

    /**
     * Runs on the main looper, so the searches it starts touch views on the UI thread; only
     * messages whose what equals searchWhat start one.
     */
    private val mHandler =
        Handler(Looper.getMainLooper()) {
            if (it.what == searchWhat) {
                startSearchRequest(true)
            }
            true
        }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable) {
        // Every edit posts its own message 100 ms later, so typing several characters quickly can
        // start several first-page searches; each one cancels the request left by the previous
        // one.
        mHandler.sendEmptyMessageDelayed(searchWhat, 100)
    }

    /**
     * 查找
     */
    private var clueDetailReq: NetCoroutineScope? = null

    /**
     * clueDetailReq holds the scope of the latest search so a new or blank search can cancel it
     * before its result arrives.
     */
    private fun startSearchRequest(isFirstPage: Boolean) {
        // A blank query cancels any pending search, clears the list and ends the refresh and
        // load-more animations without calling the view model.
        if (binding.mEtName.text.toString().isBlank()) {
            clueDetailReq?.cancel()
            mAdapter.setList(emptyList<StoreProfileBean>())
            binding.mSmartRefreshLayout.finishRefresh()
            binding.mSmartRefreshLayout.finishLoadMore()
            return
        }
        clueDetailReq?.cancel()
        if (isFirstPage) {
            binding.mSmartRefreshLayout.setNoMoreData(false)
            currentPage = 1
        } else {
            // Reached only when isFirstPage is false, so this branch advances the page, for
            // example from 2 to 3.
            currentPage = when (isFirstPage) {
                true -> {
                    1
                }
                false -> currentPage + 1
            }
        }
        clueDetailReq =
            viewModel.searchStore(binding.mEtName.text.toString(), currentPage)
    }
}
