/*
 * Opens the page given by the "url" extra in a BaseWebView; the title bar's left button finishes
 * the screen. The web view is set up before the load: it is bound to this activity's lifecycle,
 * keeps web links inside itself, and its chrome callbacks feed the progress bar and the title bar.
 * Back moves through the page history first.
 */
package com.garsatix.lib_common.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.databinding.ActivityWebViewBinding
import com.garsatix.lib_common.extend.init
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garlenex.lib_common.base.BaseWebChromeClient
import com.garlenex.lib_common.base.BaseWebViewClient

//网页
class WebViewActivity : BaseViewBindingActivity<ActivityWebViewBinding>() {

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityWebViewBinding =
        { layoutInflater, _ ->
            ActivityWebViewBinding.inflate(layoutInflater)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.llTitlebar.call = object : CommonTitleView.ShopTitleCall {
            override fun leftClick() {
                finish()
            }
        }
        // Clients and the lifecycle binding must be set before loadUrl, so the first load already
        // reports progress and title. Without the extra, no page loads.
        initWebView()
        // 页面地址由 "url" 传入
        intent.getStringExtra("url")?.let { binding.mWebView.loadUrl(it) }
    }

    private fun initWebView() {
        binding.mWebView.apply {
            init()
            // 跟随页面生命周期暂停、恢复，页面销毁时一并销毁
            lifecycleOwner = this@WebViewActivity
            webViewClient = BaseWebViewClient()
            webChromeClient = object : BaseWebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                    binding.progress.progress = newProgress
                    // The bar hides once a load reaches 100 and shows again when a later load
                    // reports less.
                    binding.progress.visibility = if (newProgress >= 100) View.GONE else View.VISIBLE
                }

                // 标题栏显示网页标题
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    binding.llTitlebar.setTitleContent(title)
                }
            }
        }
    }

    // 网页内可后退时先后退
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back closes the screen only when the page history is empty.
        if (binding.mWebView.canGoBack()) {
            binding.mWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
