/*
 * Shows a shop's DM list in a RecyclerView and lets the user remove a DM after confirming in a
 * popup. onCreate sets up the immersion bar and then calls initView. initView requests the list,
 * wires the popup, title bar, adapter and refresh layout, and ends by calling initData to attach
 * observers to the view model's LiveData. Tapping delete stores that row's bean in
 * shopManagerDmBean. Confirming sends its shopCompereId to deleteDm, and the editDm emission then
 * removes that same bean and posts UpdateShopManagerEvent.
 */
package com.garsatix.lib_shop.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.event.UpdateShopManagerEvent
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_shop.R
import com.garsatix.lib_shop.adapter.ShopDmListAdapter
import com.garsatix.lib_shop.bean.ShopManagerDmBean
import com.garsatix.lib_shop.databinding.ActivityShopdmlistBinding
import com.garsatix.lib_shop.dialog.DeleteDmPop
import com.garsatix.lib_shop.vm.ShopManagerDmViewModel
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus

class ShopDmListActivity : BaseViewBindingActivity<ActivityShopdmlistBinding>(), CommonTitleView.ShopTitleCall,
    DeleteDmPop.OnDeleteDmListener{
    private val vm: ShopManagerDmViewModel by viewModels()
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityShopdmlistBinding {
        return { layoutInflater, _ -> ActivityShopdmlistBinding.inflate(layoutInflater) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .titleBar(binding.titleBar)
            .init()
        initView()
    }
    var dataList: ArrayList<ShopManagerDmBean> = arrayListOf()
    lateinit var shopDmListAdapter:ShopDmListAdapter
    lateinit var deleteDmPop:DeleteDmPop
    /**
     * Set on each item-child tap and read later by onSubmitDelete and the editDm observer, so both
     * rely on a tap having happened first; reading it earlier throws because it is lateinit.
     */
    lateinit var shopManagerDmBean:ShopManagerDmBean
    fun initView(){
        // The request starts before initData registers observers; LiveData still hands its latest
        // value to an observer added later, so an early result is not lost.
        vm.getDmList_2()
        deleteDmPop = DeleteDmPop(this)
        deleteDmPop.setOnDeleteDmListener(this)
        binding.titleBar.setCall(this)
        shopDmListAdapter = ShopDmListAdapter(dataList,R.layout.item_shopdmlist)
        shopDmListAdapter.setOnItemChildClickListener { adapter, view, position ->
            shopManagerDmBean = dataList[position]
            when(view.id){
                R.id.tv_delete -> {
                    Logger.i("palystate:${shopManagerDmBean.playState}")
                    // A DM with play state 1 or 2 is busy and can't be removed
                    if(shopManagerDmBean.playState == 2 || shopManagerDmBean.playState == 1){
                        ToastUtils.showLong("DM正在带本，无法踢出")
                    }else{
                        // The same deleteDmPop instance is shown each time, and its listener was
                        // set once above, so confirming always lands in onSubmitDelete.
                        XPopup.Builder(this)
                            .asCustom(deleteDmPop)
                            .show()
                    }
                }
            }
        }


        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = shopDmListAdapter

        // With both gestures turned off, the two listeners below only matter if refresh or
        // load-more is enabled again, and then they just close the indicator.
        binding.mSmartRefreshLayout.setEnableRefresh(false)
        binding.mSmartRefreshLayout.setEnableLoadMore(false)
        binding.mSmartRefreshLayout.setOnRefreshListener {
            binding.mSmartRefreshLayout.finishRefresh()
        }

        binding.mSmartRefreshLayout.setOnLoadMoreListener {
            binding.mSmartRefreshLayout.finishLoadMore()
        }
        initData()
    }
    fun initData(){
        showLoadingDialog()
        vm.dmList.observe(this, Observer {
            Logger.i("it:${it.size}")
            // Each emission replaces what the list already holds.
            dataList.clear()
            dataList.addAll(it)
            shopDmListAdapter.notifyDataSetChanged()
            if(dataList.size == 0){
                binding.emptyView.showEmpty()
            }else{
                binding.emptyView.hideEmpty()
            }
        })
        vm.editDm.observe(this, Observer {
            // Removes whichever bean was tapped last; for example, tapping delete on the third row
            // and confirming removes the third row's bean here.
            shopDmListAdapter.remove(shopManagerDmBean)
            if(dataList.size == 0){
                binding.emptyView.showEmpty()
            }else{
                binding.emptyView.hideEmpty()
            }
            // Posted only after a successful removal emission, so subscribers elsewhere can reload
            // their shop manager data.
            EventBus.getDefault().post(UpdateShopManagerEvent())
        })
        vm.netLifeLD.observe(this, Observer {
            Logger.i("执行请求")
            // Only a false value closes the loading dialog; true leaves it showing.
            if(!it){
                dismissLoadingDialog()
            }
        })
    }
    override fun leftClick() {
        finish()
    }

    override fun onSubmitDelete() {
        // When shopCompereId is null, nothing happens: no loading dialog is shown and no delete
        // request is sent.
        shopManagerDmBean.shopCompereId?.let {
            showLoadingDialog(getString(R.string.waiting))
            vm.deleteDm(it)
        }
    }

}
