// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: an attached popup whose
// content sits in a bubble (BubbleLayout) with an arrow pointing at the view.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.widget.BubbleLayout;

public class BubbleAttachPopupView extends AttachPopupView {

    /** The bubble; the impl layout is its only child. */
    protected BubbleLayout bubbleContainer;

    private Integer bubbleColor;
    private Integer bubbleRadius;
    private Integer arrowWidth;
    private Integer arrowHeight;
    private Integer shadowColor;
    private Integer shadowSize;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubbleColor = color;
        applyBubble();
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        bubbleRadius = radius;
        applyBubble();
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        arrowWidth = width;
        applyBubble();
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        arrowHeight = height;
        applyBubble();
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowColor(int color) {
        shadowColor = color;
        applyBubble();
        return this;
    }

    public BubbleAttachPopupView setBubbleShadowSize(int size) {
        shadowSize = size;
        applyBubble();
        return this;
    }

    @Override
    protected View createContentView() {
        bubbleContainer = new BubbleLayout(getContext());
        applyBubble();
        fillContainer(bubbleContainer);
        FrameLayout frame = new PopupContainer(getContext(), this);
        frame.addView(bubbleContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return frame;
    }

    @Override
    protected void onPlaced(boolean above, int anchorCenterX) {
        BubbleLayout bubble = bubbleContainer;
        if (bubble == null) {
            return;
        }
        bubble.setLook(above ? BubbleLayout.Look.BOTTOM : BubbleLayout.Look.TOP);
        bubble.setLookPosition(anchorCenterX - bubble.getLookWidth() / 2);
    }

    private void applyBubble() {
        BubbleLayout bubble = bubbleContainer;
        if (bubble == null) {
            return;
        }
        if (bubbleColor != null) bubble.setBubbleColor(bubbleColor);
        if (bubbleRadius != null) bubble.setBubbleRadius(bubbleRadius);
        if (arrowWidth != null) bubble.setLookWidth(arrowWidth);
        if (arrowHeight != null) bubble.setLookLength(arrowHeight);
        if (shadowColor != null) bubble.setShadowColor(shadowColor);
        if (shadowSize != null) bubble.setShadowRadius(shadowSize);
    }
}
