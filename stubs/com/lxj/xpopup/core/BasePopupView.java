// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: the base of every popup.
// The popup is a full-window layer (shadow, touch-outside handling) holding its content, shown
// in a plain android.app.Dialog; the subclasses decide the content and where it sits.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.util.KeyboardUtils;

public abstract class BasePopupView extends FrameLayout implements LifecycleOwner {

    static final int SHADOW_COLOR = 0x7F000000;

    /** Options from XPopup.Builder; defaults when the popup is shown without one. */
    public PopupInfo popupInfo = new PopupInfo();

    /** The Dialog the popup shows in; made with the popup's views, before onCreate. */
    protected Dialog dialog;

    /** The impl (or inner) layout's view, as inflated. */
    protected View contentView;

    /** Whether the popup was moved up for a soft keyboard; no keyboard moves it here. */
    protected boolean hasMoveUp;

    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private View popupContent;
    private boolean created;
    private boolean showing;
    /** Shown but not made yet: the first show() makes the content on the main thread's next turn. */
    private boolean pending;
    private LifecycleOwner host;
    private final LifecycleEventObserver hostObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
            destroy();
        }
    };

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    /** The whole layout of a popup that extends BasePopupView directly. */
    protected int getInnerLayoutId() {
        return 0;
    }

    /** The layout of a centre, bottom, attached or full-screen popup's content. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Content width limit in px; 0 = none. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Content height limit in px; 0 = none. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Fixed content width in px; 0 = as the layout says. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Fixed content height in px; 0 = as the layout says. */
    protected int getPopupHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void beforeShow() {
    }

    protected void onShow() {
    }

    protected void doAfterShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    public void onDestroy() {
    }

    /** The view the impl (or inner) layout was inflated to. */
    public View getPopupImplView() {
        return contentView;
    }

    /** The view that holds the popup's content inside the full-window layer. */
    public View getPopupContentView() {
        return popupContent;
    }

    /** The window the popup shows in, or the host activity's before it is shown. */
    public Window getHostWindow() {
        if (dialog != null) {
            return dialog.getWindow();
        }
        Activity activity = findActivity(getContext());
        return activity == null ? null : activity.getWindow();
    }

    public boolean isShow() {
        return showing || pending;
    }

    /** True once the content is made (onCreate has run) and until it is destroyed. */
    public boolean isCreated() {
        return created;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** Makes the content: for a direct subclass, its inner layout. */
    protected View createContentView() {
        View inner = LayoutInflater.from(getContext()).inflate(getInnerLayoutId(), this, false);
        contentView = inner;
        return inner;
    }

    /** Makes the impl view inside a subclass's container and adds it there. */
    protected View createImplView(ViewGroup container) {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
    }

    /** Where the content sits in the full-window layer. */
    protected FrameLayout.LayoutParams contentParams(View content) {
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        if (lp instanceof FrameLayout.LayoutParams) {
            return (FrameLayout.LayoutParams) lp;
        }
        return lp == null ? new FrameLayout.LayoutParams(-1, -1) : new FrameLayout.LayoutParams(lp);
    }

    /** Used by the subclasses' containers: inflates the impl view and puts it in the container. */
    protected final void fillContainer(ViewGroup container) {
        contentView = createImplView(container);
        container.addView(contentView);
    }

    /** Colour of the layer behind the content. */
    protected int layerColor() {
        return Boolean.FALSE.equals(popupInfo.hasShadowBg) ? Color.TRANSPARENT : SHADOW_COLOR;
    }

    private void create() {
        removeAllViews();
        if (lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        popupContent = createContentView();
        addView(popupContent, contentParams(popupContent));
        ViewTreeLifecycleOwner.set(this, this);
        dialog = createDialog();
        created = true;
        Activity activity = findActivity(getContext());
        if (activity instanceof LifecycleOwner) {
            host = (LifecycleOwner) activity;
            host.getLifecycle().addObserver(hostObserver);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        onCreate();
        if (popupInfo.callback != null) {
            popupInfo.callback.onCreated(this);
        }
    }

    public BasePopupView show() {
        if (showing || pending) {
            return this;
        }
        if (!created) {
            // As the library does, the content is made after show() returns, so a caller may
            // still hand the popup its data right after show().
            pending = true;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (pending) {
                    pending = false;
                    create();
                    display();
                }
            });
            return this;
        }
        display();
        return this;
    }

    private void display() {
        if (popupInfo.callback != null) {
            popupInfo.callback.beforeShow(this);
        }
        beforeShow();
        setBackgroundColor(layerColor());
        dialog.setCancelable(!Boolean.FALSE.equals(popupInfo.dismissOnBackPressed));
        dialog.show();
        showing = true;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        animateIn();
        onShow();
        if (popupInfo.callback != null) {
            popupInfo.callback.onShow(this);
        }
        doAfterShow();
    }

    public void dismiss() {
        if (pending) {
            pending = false;
            return;
        }
        if (!showing) {
            return;
        }
        showing = false;
        if (popupInfo.callback != null) {
            popupInfo.callback.beforeDismiss(this);
        }
        beforeDismiss();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (popupInfo.callback != null) {
            popupInfo.callback.onDismiss(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            destroy();
        }
    }

    /** Closes the soft keyboard if it is up, and dismisses. */
    public void smartDismiss() {
        KeyboardUtils.hideSoftInput(this);
        dismiss();
    }

    private void destroy() {
        if (!created) {
            return;
        }
        created = false;
        if (host != null) {
            host.getLifecycle().removeObserver(hostObserver);
            host = null;
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
        if (dialog != null) {
            dialog.setOnCancelListener(null);
            dialog = null;
        }
        removeAllViews();
        contentView = null;
        popupContent = null;
    }

    /** A full-window, see-through Dialog holding the popup layer. */
    private Dialog createDialog() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        Dialog d = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        d.setContentView(this, new ViewGroup.LayoutParams(-1, -1));
        d.setCanceledOnTouchOutside(false);
        d.setOnCancelListener(di -> dismiss());
        Window window = d.getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        return d;
    }

    private void animateIn() {
        PopupAnimation animation = popupInfo.popupAnimation;
        View c = popupContent;
        if (animation == null || c == null) {
            return;
        }
        DisplayMetrics dm = getResources().getDisplayMetrics();
        switch (animation) {
            case ScaleAlphaFromCenter:
                c.setScaleX(0.85f);
                c.setScaleY(0.85f);
                c.setAlpha(0f);
                c.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(200).start();
                break;
            case TranslateAlphaFromRight:
                c.setTranslationX(dm.widthPixels);
                c.setAlpha(0f);
                c.animate().translationX(0f).alpha(1f).setDuration(250).start();
                break;
            case TranslateFromTop:
                c.setTranslationY(-dm.heightPixels);
                c.animate().translationY(0f).setDuration(250).start();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && showing
                && !Boolean.FALSE.equals(popupInfo.dismissOnTouchOutside)
                && !insideContent(event.getX(), event.getY())) {
            dismiss();
        }
        return true;
    }

    private boolean insideContent(float x, float y) {
        View c = popupContent;
        return c != null && x >= c.getLeft() && x < c.getRight() && y >= c.getTop() && y < c.getBottom();
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
