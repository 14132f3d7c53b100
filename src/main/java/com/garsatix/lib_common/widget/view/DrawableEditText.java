/*
 * Reads a fixed drawable width and height from XML attributes and uses them as the bounds of every
 * relative compound drawable. This applies both to drawables inflated from XML and to drawables
 * passed later through setCompoundDrawablesRelative. The constructor reads the sizes first, then
 * sends the drawables the superclass already applied back through the override so they take those
 * sizes. An unset or zero size leaves that dimension at the drawable's intrinsic size.
 */
package com.garsatix.lib_common.widget.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.garsatix.lib_common.R;

/**
 * An EditText whose compound drawables (e.g. a search glass on the left) are drawn at the size
 * given by drawableWidthEditText / drawableHeightEditText instead of their own.
 */
public class DrawableEditText extends AppCompatEditText {
    /**
     * Target width in pixels for every compound drawable, where 0 means each drawable's intrinsic
     * width; drawableHeight follows the same rule.
     */
    private int drawableWidth;
    private int drawableHeight;

    public DrawableEditText(Context context) {
        this(context, null);
    }

    public DrawableEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public DrawableEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DrawableEditText);
        drawableWidth = a.getDimensionPixelSize(R.styleable.DrawableEditText_drawableWidthEditText, 0);
        drawableHeight = a.getDimensionPixelSize(R.styleable.DrawableEditText_drawableHeightEditText, 0);
        a.recycle();
        // The superclass constructor applied any XML drawables before the sizes above were read,
        // so they are pushed through the override again to be resized.
        Drawable[] d = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(d[0], d[1], d[2], d[3]);
    }

    @Override
    public void setCompoundDrawablesRelative(@Nullable Drawable start, @Nullable Drawable top,
                                             @Nullable Drawable end, @Nullable Drawable bottom) {
        for (Drawable d : new Drawable[]{start, top, end, bottom}) {
            if (d == null) continue;
            // getIntrinsicWidth returns -1 for drawables with no intrinsic size, such as a plain
            // colour, and Math.max below turns that into a 0-wide bound.
            int w = drawableWidth > 0 ? drawableWidth : d.getIntrinsicWidth();
            int h = drawableHeight > 0 ? drawableHeight : d.getIntrinsicHeight();
            d.setBounds(0, 0, Math.max(w, 0), Math.max(h, 0));
        }
        super.setCompoundDrawablesRelative(start, top, end, bottom);
    }
}
