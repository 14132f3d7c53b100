/*
 * Shows an ad banner above a paged list of goods records. The page field is shared between the
 * refresh and load-more listeners and the storeBean observer, which uses it to choose between
 * replacing and appending. Each response stops both the refresh and the load-more spinners, and
 * load-more stays enabled only while current is below pages. Tapping a row opens the goods detail,
 * and a banner tap goes to adBannerHandler.
 */
package com.garsatix.lib_main.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.bean.AdInfoBean
import com.garsatix.lib_common.extend.adBannerHandler
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_main.R
import com.garsatix.lib_main.adapter.LocalHotAdapter
import com.garsatix.lib_main.bean.StoreRecord
import com.garsatix.lib_main.databinding.ActivityLocalhotBinding
import com.garsatix.lib_main.vm.LocalHotModel
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Scripts playing in stores nearby (`/main/localhot`): an ad banner over a paged list; a script
 * opens its details.
 */
class LocalHotActivity : BaseViewBindingActivity<ActivityLocalhotBinding>(),
    CommonTitleView.ShopTitleCall {

    private val vm by viewModels<LocalHotModel>()
    private val dataList = ArrayList<StoreRecord>()
    private lateinit var adapter: LocalHotAdapter
    /**
     * The page last requested; a value of 1 makes the next result replace the list.
     */
    private var page = 1

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityLocalhotBinding =
        { inflater, _ -> ActivityLocalhotBinding.inflate(inflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).titleBar(binding.mCommonTitleView).init()
        binding.mCommonTitleView.setCall(this)

        adapter = LocalHotAdapter(dataList, R.layout.item_localhot)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            ARouter.getInstance().build("/shop/goodsDetail")
                .withString("goodsId", dataList[position].id)
                .navigation()
        }
        binding.smartrefresh.setOnRefreshListener {
            // page is reset before the request, so the observer clears the old rows.
            page = 1
            vm.getGoodsList(page)
        }
        binding.smartrefresh.setOnLoadMoreListener {
            // page is advanced before the request, so the observer appends.
            page++
            vm.getGoodsList(page)
        }

        vm.adInfoBeans.observe(this) { list ->
            binding.banner.setAdapter(object : BannerImageAdapter<AdInfoBean>(list) {
                override fun onBindView(holder: BannerImageHolder, data: AdInfoBean, position: Int, size: Int) {
                    Glide.with(holder.imageView.context).load(data.picUrl)
                        .error(com.garsatix.lib_common.R.drawable.ic_theater_place)
                        .placeholder(com.garsatix.lib_common.R.drawable.ic_theater_place)
                        .into(holder.imageView)
                }
            }).setOnBannerListener { data, _ -> adBannerHandler(data as AdInfoBean) }
            // The banner is hidden when there are no ads.
            binding.banner.isVisible = list.isNotEmpty()
        }
        vm.storeBean.observe(this) {
            // The first page replaces the list, later pages extend it.
            if (page == 1) dataList.clear()
            // Null records and null entries are skipped.
            dataList.addAll(it.records.orEmpty().filterNotNull())
            adapter.notifyDataSetChanged()
            // The observer cannot tell which gesture started the request, so it finishes both.
            binding.smartrefresh.finishRefresh()
            binding.smartrefresh.finishLoadMore()
            // With current 2 and pages 3, load-more stays on; with 3 and 3 it turns off; missing
            // values count as 0, which turns it off.
            binding.smartrefresh.setEnableLoadMore((it.current ?: 0) < (it.pages ?: 0))
        }
        vm.getAdInfos()
        // The first load uses page 1, so it fills an empty list.
        vm.getGoodsList(page)
    }

    override fun leftClick() {
        finish()
    }
}
