/*
 * Shows a paged, pull-to-refresh list of fan records, filtered by a category chosen from a popup.
 * Refresh sets page to 1 and load-more increments it; both call vm.requetFansList(page, idx). The
 * fansList observer replaces dataList on page 1 and appends to it otherwise. dataList is the same
 * list the adapter was given, so a notify redraws it. Picking a filter changes idx and starts a
 * new refresh from page 1.
 */
package com.garsatix.lib_shop.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_shop.R
import com.garsatix.lib_shop.adapter.ShopFansGroupAdapter
import com.garsatix.lib_shop.bean.Record
import com.garsatix.lib_shop.bean.ShopManagerFasnbean
import com.garsatix.lib_shop.databinding.ActivityShopfansgroupBinding
import com.garsatix.lib_shop.dialog.FansGroupSelectPop
import com.garsatix.lib_shop.vm.ShopManagerFasnViewModel
import com.lxj.xpopup.XPopup

class ShopFansGroupActivity :
    BaseViewBindingActivity<ActivityShopfansgroupBinding>(),
    CommonTitleView.ShopTitleCall,
    FansGroupSelectPop.OnFansGroupSelectListener,
    View.OnClickListener {

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityShopfansgroupBinding =
        { layoutInflater, _ -> ActivityShopfansgroupBinding.inflate(layoutInflater) }


    lateinit var fansGroupSelectPop: FansGroupSelectPop
    /**
     * Starts at 0; the refresh started in initView runs the refresh listener, which sets it to 1
     * before the first request.
     */
    var page = 0
    lateinit var shopFansGroupAdapter: ShopFansGroupAdapter
    var dataList = ArrayList<Record>()
    private val vm: ShopManagerFasnViewModel by viewModels<ShopManagerFasnViewModel>()
    /**
     * Sent as the second argument of every request; it starts at 2 and is replaced by the type
     * chosen in the popup.
     */
    var idx = 2
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).titleBar(binding.titleBar).init()
        initView()
        initData()
    }

    fun initView() {
        binding.titleBar.setCall(this)
        fansGroupSelectPop = FansGroupSelectPop(this)
        fansGroupSelectPop.setOnFansGroupSelectListener(this)
        shopFansGroupAdapter = ShopFansGroupAdapter(dataList, R.layout.item_shopfansgroup)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = shopFansGroupAdapter
        binding.mSmartRefreshLayout.autoRefresh()
        binding.mSmartRefreshLayout.setOnRefreshListener {
            page = 1
            vm.requetFansList(page,idx)
        }
        binding.mSmartRefreshLayout.setOnLoadMoreListener {
            // After a refresh (page 1), the first load-more requests page 2, the next one page 3,
            // and so on.
            page++
            vm.requetFansList(page,idx)
        }
        binding.tvSelect.setOnClickListener(this)
    }

    fun initData() {
        vm.fansList.observe(this, { t: ShopManagerFasnbean ->
            run {
                // The observer uses the current page field, not the response, to choose between
                // replacing and appending, so the empty view is only updated on a first-page
                // result.
                if (page == 1) {
                    if ((t.records?.size ?: 0) == 0) {
                        binding.emptyView.showEmpty()
                    } else {
                        binding.emptyView.hideEmpty()
                    }
                    // Clearing comes before adding so a refresh replaces old rows; if records is
                    // null the list stays empty.
                    dataList.clear()
                    (t.records as ArrayList<Record>?)?.let { dataList.addAll(it) }
                    binding.mSmartRefreshLayout.finishRefresh()
                } else {
                    (t.records as ArrayList<Record>?)?.let { dataList.addAll(it) }
                    binding.mSmartRefreshLayout.finishLoadMore()
                }
                // The adapter holds this same dataList instance, so it must be notified after
                // every change.
                shopFansGroupAdapter.notifyDataSetChanged()
            }
        })
    }

    override fun leftClick() {
        finish()
    }

    /**
     * Setting idx before autoRefresh means the refresh listener requests page 1 with the new
     * filter; content is shown as the selector label.
     */
    override fun onSelectClick(type: Int, content: String) {
        idx = type
        binding.mSmartRefreshLayout.autoRefresh()
        binding.tvSelect.text = content
    }

    /**
     * Only tv_select is handled: it opens the filter popup anchored to that view, without a shadow
     * background.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_select -> {
                XPopup.Builder(this).hasShadowBg(false)
                    .atView(binding.tvSelect)
                    .asCustom(fansGroupSelectPop)
                    .show()
            }
        }
    }

}
