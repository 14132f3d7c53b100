/*
 * Shows a paged list of system notification records, loads each page through SysNotifyViewModel
 * and turns taps on records into navigation. Pull-to-refresh sets page to 1 and load-more
 * increments it. Both then call getSysList. The observer on sysNotifyMsgBean reads that same page
 * field to decide whether to replace dataList or append to it. A download-complete receiver lives
 * from onCreate to onDestroy.
 */
package com.garsatix.lib_main.activity

import android.app.DownloadManager
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.garsatix.lib_base.bean.EventCode
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_base.util.EventBusUtil
import com.garsatix.lib_common.dialog.LookPicPop
import com.garsatix.lib_common.manager.JoinRoomManager
import com.garsatix.lib_common.receiver.DownLoadPicReceiver
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_main.adapter.SysNotfiyAdapter
import com.garsatix.lib_main.bean.MsgRecord
import com.garsatix.lib_main.databinding.ActivitySysnotifyBinding
import com.garsatix.lib_main.vm.SysNotifyViewModel
import com.blankj.utilcode.util.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * @Description:系统通知
 */
class SysNotifyActivity : BaseViewBindingActivity<ActivitySysnotifyBinding>(), CommonTitleView.ShopTitleCall {
    private val TAG = javaClass.simpleName

    /**
     * The adapter receives this same list object, and the click handler indexes it by adapter
     * position, so the observer edits it in place before notifying the adapter.
     */
    var dataList: MutableList<MsgRecord> = mutableListOf()
    lateinit var sysAdapter: SysNotfiyAdapter
    private val vm: SysNotifyViewModel by viewModels()
    /**
     * One-based page counter shared by the refresh listeners and the result observer. The value 1
     * means the response replaces the list, and any higher value means the response is appended.
     */
    var page = 1
    lateinit var lookPicPop: LookPicPop
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivitySysnotifyBinding
        = { layoutInflater, _ -> ActivitySysnotifyBinding.inflate(layoutInflater) }
    lateinit var downLoadPicReceiver:DownLoadPicReceiver
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).titleBar(binding.titleBar).init()
        initView()
        downLoadPicReceiver= DownLoadPicReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
        // The receiver listens for DownloadManager completion broadcasts and is unregistered in
        // onDestroy.
        registerReceiver(downLoadPicReceiver, intentFilter)
        initObserve()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(downLoadPicReceiver)
    }

    fun getSysList(){
        // Results come back asynchronously through vm.sysNotifyMsgBean and vm.isGetFinish, which
        // are observed in initData.
        vm.getSysNotify(page)
    }

    override fun receiveEvent(event: EventMessage?) {
        super.receiveEvent(event)
        when(event?.code){
        }
    }
    fun initView(){
        lookPicPop = LookPicPop(this)
        binding.rvList.setLayoutManager(LinearLayoutManager(this))
        binding.titleBar.setCall(this)
        sysAdapter = SysNotfiyAdapter(dataList)
        sysAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Only records with itemType 1 react to taps. A non-null id is reported to the
                // view model first. navType then picks the target and passes navUrl along. 3 opens
                // shop detail as shopId, 2 opens goods detail as goodsId, 1 opens the web view as
                // url, 4 opens recharge, 5 joins a room and 6 opens the one-key-create route. A
                // null or any other value goes nowhere.
                val msgRecord = dataList[position]
                if (msgRecord.itemType == 1) {
                    val id = msgRecord.id
                    if (id != null) {
                        vm.sysNotifyClick(id)
                    }
                    val navType = msgRecord.navType
                    if (navType == null || navType != 3) {
                        if (navType == null || navType != 2) {
                            if (navType == null || navType != 1) {
                                if (navType == null || navType != 4) {
                                    if (navType == null || navType != 5) {
                                        if (navType != null && navType == 6) {
                                            ARouter.getInstance().build("/main/onekeyoncreate")
                                                .navigation()
                                        }
                                    } else {
                                        val navUrl = msgRecord.navUrl
                                        if (navUrl != null) {
                                            val activity: SysNotifyActivity = this@SysNotifyActivity
                                            // The result callback is set before startJoinRoom, so
                                            // a failed join shows a toast with the returned error
                                            // message.
                                            JoinRoomManager.setJoinRoomResultCallback { joinResult: Boolean, errMsg: String ->
                                                if (!joinResult) {
                                                    ToastUtils.showLong("加入房间失败，$errMsg")
                                                }
                                            }
                                            JoinRoomManager.startJoinRoom(activity,null,navUrl)

                                        }
                                    }
                                } else {
                                    ARouter.getInstance().build("/main/mainRecharge").navigation()
                                }
                            } else {
                                ARouter.getInstance().build("/common/webView")
                                    .withString("url", msgRecord.navUrl).navigation()
                            }
                        } else {
                            ARouter.getInstance().build("/shop/goodsDetail")
                                .withString("goodsId", msgRecord.navUrl).navigation()
                        }
                    } else {
                        ARouter.getInstance().build("/shop/shopdetail")
                            .withString("shopId", msgRecord.navUrl).navigation()
                    }
                }
            }
        })
        binding.rvList.setAdapter(sysAdapter)
        binding.smartrefresh.setOnRefreshListener { refreshLayout: RefreshLayout ->
            page = 1
            getSysList()
        }
        binding.smartrefresh.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            page++
            getSysList()
        }
        // initData must run after sysAdapter is assigned above, because its observer calls
        // sysAdapter.notifyDataSetChanged.
        initData()
    }

    override fun onPause() {
        super.onPause()
        // The join manager is released on every pause, including when a tap navigates to another
        // screen.
        JoinRoomManager.release()
    }

    fun initData(){
        // Starts the first load through the refresh listener set in initView, which sets page to 1
        // and fetches.
        binding.smartrefresh.autoRefresh()
        vm.isGetFinish.observe(this){
            // Both finish calls run on every completion signal, so whichever animation is active,
            // refresh or load-more, stops.
            binding.smartrefresh.finishRefresh()
            binding.smartrefresh.finishLoadMore()
        }
        vm.sysNotifyMsgBean.observe(this){
            // A first-page result also sends READ_SYSNOTIFY. A null or empty record list shows
            // llEmpty and disables load-more. Otherwise llEmpty is hidden, load-more is enabled
            // and non-null records are added.
            if (page == 1) {
                EventBusUtil.sendEvent(EventMessage(EventCode.READ_SYSNOTIFY))
                dataList.clear()
                if (it.records.isNullOrEmpty()) {
                    binding.llEmpty.setVisibility(View.VISIBLE)
                    binding.smartrefresh.setEnableLoadMore(false)
                } else {
                    binding.llEmpty.setVisibility(View.GONE)
                    binding.smartrefresh.setEnableLoadMore(true)
                    dataList.addAll(it.records!!.filterNotNull())
                }
            } else {
                // Later pages append only non-null records. A null list appends nothing, and
                // load-more stays enabled.
                dataList.addAll(it.records.orEmpty().filterNotNull())
            }
            sysAdapter.notifyDataSetChanged()
        }
    }

    override fun leftClick() {
        finish()
    }

    private fun initObserve() {}
}
