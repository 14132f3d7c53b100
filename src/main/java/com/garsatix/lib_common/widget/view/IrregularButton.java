/*
 * Draws a button as two filled shapes split by a slanted edge: a left quadrilateral whose top and
 * bottom edges can differ in width, and the rest of the view on the right. Each shape carries its
 * own text. Text, selection flag and the two edge widths come from XML attributes, and the text
 * setters re-measure and redraw. onMeasure sizes the view from the text widths. onDraw rebuilds
 * both paths every frame from the current size, deriving the edge widths from the left text when
 * the attributes are 0.
 */
package com.garsatix.lib_common.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.garsatix.lib_common.R;

/**
 * A two-part button: a slanted left part (e.g. the countdown and what is left) and a right part
 * (e.g. "抢"), split by a diagonal edge. isLeftSelect picks which part is drawn highlighted.
 */
public class IrregularButton extends View {
    private final Paint leftPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rightPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final Rect bounds = new Rect();
    /**
     * Texts are never null, because the constructor and setters turn null into an empty string, so
     * measureText and drawText always get a value.
     */
    private String leftText = "";
    private String rightText = "";
    private boolean leftSelect;
    /**
     * Width in pixels of the left part's top and bottom edges; 0 means derive it from the left
     * text in onDraw.
     */
    private float topLeftWidth;
    private float bottomLeftWidth;

    public IrregularButton(Context context) {
        this(context, null);
    }

    public IrregularButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IrregularButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IrregularButton);
        String l = a.getString(R.styleable.IrregularButton_leftText);
        String r = a.getString(R.styleable.IrregularButton_rightText);
        leftText = l == null ? "" : l;
        rightText = r == null ? "" : r;
        leftSelect = a.getBoolean(R.styleable.IrregularButton_isLeftSelect, false);
        topLeftWidth = a.getDimension(R.styleable.IrregularButton_topLeftWidth, 0f);
        bottomLeftWidth = a.getDimension(R.styleable.IrregularButton_bottomLeftWidth, 0f);
        textPaint.setTextSize(a.getDimension(R.styleable.IrregularButton_buttonTextSize, 12 * density));
        a.recycle();
        leftPaint.setColor(0xFF3A3A4A);
        rightPaint.setColor(0xFFFF5A5A);
        textPaint.setColor(0xFFFFFFFF);
    }

    public String getLeftText() {
        return leftText;
    }

    public void setLeftText(String text) {
        leftText = text == null ? "" : text;
        // The measured width depends on both texts, so a text change needs a new layout as well as
        // a redraw.
        requestLayout();
        invalidate();
    }

    public String getRightText() {
        return rightText;
    }

    public void setRightText(String text) {
        rightText = text == null ? "" : text;
        requestLayout();
        invalidate();
    }

    public void setLeftSelect(boolean select) {
        // Only the left part's alpha depends on this, so a redraw without a new layout is enough.
        leftSelect = select;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The text size doubles as the padding unit. Example: 12 px text with 60 px left and 20 px
        // right text gives 60 + 20 + 48 = 128 px wide and 26 px high (12 * 2.2 truncated).
        float pad = textPaint.getTextSize();
        int w = (int) (textPaint.measureText(leftText) + textPaint.measureText(rightText) + pad * 4);
        int h = (int) (textPaint.getTextSize() * 2.2f);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth(), h = getHeight(), pad = textPaint.getTextSize();
        // Example with 12 px text and 60 px left text: leftTop = 60 + 30 = 90 and leftBottom = 78,
        // so the divider slants 12 px inward from top to bottom.
        float leftTop = topLeftWidth > 0 ? topLeftWidth : textPaint.measureText(leftText) + pad * 2.5f;
        float leftBottom = bottomLeftWidth > 0 ? bottomLeftWidth : leftTop - pad;
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(leftTop, 0);
        path.lineTo(leftBottom, h);
        path.lineTo(0, h);
        path.close();
        // Only the left shape changes with selection: it is fully opaque when selected and
        // slightly see-through otherwise, while the right shape is always opaque.
        leftPaint.setAlpha(leftSelect ? 255 : 200);
        canvas.drawPath(path, leftPaint);
        path.reset();
        path.moveTo(leftTop, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h);
        path.lineTo(leftBottom, h);
        path.close();
        canvas.drawPath(path, rightPaint);
        // The height of one CJK glyph, not of the actual texts, sets the shared baseline, so both
        // texts sit at the same vertically centred height.
        textPaint.getTextBounds("剩", 0, 1, bounds);
        float baseline = h / 2f + bounds.height() / 2f;
        canvas.drawText(leftText, pad, baseline, textPaint);
        // Centres the right text between the top of the divider and the right edge, then nudges it
        // a quarter of the padding to the right.
        canvas.drawText(rightText, (leftTop + w) / 2f - textPaint.measureText(rightText) / 2f + pad / 4f, baseline, textPaint);
    }
}
