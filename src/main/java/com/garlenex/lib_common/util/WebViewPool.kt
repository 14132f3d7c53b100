/*
 * Keeps a singleton stack of BaseWebView instances whose context is a MutableContextWrapper, so a
 * view built once can later be rebound to whichever Context borrows it. getWebView pops a pooled
 * view, or builds one if the stack is empty, and points its wrapper at the caller's context.
 * recycle swaps in a new view on the old wrapper while the stack is below maxSize, then destroys
 * the returned view.
 */
package com.garlenex.lib_common.util

import android.content.Context
import android.content.MutableContextWrapper

import com.garlenex.lib_common.base.BaseWebChromeClient
import com.garlenex.lib_common.base.BaseWebView
import com.garlenex.lib_common.base.BaseWebViewClient

import java.util.Stack

/**
 * WebView 池
 */
class WebViewPool private constructor(){

    companion object {

        @Volatile
        private var instance: WebViewPool? = null

        private const val TAG = "WebViewPool"

        /**
         * Double-checked locking: the Volatile field makes the constructed instance visible to
         * threads that skip the synchronized block.
         */
        fun getInstance(): WebViewPool {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = WebViewPool()
                    }
                }
            }
            return instance!!
        }
    }

    private val sPool = Stack<BaseWebView>()

    private val lock = ByteArray(0)

    /**
     * Caps only the refill in recycle and sets init's default count, so call setMaxPoolSize before
     * init.
     */
    private var maxSize = 1

    fun setMaxPoolSize(size: Int) {
        synchronized(lock) {
            maxSize = size
        }
    }

    fun init(context: Context, initSize: Int = maxSize){
        for (i in 0 until initSize){
            val webView = BaseWebView(MutableContextWrapper(context))
                .apply {
                    webChromeClient = BaseWebChromeClient()
                    webViewClient = BaseWebViewClient()
                }

            sPool.push(webView)
        }
    }

    fun getWebView(context: Context): BaseWebView{
        synchronized(lock){
            var webView: BaseWebView

            if(sPool.size > 0){
                webView = sPool.pop()
            }else{
                // 池为空时新建实例，交给调用方使用，不放回池中
                webView = BaseWebView(MutableContextWrapper(context))
            }

            // The cast holds for views this pool built; views from elsewhere throw
            // ClassCastException here and in recycle.
            val contextWrapper = webView.context as MutableContextWrapper
            contextWrapper.baseContext = context

            webView.apply {
                webChromeClient = BaseWebChromeClient()
                webViewClient = BaseWebViewClient()
            }

            return webView
        }
    }

    fun recycle(webView: BaseWebView){
        webView.release()

        val contextWrapper = webView.context as MutableContextWrapper
        // Rebinding to the application context stops the pooled wrapper from keeping the caller's
        // context alive.
        contextWrapper.baseContext = webView.context.applicationContext

        synchronized(lock) {
            // With maxSize 1, a borrowed view leaves the stack at 0, so 0 < 1 pushes exactly one
            // replacement.
            if (sPool.size < maxSize) {
                val wrapperWebView = BaseWebView(contextWrapper)
                sPool.push(wrapperWebView)
            }

            // 销毁 web view 实例，销毁后无法也不应再使用
            webView.destroy()
        }
    }

}
