/*
 * Shows a searchable list of shops, and tapping a shop asks the view model to send a DM request
 * for it. Each pull-to-refresh calls getShopList with the current search key. The results come
 * back through homeListLD, which fills the adapter, switches the empty view and ends the refresh.
 * A finished request arrives on reqeustDm and shows a toast. setData registers the observers
 * before initView starts the first refresh.
 */
package com.garsatix.lib_main.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_main.R
import com.garsatix.lib_main.databinding.ActivityDmApplySuccessBinding
import com.garsatix.lib_main.vm.HomeRoomViewModel
import com.garsatix.login.adapter.JoinStoreAdapter
import com.lxj.xpopup.util.KeyboardUtils

class DMApplySuccessActivity : BaseViewBindingActivity<ActivityDmApplySuccessBinding>() {
    private val mAdapter = JoinStoreAdapter()
    private val viewModel by viewModels<HomeRoomViewModel>()
    /**
     * Stays null until the user searches, and refreshes then send an empty string, so the first
     * load has no filter.
     */
    private var searchKey: String? = null

    /**
     * The full-screen styling call runs inside the lambda, right before inflation, each time the
     * base class asks for a binding.
     */
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityDmApplySuccessBinding
        = { p1, _ ->
            fullScreenWhiteNavFontWhite()
            ActivityDmApplySuccessBinding.inflate(p1)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setData()
        initView()
    }

    private fun initView() {
        binding.mSmartRefreshLayout.setOnRefreshListener {
            viewModel.getShopList(searchKey ?: "")
        }
        // autoRefresh triggers the listener above, so the first load goes through the same
        // getShopList path as a search. Load-more is off, so each request returns the whole list.
        binding.mSmartRefreshLayout.autoRefresh()
        binding.mSmartRefreshLayout.setEnableLoadMore(false)
        binding.mTvSearch.singleClick {
            // The key is stored before the refresh, so later pull-to-refresh gestures reuse this
            // filter until the next search.
            searchKey = binding.mEtName.text.toString()
            binding.mSmartRefreshLayout.autoRefresh()
            KeyboardUtils.hideSoftInput(it)
        }
        binding.mTvHome.singleClick {
            ARouter.getInstance().build("/main/mainHome")
                .navigation()
            finish()
        }
        binding.mTvCreate.singleClick {
            startActivity(Intent(this, ShopCreateActivity::class.java))
            finish()
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            viewModel.requestShopDm(mAdapter.data[position].id)
        }
        binding.mRecyclerView.adapter = mAdapter
        binding.mEtName.setOnEditorActionListener { p0, p1, _ ->
            if (p1 == EditorInfo.IME_ACTION_SEARCH) {
                searchKey = binding.mEtName.text.toString()
                KeyboardUtils.hideSoftInput(p0)
                binding.mSmartRefreshLayout.autoRefresh()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun setData() {
        //搜索列表信息
        viewModel.homeListLD.observe(this) {
            mAdapter.setList(it)
            if (it.isEmpty()) {
                binding.mContentEmptyView.showEmpty()
            } else {
                binding.mContentEmptyView.hideEmpty()
            }
            binding.mSmartRefreshLayout.finishRefresh()
        }
        //申请DM成功
        viewModel.reqeustDm.observe(this) {
            // The toast shows on every emission, whatever value is posted.
            ToastUtils.showLong(getString(R.string.request_waitagreeing))
        }
    }
}
