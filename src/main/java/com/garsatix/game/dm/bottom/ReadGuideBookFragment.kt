/*
 * Shows handbook HTML from ResourceManager in a WebView taken from WebViewPool and placed into the
 * binding's container. onViewCreated takes the web view first. initWebView then configures it and
 * registers the JavaScript bridge before notifyData loads any content. The image list parsed from
 * the content is handed to the bridge once the page finishes loading. Pause, resume and view
 * destruction are forwarded to the web view and the bridge.
 */
package com.garsatix.game.dm.bottom

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.garsatix.game.databinding.FragmentGuideBookBinding
import com.garsatix.game.manager.ResourceManager
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.util.ImageJavaInterface
import com.garlenex.lib_common.base.BaseWebView
import com.garlenex.lib_common.util.WebUtil
import com.garlenex.lib_common.util.WebViewPool
import java.io.File

class ReadGuideBookFragment :BaseViewBindingFragment<FragmentGuideBookBinding>() {
    override fun getBindingInflater(): (
        LayoutInflater,
        ViewGroup?,
        Bundle?
    ) -> FragmentGuideBookBinding = {
            inflater, container, bundle ->
        FragmentGuideBookBinding.inflate(inflater, container, false)
    }
    /**
     * Image list extracted from the handbook HTML in showDMHandbook; it stays null until that
     * runs.
     */
    private var imageList: ArrayList<String>? = null
    /**
     * Exposed to page scripts under the name "imageListener" and released in onDestroyView.
     */
    private var imageJavaInterface: ImageJavaInterface? = null
    private var currentScrollY = 0
    /**
     * Taken for each view, as onDestroyView destroys it with the view.
     */
    private lateinit var baseWebView : BaseWebView
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before initUI, since the lateinit field is read throughout initWebView
        // and showDMHandbook.
        baseWebView = WebViewPool.getInstance().getWebView(requireContext())
        initUI()
        initEvent()
    }

    private fun initUI() {
        initWebView()
        notifyData()
    }

    private fun notifyData() {
        // Null content skips loading entirely, leaving an empty web view in the container.
        val content = ResourceManager.getDMHandbook()
        if (content!=null){
            showDMHandbook(content)
        }
    }

    private fun showDMHandbook(content: String) {
        imageList = WebUtil.getImageList(content)
        // The HTML passes through getNewData and then setTextColorBlack before loading, with null
        // base and history URLs.
        baseWebView.loadDataWithBaseURL(null,
            WebUtil.setTextColorBlack(WebUtil.getNewData(content)),
            "text/html", "utf-8", null)
    }

    private fun initWebView() {
        // Returns before any setup when detached, leaving the web view unconfigured and out of the
        // container.
        val context = context ?: return
        baseWebView.setLifecycleOwner(this)
        // -1 is MATCH_PARENT for both width and height, so the web view fills the container.
        binding.mTvDramaContent.addView(baseWebView, FrameLayout.LayoutParams(-1, -1))
        //拦截长按事件
        baseWebView.setOnLongClickListener { true }
        baseWebView.setBackgroundColor(Color.TRANSPARENT)
        baseWebView.setOverScrollMode(View.OVER_SCROLL_NEVER) // 禁止过度滚动效果
        baseWebView.setNestedScrollingEnabled(false)
        baseWebView.getSettings().setSupportZoom(false) // 开启或关闭缩放
        baseWebView.getSettings().setBuiltInZoomControls(false) // 侧边缩放工具
        baseWebView.getSettings().setDisplayZoomControls(false) // 允许网页使用变焦工具键
        // A fixed 100 percent text zoom keeps the system font scale from resizing the page text.
        baseWebView.getSettings().setTextZoom(100)
        baseWebView.getSettings().setSavePassword(false)
        //可访问本地文件
        baseWebView.getSettings().setAllowFileAccess(true)
        //当你调用 window.open()方法时，页面能自动打开一个新窗口
        baseWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
        // 启用javascript
        baseWebView.getSettings().setJavaScriptEnabled(true)
        //自动加载图片
        baseWebView.getSettings().setLoadsImagesAutomatically(true)
        baseWebView.getSettings().setBlockNetworkImage(false)
        baseWebView.getSettings().defaultTextEncodingName = "utf-8" //编码格式
        baseWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL)

        // 启用DOM存储API
        baseWebView.getSettings().setDomStorageEnabled(true)
        // 启用数据库
        baseWebView.getSettings().setDatabaseEnabled(true)
        // 允许HTTP和HTTPS混合内容
        baseWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW)
        val appCacheEnable = true
        baseWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT)
        baseWebView.getSettings().setAppCacheEnabled(appCacheEnable)
        baseWebView.getSettings().setBlockNetworkImage(false)
        //设置webview是否可以支持js访问本地资源（关闭）
        baseWebView.getSettings().setAllowFileAccessFromFileURLs(false)
        //设置webview js是否可以访问本地及网络任何资源（关闭）
        baseWebView.getSettings().setAllowUniversalAccessFromFileURLs(false)
        // The cache directory is created when missing and then given to the settings as the app
        // cache path.
        val cachePath = WebUtil.getWebViewCachePath(baseWebView.getContext())
        val file = File(cachePath)
        if (!file.exists() && !file.isDirectory()) {
            file.mkdirs()
        }
        baseWebView.getSettings().setAppCachePath(cachePath)
        // The bridge needs a Context, which is why the early return above guards the whole setup.
        imageJavaInterface = ImageJavaInterface(context)
        // The non-null assertion holds because the field was assigned on the previous line.
        baseWebView.addJavascriptInterface(imageJavaInterface!!, "imageListener")


        baseWebView.setWebViewClient(object : WebViewClient() {
            override fun onPageStarted(
                view: WebView?,
                url: String?,
                favicon: Bitmap?,
            ) {
                super.onPageStarted(
                    view,
                    url,
                    favicon
                )
            }

            override fun onPageFinished(
                view: WebView?,
                url: String?,
            ) {
                super.onPageFinished(view, url)
                // The image list is pushed once loading finishes, so every completed load hands
                // the bridge the list from the latest showDMHandbook call.
                imageJavaInterface?.setImageList(imageList)
            }

        }
        )
    }

    /**
     * Forwarded so the web view pauses and resumes together with the fragment.
     */
    override fun onPause() {
        super.onPause()
        baseWebView.onPause()
    }

    override fun onResume() {
        super.onResume()
        baseWebView.onResume()
    }

    /**
     * The web view is destroyed and the bridge released before the base class's onDestroyView
     * runs.
     */
    override fun onDestroyView() {
        baseWebView.destroy()
        imageJavaInterface?.release()
        super.onDestroyView()
    }

    private fun initEvent() {

    }
}
