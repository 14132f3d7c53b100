/*
 * Ties a WebView's onResume, onPause and teardown to a LifecycleOwner through one observer, which
 * moves whenever the owner changes. On ON_DESTROY the observer runs release() and then destroy().
 * release() unhooks the owner, blanks the page and history, and detaches the view from its parent.
 * destroy() sets a flag, so any later release() or destroy() call leaves the WebView alone.
 */
package com.garlenex.lib_common.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * WebView 基类：跟随 LifecycleOwner 暂停、恢复和销毁，release() 清空内容并脱离父布局以便复用或销毁
 * <p>
 * Java so that callers can both assign {@code lifecycleOwner = owner} and call
 * {@code setLifecycleOwner(owner)}.
 */
public class BaseWebView extends WebView {
    @Nullable
    private LifecycleOwner lifecycleOwner;
    private boolean destroyed;

    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        switch (event) {
            case ON_RESUME:
                onResume();
                break;
            case ON_PAUSE:
                onPause();
                break;
            case ON_DESTROY:
                release();
                destroy();
                break;
            default:
                break;
        }
    };

    public BaseWebView(Context context) {
        super(context);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * 绑定生命周期：onResume/onPause 跟随宿主，宿主销毁时释放并销毁本 WebView
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        // The observer is removed before it is added, so it sits on at most one lifecycle. A newly
        // added observer gets catch-up events, so binding to a resumed owner calls onResume() at
        // once.
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(lifecycleObserver);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(lifecycleObserver);
        }
    }

    /**
     * 停止加载、清空页面和历史，解除生命周期绑定并从父布局移除
     */
    public void release() {
        setLifecycleOwner(null);
        // The owner is dropped before this check, so release() after destroy() still unhooks it
        // but touches nothing else.
        if (destroyed) return;
        stopLoading();
        // Loading an empty HTML document replaces the current page before clearHistory(), so a
        // reused view shows nothing of the old page.
        loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
        clearHistory();
        removeAllViews();
        ViewParent parent = getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    @Override
    public void destroy() {
        if (destroyed) return;
        destroyed = true;
        setLifecycleOwner(null);
        super.destroy();
    }
}
