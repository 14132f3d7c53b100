// Stand-in for XPopup (com.lxj.xpopup), not served by any registry: a frame drawn as a rounded
// bubble with a small arrow ("look") on its top or bottom edge; its padding leaves room for the
// arrow and the shadow, so the child sits inside the bubble.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {

    /**
     * The arrow can sit only on the top or bottom edge here; XPopup's BubbleLayout also offers
     * LEFT and RIGHT.
     */
    public enum Look {
        TOP,
        BOTTOM
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private final int basePaddingLeft;
    private final int basePaddingTop;
    private final int basePaddingRight;
    private final int basePaddingBottom;

    private Look look = Look.TOP;
    private int bubbleColor = Color.WHITE;
    private int bubbleRadius;
    private int lookWidth;
    private int lookLength;
    private int lookPosition;
    private boolean lookPositionCenter;
    private int shadowColor = Color.TRANSPARENT;
    private int shadowRadius;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        bubbleRadius = (int) (8 * density);
        lookWidth = (int) (12 * density);
        lookLength = (int) (6 * density);
        basePaddingLeft = getPaddingLeft();
        basePaddingTop = getPaddingTop();
        basePaddingRight = getPaddingRight();
        basePaddingBottom = getPaddingBottom();
        updatePadding();
    }

    public int getBubbleColor() {
        return bubbleColor;
    }

    public void setBubbleColor(int color) {
        bubbleColor = color;
        invalidate();
    }

    public void setBubbleRadius(int radius) {
        bubbleRadius = radius;
        invalidate();
    }

    public void setLook(Look look) {
        this.look = look;
        updatePadding();
    }

    public int getLookWidth() {
        return lookWidth;
    }

    public void setLookWidth(int width) {
        lookWidth = width;
        invalidate();
    }

    public int getLookLength() {
        return lookLength;
    }

    public void setLookLength(int length) {
        lookLength = length;
        updatePadding();
    }

    /** Distance in px from the bubble's left edge to the arrow's left edge. */
    public int getLookPosition() {
        return lookPosition;
    }

    public void setLookPosition(int position) {
        lookPosition = position;
        lookPositionCenter = false;
        invalidate();
    }

    /** Puts the arrow in the middle of the edge, whatever the width. */
    public void setLookPositionCenter(boolean center) {
        lookPositionCenter = center;
        invalidate();
    }

    public void setShadowColor(int color) {
        shadowColor = color;
        updateShadow();
    }

    public void setShadowRadius(int radius) {
        shadowRadius = radius;
        updateShadow();
        updatePadding();
    }

    private void updateShadow() {
        // A blurred shadow layer is drawn only in software.
        if (shadowRadius > 0 && shadowColor != Color.TRANSPARENT) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            paint.setShadowLayer(shadowRadius, 0, 0, shadowColor);
        } else {
            paint.clearShadowLayer();
        }
        invalidate();
    }

    private void updatePadding() {
        int top = basePaddingTop + shadowRadius + (look == Look.TOP ? lookLength : 0);
        int bottom = basePaddingBottom + shadowRadius + (look == Look.BOTTOM ? lookLength : 0);
        int left = basePaddingLeft + shadowRadius;
        int right = basePaddingRight + shadowRadius;
        if (top != getPaddingTop() || bottom != getPaddingBottom()
                || left != getPaddingLeft() || right != getPaddingRight()) {
            setPadding(left, top, right, bottom);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        float s = shadowRadius;
        rect.set(s, s + (look == Look.TOP ? lookLength : 0),
                w - s, h - s - (look == Look.BOTTOM ? lookLength : 0));
        path.reset();
        path.addRoundRect(rect, bubbleRadius, bubbleRadius, Path.Direction.CW);
        if (lookWidth > 0 && lookLength > 0) {
            float start = lookPositionCenter ? (w - lookWidth) / 2f : lookPosition;
            start = Math.max(rect.left, Math.min(start, rect.right - lookWidth));
            if (look == Look.TOP) {
                path.moveTo(start, rect.top);
                path.lineTo(start + lookWidth / 2f, rect.top - lookLength);
                path.lineTo(start + lookWidth, rect.top);
            } else {
                path.moveTo(start, rect.bottom);
                path.lineTo(start + lookWidth / 2f, rect.bottom + lookLength);
                path.lineTo(start + lookWidth, rect.bottom);
            }
            path.close();
        }
        paint.setColor(bubbleColor);
        canvas.drawPath(path, paint);
    }
}
