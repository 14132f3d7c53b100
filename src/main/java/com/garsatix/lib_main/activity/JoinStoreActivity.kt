/*
 * Lets a new user find a store by name or code and join it as a member, or skip that step; both
 * paths end at the main home route and close this screen. Searching happens in a Dialog that
 * reuses mAdapter. Picking a row stores its id in mShopId and its name in the name field. The join
 * button needs a chosen id and then shows a confirm dialog; confirming calls the join endpoint. On
 * success it shows a toast, posts JoinShopFansEvent and goes home.
 */
package com.garsatix.lib_main.activity

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.garsatix.lib_common.bean.PageListBean
import com.garsatix.lib_common.bean.StoreProfileBean
import com.garsatix.lib_common.dialog.CommonConfirmDialog
import com.garsatix.lib_common.event.JoinShopFansEvent
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.login.adapter.JoinStoreAdapter
import com.garsatix.login.databinding.ActivityJoinStoreBinding
import com.garsatix.yuyy.R
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

/**
 * 加入小店：注册完成后，搜索小店（店名或小店码）并加入成为成员，或者下次再说；之后进入首页。
 */
class JoinStoreActivity : BaseViewBindingActivity<ActivityJoinStoreBinding>() {

    // 选中的小店Id
    private var mShopId: String? = null
    /**
     * One adapter is kept across search dialogs, so the last results show again when the search is
     * reopened.
     */
    private val mAdapter = JoinStoreAdapter()

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityJoinStoreBinding =
        { inflater, _ ->
            fullScreenWhiteNavFontBlack()
            ActivityJoinStoreBinding.inflate(inflater)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    private fun initView() {
        binding.mTvStoreName.hint = getString(R.string.join_store_search_hint)
        // The dialog is built once and reused; isDestroyOnDismiss(false) below keeps it usable
        // after each dismissal.
        val dialog = CommonConfirmDialog(this, null, "确定加入该小店吗？", null, "确定")
        dialog.addCancelListener {
            dialog.smartDismiss()
        }
        dialog.addConfirmListener {
            dialog.smartDismiss()
            // mShopId is checked as non-blank before the dialog is shown, so the "" fallback only
            // satisfies the type.
            joinStoreFansGroup(mShopId ?: "")
        }
        binding.mTvStoreName.singleClick {
            showSearch()
        }
        binding.mTvSureJoin.singleClick {
            // Only a row picked in the search sets mShopId; text alone does not.
            if (mShopId.isNullOrBlank()) {
                ToastUtils.showShort("输入小店码或者小店名称")
                return@singleClick
            }
            XPopup.Builder(this).isDestroyOnDismiss(false).asCustom(dialog).show()
        }
        binding.mTvLater.singleClick {
            toMainHome()
        }
    }

    /**
     * 搜索小店，选中一项后回到本页
     */
    private fun showSearch() {
        val search = Dialog(this)
        search.setContentView(R.layout.login_join_store_search)
        val name = search.findViewById<EditText>(R.id.mEtName)
        search.findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter
        // The listener is set again on each opening and replaces the old one, so a pick dismisses
        // the current dialog.
        mAdapter.setOnItemClickListener { _, _, position ->
            mShopId = mAdapter.data[position].id
            binding.mTvStoreName.text = mAdapter.data[position].name
            search.dismiss()
        }
        search.findViewById<android.view.View>(R.id.mTvSearch).singleClick {
            searchStore(name.text.toString())
        }
        // The keyboard's search action runs the same search as the button; any other action
        // returns false and keeps its default handling.
        name.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchStore(name.text.toString())
                true
            } else false
        }
        search.show()
    }

    private fun searchStore(shopNameByCode: String) {
        if (shopNameByCode.isBlank()) {
            // A blank query clears the results without making a request.
            mAdapter.setList(emptyList<StoreProfileBean>())
            return
        }
        scopeNetLife {
            // Only the first page, up to 10 matches, is requested.
            val result = Get<PageListBean<StoreProfileBean>?>("/yxh/shop/index/shopNameByCodePageList") {
                setQuery("shopNameByCode", shopNameByCode)
                setQuery("current", 1)
                setQuery("size", 10)
            }.await()
            // keyWord is set before setList, so the rows redrawn by it see the new query.
            mAdapter.keyWord = shopNameByCode
            // A null result shows an empty list.
            mAdapter.setList(result?.records ?: emptyList())
        }
    }

    private fun joinStoreFansGroup(shopId: String) {
        scopeNetLife {
            Get<OnlyOneParamBean<String>?>("/yxh/index/joinShopFans") {
                setQuery("shopId", shopId)
            }.await()
            // These steps run only after await returns; if the request throws, the rest of the
            // block is skipped.
            ToastUtils.showShort("加入成员成功")
            EventBus.getDefault().post(JoinShopFansEvent())
            toMainHome()
        }
    }

    private fun toMainHome() {
        // finish follows the navigation, so this screen does not stay in the back stack.
        ARouter.getInstance().build("/main/mainHome").navigation()
        finish()
    }
}
