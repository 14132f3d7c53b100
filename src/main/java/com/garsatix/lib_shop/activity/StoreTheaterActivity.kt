/*
 * Shows a paged, filterable list of theater items loaded through HomeTheaterViewModel, with level
 * tabs, a sort popup, a name search box and pull-to-refresh or load-more. Every filter change
 * clears the no-more-data flag, resets currentPage to 1 and calls getMyTheaterList with the
 * current sort, level and search text. The single myTheaterListLD observer fills the adapter,
 * toggles the empty view and ends both refresh animations. A sync button opens a confirm popup
 * whose submit calls syncJuBen, and the sync result resets every filter, reloads page one and
 * shows a success popup with the bound count.
 */
package com.garsatix.lib_shop.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.garsatix.lib_base.bean.EventCode
import com.google.android.material.tabs.TabLayout
import com.garsatix.lib_base.R
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_base.util.EventBusUtil
import com.garsatix.lib_common.bean.StoreTheaterBean
import com.garsatix.lib_common.call.CallbackData
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.garsatix.lib_shop.adapter.StoreTheaterAdapter
import com.garsatix.lib_shop.databinding.ActivityStoreTheaterBinding
import com.garsatix.lib_shop.databinding.ItemTabSortLevelBinding
import com.garsatix.lib_shop.dialog.AsynConfimPop
import com.garsatix.lib_shop.dialog.AsynConfimSuccessPop
import com.garsatix.lib_shop.dialog.TheaterSortDialog
import com.garsatix.lib_shop.vm.HomeTheaterViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.util.KeyboardUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 描述：小店-剧本列表
 *
 */
class StoreTheaterActivity: BaseViewBindingActivity<ActivityStoreTheaterBinding>(), AsynConfimPop.OnAsynConfimPopListener{
    private val vm: HomeTheaterViewModel by viewModels()
    private val mAdapter = StoreTheaterAdapter()
    /**
     * Read from the "beiben" intent extra in initView; decides which route an item tap opens.
     */
    private var isBeiBenZiliao = false//是否是备本资料
    /**
     * Assigned in initView, which must run before the sync button or onAsyncConfimSubmit can use
     * it.
     */
    lateinit var asynConfimPop: AsynConfimPop//同步剧本弹窗
    lateinit var asynConfimSuccessPop: AsynConfimSuccessPop//同步剧本成功弹窗
    /**
     * Built on the first sync result and reused afterwards, so later results only refresh its data
     * before show().
     */
    var asynConfimSuccessView: BasePopupView? = null//同步剧本成功弹窗
    /**
     * Tab order must match onTabSelected, where position 0 clears the level and positions 1 to 3
     * map to "S", "A" and "B".
     */
    private val tabTitle = arrayOf("全部", "S级", "A级", "B级")
    private var sortDialog: TheaterSortDialog? = null
    /**
     * 1 shows the sync button; any other value, including the default 0 when the extra is missing,
     * hides it.
     */
    private var isHaveBinding = 0//是否有绑定权限
    // 筛选
    private var theaterSort = "1"//排序
    /**
     * Empty string means no level filter.
     */
    private var theaterLevel = ""//等级
    /**
     * 1-based page index sent to the view model and compared with totalPage before loading more.
     */
    private var currentPage = 1
    /**
     * Stays 0 until the first response, so a load-more before then finishes with no more data.
     */
    private var totalPage = 0

    /**
     * fullScreenWhiteNavFontBlack runs each time this lambda is invoked, before the binding is
     * inflated.
     */
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityStoreTheaterBinding = { layoutInflater, _ ->
        fullScreenWhiteNavFontBlack()
        ActivityStoreTheaterBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The empty view shows only when page "1" returns no records, so an empty later page keeps
        // the rows already shown.
        vm.myTheaterListLD.observe(this) {
            totalPage = it.pages.toInt()
            mAdapter.setData(it.current, it.records.toMutableList(), theaterSort)
            if (it.current == "1" && it.records.isEmpty()){
                binding.mContentEmptyView.showEmpty()
            }else{
                binding.mContentEmptyView.hideEmpty()
            }
            // Both finish calls run on every response, whichever of refresh or load-more started
            // it.
            binding.mSmartRefreshLayout.finishRefresh()
            binding.mSmartRefreshLayout.finishLoadMore()
        }

        initView()
        // First request uses page 1, sort "1", no level and whatever text the search box holds.
        vm.getMyTheaterList(currentPage, theaterSort, theaterLevel, binding.mEtName.text.toString())
    }

    private fun initView(){
        isHaveBinding = intent.getIntExtra("isHaveBinding", 0)
        isBeiBenZiliao = intent.getBooleanExtra("beiben", false)
        asynConfimPop = AsynConfimPop(this)
        asynConfimPop.setOnAsynConfimPopListener(this)
        asynConfimSuccessPop = AsynConfimSuccessPop(this)

        if (isHaveBinding == 1){
            binding.tvSync.visibility = View.VISIBLE
        }else{
            binding.tvSync.visibility = View.GONE
        }

        // 添加Tab
        tabTitle.forEach {
            val newTab = binding.mTabLayout.newTab()
            val tabItemBinding = ItemTabSortLevelBinding.inflate(LayoutInflater.from(this))
            newTab.customView = tabItemBinding.root
            tabItemBinding.root.text = it
            binding.mTabLayout.addTab(newTab)
        }
        // Only selection changes reload; reselecting the current tab does nothing, and a position
        // outside 0..3 keeps the old level but still reloads page one.
        binding.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.mSmartRefreshLayout.setNoMoreData(false)
                currentPage = 1
                when (tab?.position) {
                    0 -> {
                        theaterLevel = ""
                    }
                    1 -> {
                        theaterLevel = "S"
                    }
                    2 -> {
                        theaterLevel = "A"
                    }
                    3 -> {
                        theaterLevel = "B"
                    }
                }
                vm.getMyTheaterList(currentPage, theaterSort, theaterLevel, binding.mEtName.text.toString())
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // 列表点击
        mAdapter.setCallback(object : CallbackData<StoreTheaterBean> {
            // The beiben route receives the whole bean as a serializable; otherwise only its id
            // goes to the goods detail page.
            override fun getData(data: StoreTheaterBean) {
                if (isBeiBenZiliao) {
                    ARouter.getInstance().build("/main/beiben").withSerializable("goods", data).navigation()
                } else {
                    ARouter.getInstance().build("/shop/goodsDetail").withString("goodsId", data.id).navigation()
                }
            }
        })
        binding.mRecyclerView.adapter = mAdapter
        binding.mRecyclerView.addItemDecoration(
            DividerItemDecoration(
                0,
                resources.getDimensionPixelSize(R.dimen.dp_12)
            )
        )

        // 同步资料
        binding.tvSync.singleClick {

            // The same AsynConfimPop instance is shown on every click.
            XPopup.Builder(this).asCustom(asynConfimPop).show()
        }

        // 排序 弹窗
        sortDialog = TheaterSortDialog(this)
        // Both callbacks show the chosen label, set the sort code and reload from page one with
        // the current level and search text.
        sortDialog!!.setCallback(object :TheaterSortDialog.TheaterSortCallback{
            override fun sortByTime(content :String) {
                binding.mTvSort.text = content
                theaterSort = "1"
                binding.mSmartRefreshLayout.setNoMoreData(false)
                currentPage = 1
                vm.getMyTheaterList(currentPage, theaterSort, theaterLevel, binding.mEtName.text.toString())
            }

            override fun sortByPlay(content :String) {
                binding.mTvSort.text = content
                theaterSort = "2"
                binding.mSmartRefreshLayout.setNoMoreData(false)
                currentPage = 1
                vm.getMyTheaterList(currentPage, theaterSort, theaterLevel, binding.mEtName.text.toString())
            }
        })

        // 同步剧本
        vm.netLifeLD.observe(this){
            if (it){
                showLoadingDialog("获取剧本中...")
            }else{
                dismissLoadingDialog()
            }
        }
        // Resets page, level, sort, search text and sort label so the reloaded list matches the
        // default filters.
        vm.syncJubenBeanResult.observe(this){
            binding.mSmartRefreshLayout.setNoMoreData(false)
            currentPage = 1
            theaterLevel = ""
            theaterSort = "1"
            binding.mEtName.setText("")
            binding.mTvSort.text = "按获取时间排序"
            // Selecting tab 0 while it is already selected counts as a reselect, which is ignored,
            // so the list is reloaded directly; otherwise selecting tab 0 reloads through the tab
            // listener.
            if (binding.mTabLayout.selectedTabPosition == 0){
                vm.getMyTheaterList(currentPage, theaterSort, theaterLevel, binding.mEtName.text.toString())
            }else{
                binding.mTabLayout.getTabAt(0)?.select()
            }
            // Only a positive bound count broadcasts BIND_YPJUBEN_SUCCESS over the event bus.
            if (it.bindNumber!! > 0){
                EventBusUtil.sendEvent(EventMessage(EventCode.BIND_YPJUBEN_SUCCESS))
            }
            // On first creation the count is set in onCreated, once the popup exists; later
            // results set it directly on the existing popup.
            if (asynConfimSuccessView == null){
                asynConfimSuccessView = XPopup.Builder(this)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onCreated(popupView: BasePopupView) {
                            super.onCreated(popupView)
                            asynConfimSuccessPop.setData(it.bindNumber!!)
                        }
                    })
                    .asCustom(asynConfimSuccessPop)
            }else{
                asynConfimSuccessPop.setData(it.bindNumber!!)
            }
            asynConfimSuccessView?.show()
        }
        // 排序
        binding.mTvSort.singleClick {
            // Sort popup is anchored to the sort label, centred horizontally, without a dimmed
            // background.
            XPopup.Builder(this)
                .atView(it)
                .isCenterHorizontal(true)
                .hasShadowBg(false)
                .asCustom(sortDialog!!).show()
        }

        // 返回
        binding.mIvBack.singleClick {
            finish()
        }
        // 搜索
        binding.mTvSearch.singleClick {
            searchEvent(it)
        }
        // 软键盘搜索
        binding.mEtName.setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the keyboard search action is consumed; other actions return false so
                // default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchEvent(v)
                    return true
                }
                return false
            }
        })
        // 刷新
        binding.mSmartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                binding.mSmartRefreshLayout.setNoMoreData(false)
                currentPage = 1
                vm.getMyTheaterList(currentPage, theaterSort, theaterLevel, binding.mEtName.text.toString())

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with totalPage 3, a load-more at currentPage 3 stops with no more data
                // instead of requesting page 4.
                if (currentPage >= totalPage){
                    binding.mSmartRefreshLayout.finishLoadMoreWithNoMoreData()
                }else{
                    currentPage += 1
                    vm.getMyTheaterList(currentPage, theaterSort, theaterLevel, binding.mEtName.text.toString())
                }
            }

        })
    }
    /**
     * v may be null from the editor action; the keyboard is hidden only when a view is given, and
     * the search always restarts at page one.
     */
    private fun searchEvent(v: View?){
        if (v != null){
            KeyboardUtils.hideSoftInput(v)
        }
        binding.mSmartRefreshLayout.setNoMoreData(false)
        currentPage = 1
        vm.getMyTheaterList(currentPage, theaterSort, theaterLevel, binding.mEtName.text.toString())
    }

    //同步剧本
    override fun onAsyncConfimSubmit() {
        // Called by AsynConfimPop's listener on confirm; progress and result come back through
        // netLifeLD and syncJubenBeanResult.
        vm.syncJuBen()
    }

}
