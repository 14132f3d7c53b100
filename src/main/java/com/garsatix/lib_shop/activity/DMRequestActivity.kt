/*
 * Shows DM requests in a list and lets the user agree to or reject each one. On creation the view
 * model is asked for the list, and its LiveData refills dataList, notifies the adapter and toggles
 * the empty view. Tapping agree or disagree stores the row in editData and sends the decision.
 * When the view model reports the edit, the stored row is removed and an UpdateShopManagerEvent is
 * posted. The loading dialog closes whenever netLifeLD emits false.
 */
package com.garsatix.lib_shop.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.event.UpdateShopManagerEvent
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_shop.R
import com.garsatix.lib_shop.adapter.DMRequestAdapter
import com.garsatix.lib_shop.bean.DmRequestBean
import com.garsatix.lib_shop.databinding.ActivityDmrequestBinding
import com.garsatix.lib_shop.vm.DmRequestViewModel
import com.orhanobut.logger.Logger
import org.greenrobot.eventbus.EventBus

class DMRequestActivity : BaseViewBindingActivity<ActivityDmrequestBinding>(), CommonTitleView.ShopTitleCall {
    private val vm: DmRequestViewModel by viewModels()
    lateinit var dmRequestAdapter: DMRequestAdapter

    var dataList = ArrayList<DmRequestBean>()

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityDmrequestBinding = { layoutInflater, _ ->
        ActivityDmrequestBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).titleBar(binding.titleBar).init()

        initView()
    }

    fun initView() {
        binding.titleBar.setCall(this)

        // Both pull gestures are disabled, so the listeners below only end a refresh or load at
        // once.
        binding.mSmartRefreshLayout.setEnableRefresh(false)
        binding.mSmartRefreshLayout.setEnableLoadMore(false)
        binding.mSmartRefreshLayout.setOnRefreshListener {
            binding.mSmartRefreshLayout.finishRefresh()
        }
        binding.mSmartRefreshLayout.setOnLoadMoreListener {
            binding.mSmartRefreshLayout.finishLoadMore()
        }

        // dataList is handed to the adapter, and the list observer later refills it in place.
        dmRequestAdapter = DMRequestAdapter( dataList, R.layout.item_dmrequest)

        dmRequestAdapter.setOnItemChildClickListener(object : OnItemChildClickListener{
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // editData must be set before editDm runs, because the editDm observer removes
                // whichever row editData holds when the result arrives.
                editData = dataList[position]
                when (view.id) {
                    R.id.tv_agree -> {
                        //  同意申请
                        editDm(editData.authId.toString(), 1)

                    }
                    R.id.tv_disagree -> {
                        //  拒绝申请
                        editDm(editData.authId.toString(), 2)

                    }
                }

            }

        })

        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = dmRequestAdapter

        initData()

    }
    lateinit var editData: DmRequestBean

    /**
     * The waiting dialog stays until netLifeLD emits false; state is 1 for agree and 2 for reject,
     * chosen by the tapped view.
     */
    fun editDm(dmId: String, state: Int) {
        showLoadingDialog(getString(R.string.waiting))
        vm.editDm(dmId, state)
    }

    fun setEmptyForList() {
        // An empty list, for example after the last request is handled, shows the empty view.
        if (dataList.size == 0) {
            binding.emptyView.showEmpty()
        } else {
            binding.emptyView.hideEmpty()
        }
    }

    fun initData() {
        showLoadingDialog()
        vm.reqeustDmList()
        vm.requestdmList.observe(this) {
            dataList.clear()
            dataList.addAll(it)
            dmRequestAdapter.notifyDataSetChanged()
            setEmptyForList()

        }
        vm.editDm.observe(this) {
            dmRequestAdapter.remove(editData)
            setEmptyForList()
            // Screens subscribed on the default EventBus can reload their shop manager data.
            EventBus.getDefault().post(UpdateShopManagerEvent())
        }
        vm.netLifeLD.observe(this) {
            Logger.i("执行请求")
            if (!it) {
                dismissLoadingDialog()
            }
        }
    }

    override fun leftClick() {
        finish()
    }
}
