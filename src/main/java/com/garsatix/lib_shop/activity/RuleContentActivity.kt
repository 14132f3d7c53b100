/*
 * Shows rule or guide HTML in a WebView taken from a shared pool and placed inside this screen's
 * frame layout. onCreate first prepares the WebView, then wires the title back button, then
 * observes the view model's guide info, and only then calls setContent. setContent takes the HTML
 * from the intent or asks the view model for it by id, and both paths end in setWebContent.
 * setWebContent saves the image list taken from the HTML and loads the page. When the page
 * finishes, the WebView client gives that saved list to the JavaScript interface.
 */
package com.garsatix.lib_shop.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import androidx.activity.viewModels
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.util.ImageJavaInterface
import com.garsatix.lib_common.vm.CommonViewModel
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_shop.databinding.ActivityRuleContentBinding
import com.garlenex.lib_common.base.BaseWebView
import com.garlenex.lib_common.util.WebUtil
import com.garlenex.lib_common.util.WebViewPool

class RuleContentActivity : BaseViewBindingActivity<ActivityRuleContentBinding>() {
    private val vm: CommonViewModel by viewModels()
    /**
     * Lazy, so the pool is asked only on first access, which is initWebView inside onCreate.
     */
    private val baseWebView: BaseWebView by lazy {
        WebViewPool.getInstance().getWebView(this@RuleContentActivity)
    }

    /**
     * Written by setWebContent and read in onPageFinished; stays null until some content has been
     * set.
     */
    private var imageList: ArrayList<String>? = null
    private var imageJavaInterface: ImageJavaInterface? = null


    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityRuleContentBinding = {
            layoutInflater, _ ->
        ActivityRuleContentBinding.inflate(layoutInflater)
    }

    /**
     * WebView 的基础设置，并加入到内容布局中
     */
    private fun initWebView() {
        baseWebView.settings.loadWithOverviewMode = false
        baseWebView.settings.useWideViewPort = false
        baseWebView.lifecycleOwner = this
        // -1 for both sizes is MATCH_PARENT, so the WebView fills the content frame.
        binding.mFrameLayoutContent.addView(baseWebView, FrameLayout.LayoutParams(-1, -1))
        //支持js脚本交互
        baseWebView.settings.javaScriptEnabled = true

        imageJavaInterface = ImageJavaInterface(this)
        // Registered before any page loads so page scripts can reach it under the name
        // imageListener.
        baseWebView.addJavascriptInterface(imageJavaInterface!!, "imageListener")

        baseWebView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Runs after loading, so the interface gets the list saved by the most recent
                // setWebContent call.
                imageJavaInterface?.setImageList(imageList)
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initWebView()
        binding.mCommonTitleView.setCall(object : CommonTitleView.ShopTitleCall {
            override fun leftClick() {
                finish()
            }

        })
        // Registered before setContent, so a guide-info result from the id path reaches
        // setWebContent.
        vm.guideInfoLD.observe(this) {
            setWebContent(it)
        }

        setContent()
    }

    private fun setContent() {
        // A missing extra gives 0. With 0 the HTML comes from the "content" extra; any other value
        // is sent to the view model as a guide id.
        val logoId = intent.getIntExtra("type", 0)
        if (logoId == 0) {
            val content = intent.getStringExtra("content") ?: ""
            setWebContent(content)
        } else vm.getGuideInfo(logoId)
    }


    /**
     * 获取到内容之后
     */
    private fun setWebContent(content: String) {
        // Images are taken from the raw content, not from the placeholder used when the content is
        // blank.
        imageList = WebUtil.getImageList(content)
        val newContent = WebUtil.getNewData(content.ifBlank { "暂无内容" })
        baseWebView.loadDataWithBaseURL(
            null,
            WebUtil.setTextColor(newContent),
             "text/html",
            "utf-8",
            null
        )

    }

}
