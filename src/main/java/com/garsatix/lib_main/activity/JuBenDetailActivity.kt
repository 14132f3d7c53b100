/*
 * Shows the chapters of one reading manual. The view model's list fills the drop-down popup, and
 * its first chapter is marked selected and rendered. Picking a chapter in the popup calls
 * onFilterClick, which sets the title and loads the chapter content as HTML into a web view taken
 * from a pool. Dismissing the popup turns the arrow back.
 */
package com.garsatix.lib_main.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_main.bean.JuBenDetailBean
import com.garsatix.lib_main.databinding.ActivityJubendetailBinding
import com.garsatix.lib_main.pop.JubenListFilterPop
import com.garsatix.lib_main.vm.JubenDetailModel
import com.garlenex.lib_common.base.BaseWebView
import com.garlenex.lib_common.util.WebUtil
import com.garlenex.lib_common.util.WebViewPool
import com.lxj.xpopup.XPopup

/**
 * One reading of a script (`/main/jubendetail`, extras "goodsId" and "manualId"): its chapters
 * are picked from the drop-down on top, and the chosen one is shown below.
 */
class JuBenDetailActivity : BaseViewBindingActivity<ActivityJubendetailBinding>(),
    CommonTitleView.ShopTitleCall, JubenListFilterPop.OnJubenListFilterPopListener {

    private val vm by viewModels<JubenDetailModel>()
    private lateinit var filterPop: JubenListFilterPop
    private lateinit var webView: BaseWebView

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityJubendetailBinding =
        { inflater, _ -> ActivityJubendetailBinding.inflate(inflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).titleBar(binding.titleBar).init()
        binding.titleBar.setCall(this)

        // Bound to this screen, so it is released and destroyed with it.
        webView = WebViewPool.getInstance().getWebView(this)
        webView.lifecycleOwner = this
        // -1 is MATCH_PARENT, for both width and height.
        binding.llParent.addView(webView, LinearLayout.LayoutParams(-1, -1))

        filterPop = JubenListFilterPop(this)
        filterPop.onJubenListFilterPopListener = this
        binding.rlTop.singleClick {
            // The arrow is flipped while the popup is open; onFilterPopDismiss turns it back to 0.
            binding.ivRight.rotation = 180f
            XPopup.Builder(this).atView(binding.rlTop).asCustom(filterPop).show()
        }

        vm.juBenDetailBeanList.observe(this) {
            // The popup gets a copy, so it keeps a list of its own.
            filterPop.setData(ArrayList(it))
            // An empty list leaves the title and the web view untouched.
            it.firstOrNull()?.let { first ->
                first.isSelect = true
                onFilterClick(first)
            }
        }
        vm.getJuBenDetail(intent.getStringExtra("goodsId") ?: "", intent.getStringExtra("manualId") ?: "")
    }

    override fun onFilterClick(data: JuBenDetailBean) {
        binding.tvName.text = data.name
        val content = data.content.orEmpty()
        // Blank content is replaced by placeholder text before formatting, and it is loaded as
        // utf-8 HTML with no base URL.
        webView.loadDataWithBaseURL(null, WebUtil.setTextColorBlack(WebUtil.getNewData(content.ifBlank { "暂无内容" })), "text/html", "utf-8", null)
    }

    override fun onFilterPopDismiss() {
        binding.ivRight.rotation = 0f
    }

    override fun leftClick() {
        finish()
    }
}
