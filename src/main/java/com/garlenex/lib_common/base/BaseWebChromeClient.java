/*
 * Adds nothing to WebChromeClient; a screen's anonymous subclass overrides only the callbacks it
 * uses.
 */
package com.garlenex.lib_common.base;

import android.webkit.WebChromeClient;

/**
 * WebChromeClient 基类：页面需要进度、标题等回调时继承并覆写对应方法
 */
public class BaseWebChromeClient extends WebChromeClient {

    public BaseWebChromeClient() {
    }
}
