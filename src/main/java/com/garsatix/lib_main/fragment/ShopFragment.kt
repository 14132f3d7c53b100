/*
 * Shows a paged list of shops under an optional header card for the user's own shop, both filled
 * from one view model response. initView wires pull-to-refresh and load-more to the view model
 * through the shared current page counter, and builds the adapter over dataList. initData then
 * starts the first load and observes the results. Each response either replaces dataList or
 * appends to it, then redraws the whole list, while a separate finishSmart signal stops the
 * spinners.
 */
package com.garsatix.lib_main.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.event.JoinShopFansEvent
import com.garsatix.lib_common.util.GlideUtil
import com.garsatix.lib_main.R
import com.garsatix.lib_main.adapter.ShopListAdapter
import com.garsatix.lib_main.bean.IndexShopBean
import com.garsatix.lib_main.bean.Record
import com.garsatix.lib_main.databinding.FragmentShopBinding
import com.garsatix.lib_main.vm.IndexShopViewModel
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.Subscribe

class ShopFragment : BaseViewBindingFragment<FragmentShopBinding>() {
    companion object {
        fun newInstance(): ShopFragment {
            return ShopFragment()
        }
    }

    /**
     * Assigned in initView. The indexShopBean observer calls notifyDataSetChanged on it, so
     * initView must run before initData.
     */
    lateinit var adapter: ShopListAdapter
    lateinit var shopDetailBean: IndexShopBean
    private val vm: IndexShopViewModel by viewModels()
    /**
     * The adapter and the item click handler both read this same list, so it is changed in place
     * rather than reassigned. An adapter position indexes it directly.
     */
    var dataList: ArrayList<Record> = arrayListOf()
    /**
     * One-based page number. The observer treats 1 as "replace the list" and any higher value as
     * "append".
     */
    var current = 1;
    /**
     * Page size, not a page number. For example, after two load-mores the request is for page 3
     * with 10 items per page.
     */
    var page = 10;
    var isFirst: Boolean = true
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentShopBinding {
        return { layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle? ->
            FragmentShopBinding.inflate(
                layoutInflater,
                viewGroup,
                false
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    @Subscribe
    fun onJoinShopFansEvent(joinShopFansEvent: JoinShopFansEvent) {
        // Resets to page 1 and reloads with the page size, so the response replaces the list.
        current = 1
        vm.getIndexShopBean(current, page)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    @SuppressLint("SetTextI18n")
    fun initData() {
        // Shows the refresh indicator on first display. The finishSmart observer hides it again.
        binding.smartrefresh.autoRefresh()
        vm.getIndexShopBean(current, page)
        // Each emission first updates or hides the header card, then merges the page of records
        // into dataList.
        vm.indexShopBean.observe(this, Observer {
            if (it.myHomeShopInfo != null) {
                // The listener is set again on every response, so the route always gets the shop
                // id from the latest response.
                binding.includeTop.rlShopTop.setOnClickListener(View.OnClickListener { view ->
                    ARouter.getInstance().build("/shop/shopdetail")
                        .withString("shopId", it.myHomeShopInfo.id)
                        .navigation()
                })
                binding.includeTop.rlShopTop.visibility = View.VISIBLE
                binding.includeTop.tvShopname.text = it.myHomeShopInfo.name
                GlideUtil.loadImage(context, it.myHomeShopInfo.logUrl, binding.includeTop.ivPro)
                binding.includeTop.tvFansGroup.text = "成员" + it.myHomeShopInfo.fansNum
                binding.includeTop.tvJubenNum.text = "剧本数" + it.myHomeShopInfo.goodsNum
                binding.includeTop.tvRoonNum.text = "房间" + it.myHomeShopInfo.roomNum
                // The waiting-count tag is shown only for a positive count. proceedNum follows the
                // same rule below.
                if (it.myHomeShopInfo.waitNum > 0) {
                    binding.includeTop.tvWait.visibility = View.VISIBLE
                    binding.includeTop.tvWait.text =
                        String.format(getString(R.string.wait_car_num), it.myHomeShopInfo.waitNum)
                } else {
                    binding.includeTop.tvWait.visibility = View.GONE
                }
                if (it.myHomeShopInfo.proceedNum > 0) {
                    binding.includeTop.tvGaming.visibility = View.VISIBLE
                    binding.includeTop.tvGaming.text =
                        String.format(getString(R.string.gaming_car_num), it.myHomeShopInfo.proceedNum)
                } else {
                    binding.includeTop.tvGaming.visibility = View.GONE
                }
            } else {
                binding.includeTop.rlShopTop.visibility = View.GONE
            }
            // This reads current when the response arrives, not when it was requested. For
            // example, load-more sets current to 2 and the response is appended, while a refresh
            // resets current to 1 and its response replaces the list.
            if (current == 1) {
                dataList.clear()
                dataList.addAll(it.homeShopInfoIPage.records)
            } else {
                dataList.addAll(it.homeShopInfoIPage.records)
            }
            adapter.notifyDataSetChanged()
        })
        // Stops both indicators whichever one started, because refresh and load-more share this
        // single signal.
        vm.finishSmart.observe(this, Observer {
            binding.smartrefresh.finishRefresh()
            binding.smartrefresh.finishLoadMore()
        })
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    @SuppressLint("WrongConstant")
    fun initView() {
        binding.smartrefresh.setEnableLoadMore(true)
        binding.smartrefresh.setOnRefreshListener {
            Logger.i("isFirst:" + isFirst)
            current = 1;
            vm.getIndexShopBean(current, page)
        }
        binding.smartrefresh.setOnLoadMoreListener {
            // Incremented before the request, so from the first page current becomes 2, and the
            // response is appended.
            current++;
            vm.getIndexShopBean(current, page)
        }
        ImmersionBar.with(this).statusBarDarkFont(true).navigationBarDarkIcon(true)
            .navigationBarColor(com.garsatix.lib_base.R.color.white).init()
        adapter = ShopListAdapter(dataList, R.layout.item_shop)
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Uses the same route and extra key as the header card click, taking the id from
                // the clicked record.
                ARouter.getInstance().build("/shop/shopdetail")
                    .withString("shopId", dataList.get(position).id).navigation()
            }
        })
        binding.rvShop.layoutManager = LinearLayoutManager(context)
        binding.rvShop.adapter = adapter
    }
}
