/*
 * Sends each navigation the WebView asks about through one check on the URI scheme, from both the
 * request-based and the older string-based callback. Web-like schemes, or a URI with no scheme,
 * return false so the WebView loads them itself. Any other scheme becomes an ACTION_VIEW intent
 * and returns true.
 */
package com.garlenex.lib_common.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient 基类：网页链接在当前 WebView 内打开，其他协议（tel:、mailto:、应用跳转等）交给系统处理
 */
public class BaseWebViewClient extends WebViewClient {

    public BaseWebViewClient() {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return overrideUrl(view, request.getUrl());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return overrideUrl(view, Uri.parse(url));
    }

    private boolean overrideUrl(WebView view, Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || "http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)
                || "file".equalsIgnoreCase(scheme) || "about".equalsIgnoreCase(scheme)
                || "data".equalsIgnoreCase(scheme) || "javascript".equalsIgnoreCase(scheme)) {
            return false;
        }
        Context context = view.getContext();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // 没有可处理该协议的应用时忽略
        }
        // True even when no app took the intent, such as a tel: link on a device without a dialer,
        // so the WebView never tries to load that scheme itself.
        return true;
    }
}
