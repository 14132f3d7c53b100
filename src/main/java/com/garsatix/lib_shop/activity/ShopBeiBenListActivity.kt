/*
 * Shows a theater list in a RecyclerView that can be filtered by level tabs, reordered from a sort
 * popup and searched by name. The sort code and level are kept as fields. Every filter change
 * updates one of them and then calls vm.getMyTheaterList with the sort, the level and the current
 * search text. The LiveData observer set in onCreate passes each result to the adapter and shows
 * or hides the empty view. Tapping an item opens one of two routes, depending on the "beiben"
 * intent extra.
 */
package com.garsatix.lib_shop.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.bean.StoreTheaterBean
import com.garsatix.lib_common.call.CallbackData
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.layout.DividerItemDecoration
import com.garsatix.lib_shop.adapter.ShopBeiBenListAdapter
import com.garsatix.lib_shop.databinding.ActivityShopbeibenlistBinding
import com.garsatix.lib_shop.databinding.ItemTabSortLevelBinding
import com.garsatix.lib_shop.dialog.TheaterSortDialog
import com.garsatix.lib_shop.vm.ShopBeiBenListViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.KeyboardUtils

class ShopBeiBenListActivity: BaseViewBindingActivity<ActivityShopbeibenlistBinding>() {
    /**
     * Read from the "beiben" intent extra in initView and defaults to false; it decides which
     * route an item tap opens.
     */
    private var isBeiBenZiliao = false
    private val vm: ShopBeiBenListViewModel by viewModels()
    private var sortDialog: TheaterSortDialog? = null
    private val mAdapter = ShopBeiBenListAdapter()
    private val tabTitle = arrayOf("全部", "S级", "A级", "B级")
    /**
     * Sort code sent with every request: "1" after sortByTime and "2" after sortByPlay. It starts
     * as "1", so the first load uses it.
     */
    private var theaterSort = "1"
    /**
     * Empty for the first tab, otherwise "S", "A" or "B" according to the tab position.
     */
    private var theaterLevel = ""
    override fun getBindingInflater() = { inflater: LayoutInflater, _: Bundle? ->
        fullScreenWhiteNavFontBlack()
        ActivityShopbeibenlistBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vm.myTheaterListLD.observe(this) {
            // The adapter gets the theaterSort value current when the result arrives, which may
            // differ from the one the request used.
            mAdapter.setData(it as MutableList<StoreTheaterBean>, theaterSort)
            if (it.isEmpty()) {
                binding.mContentEmptyView.showEmpty()
            } else {
                binding.mContentEmptyView.hideEmpty()
            }
        }
        initView()
        // First load, using sort "1", no level filter, and whatever text the name field already
        // holds.
        vm.getMyTheaterList(theaterSort, theaterLevel, binding.mEtName.text.toString())
    }

    private fun initView() {
        isBeiBenZiliao = intent.getBooleanExtra("beiben", false)
        // Tabs are added in tabTitle order, so positions 0 to 3 line up with the when branches in
        // onTabSelected.
        tabTitle.forEach {
            val tab = binding.mTabLayout.newTab()
            val tabBinding = ItemTabSortLevelBinding.inflate(LayoutInflater.from(this@ShopBeiBenListActivity))
            tab.customView = tabBinding.root
            tabBinding.root.text = it
            binding.mTabLayout.addTab(tab)
        }
        // The listener is attached only after the tabs exist, so selecting the first tab on
        // creation sends no extra request; the initial load comes from onCreate.
        binding.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> theaterLevel = ""
                    1 -> theaterLevel = "S"
                    2 -> theaterLevel = "A"
                    3 -> theaterLevel = "B"
                }
                vm.getMyTheaterList(theaterSort, theaterLevel, binding.mEtName.text.toString())
            }

            // Tapping the tab that is already selected does not reload.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

        })
        mAdapter.setCallback(object : CallbackData<StoreTheaterBean> {
            override fun getData(data: StoreTheaterBean) {
                // The beiben route gets the whole bean as a Serializable, while the detail route
                // gets only its id.
                if (isBeiBenZiliao) {
                    ARouter.getInstance()
                        .build("/main/beiben")
                        .withSerializable("goods", data)
                        .navigation()
                } else {
                    ARouter.getInstance()
                        .build("/shop/goodsDetail")
                        .withString("goodsId", data.id)
                        .navigation()
                }
            }
        })
        binding.mRecyclerView.adapter = mAdapter
        binding.mRecyclerView.addItemDecoration(DividerItemDecoration(0, resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_12)))
        // Created once and reused on every sort click; the non-null assertion in the click handler
        // depends on this line running first.
        sortDialog = TheaterSortDialog(this)
        sortDialog?.let {
            it.setCallback(object : TheaterSortDialog.TheaterSortCallback {
                override fun sortByTime(content: String) {
                    binding.mTvSort.text = content
                    theaterSort = "1"
                    vm.getMyTheaterList(theaterSort, theaterLevel, binding.mEtName.text.toString())
                }

                override fun sortByPlay(content: String) {
                    binding.mTvSort.text = content
                    theaterSort = "2"
                    vm.getMyTheaterList(theaterSort, theaterLevel, binding.mEtName.text.toString())
                }
            })
        }
        binding.mTvSort.singleClick {
            XPopup.Builder(this)
                .atView(it)
                .isCenterHorizontal(true)
                .hasShadowBg(false)
                .asCustom(sortDialog!!)
                .show()
        }

        binding.mIvBack.singleClick {
            finish()
        }

        binding.mTvSearch.singleClick {
            searchEvent(it)
        }

        // Only the search IME action is handled and consumed; any other action returns false and
        // keeps the default behaviour.
        binding.mEtName.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchEvent(v)
                true
            } else {
                false
            }
        }
    }

    private fun searchEvent(view: View?) {
        // Hides the keyboard, then reloads with the current sort, level and name text.
        view?.let { KeyboardUtils.hideSoftInput(it) }
        vm.getMyTheaterList(theaterSort, theaterLevel, binding.mEtName.text.toString())
    }
}
