/*
 * Shows a single, non-paged list of rooms taken from ShopManagerRoomViewModel. initData shows a
 * loading dialog, asks the view model for rooms and then observes two LiveData values. roomList
 * replaces the whole dataList, which is shared with the adapter. netLifeLD closes the dialog when
 * it emits false.
 */
package com.garsatix.lib_shop.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_shop.R
import com.garsatix.lib_shop.adapter.ShopRoomsAdapter
import com.garsatix.lib_shop.bean.ShopRoomBean
import com.garsatix.lib_shop.databinding.ActivityShoproomsBinding
import com.garsatix.lib_shop.vm.ShopManagerRoomViewModel

class ShopRoomsActivity :BaseViewBindingActivity<ActivityShoproomsBinding>(),
    CommonTitleView.ShopTitleCall {

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityShoproomsBinding =
        { layoutInflater, _ -> ActivityShoproomsBinding.inflate(layoutInflater) }

    lateinit var shopRoomsAdapter: ShopRoomsAdapter
    var dataList: ArrayList<ShopRoomBean> = ArrayList()
    private val vm : ShopManagerRoomViewModel by viewModels<ShopManagerRoomViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).titleBar(binding.titleBar).init()
        initView()

    }

    fun initView() {
        binding.titleBar.setCall(this)
        shopRoomsAdapter = ShopRoomsAdapter(dataList, R.layout.item_shoproms)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = shopRoomsAdapter
        // Both gestures are turned off, and the listeners below only end a gesture without loading
        // data.
        binding.mSmartRefreshLayout.setEnableLoadMore(false)
        binding.mSmartRefreshLayout.setEnableRefresh(false)
        binding.mSmartRefreshLayout.setOnRefreshListener {
          binding.mSmartRefreshLayout.finishRefresh()
        }
        binding.mSmartRefreshLayout.setOnLoadMoreListener {
            binding.mSmartRefreshLayout.finishLoadMore()
        }
        initData()
    }
    fun initData() {
        showLoadingDialog()
        // The request is made before the observers are attached; LiveData hands the latest value
        // to a new observer once it is active, so an early result still arrives.
        vm.getRoomList_2()
        vm.roomList.observe(this,{
            dataList.clear()
            dataList.addAll(it)
            shopRoomsAdapter.notifyDataSetChanged()
        })
        vm.netLifeLD.observe(this,{
            // Only a false value closes the dialog; true leaves it showing.
            if (!it){
             dismissLoadingDialog()
            }
        })

    }

    override fun leftClick() {
        finish()
    }

}
