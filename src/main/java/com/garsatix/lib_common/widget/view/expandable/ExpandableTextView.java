/*
 * Folds a text view to a line limit and unfolds it on tap. The constructor reads three styled
 * attributes: a line limit that defaults to 4, and expand and contract flags that both default to
 * true. It then sets an end ellipsis, applies the starting contracted state and installs a click
 * listener that moves between the two states. setStatus records the state and calls apply, which
 * turns it into a max-lines value, so state and display stay in step.
 */
package com.garsatix.lib_common.widget.view.expandable;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.garsatix.lib_common.R;

/**
 * A text that shows at most ep_max_line lines (ending in "…") while contracted; a tap expands it
 * to the whole text and, when ep_need_contract is set, a further tap contracts it again.
 */
public class ExpandableTextView extends AppCompatTextView implements ExpandableStatusFix {
    private int maxLine;
    private boolean needExpand;
    private boolean needContract;
    private StatusType status = StatusType.STATUS_CONTRACT;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attrs null (the one- and two-argument constructors), the TypedArray yields the
        // defaults given below.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        maxLine = a.getInt(R.styleable.ExpandableTextView_ep_max_line, 4);
        needExpand = a.getBoolean(R.styleable.ExpandableTextView_ep_need_expand, true);
        needContract = a.getBoolean(R.styleable.ExpandableTextView_ep_need_contract, true);
        a.recycle();
        // When maxLines cuts the text, the last shown line ends in "…".
        setEllipsize(TextUtils.TruncateAt.END);
        apply();
        // Each direction is gated by its own flag; with needContract false, an expanded text stays
        // expanded on every later tap.
        setOnClickListener(v -> {
            if (status == StatusType.STATUS_CONTRACT && needExpand) {
                setStatus(StatusType.STATUS_EXPAND);
            } else if (status == StatusType.STATUS_EXPAND && needContract) {
                setStatus(StatusType.STATUS_CONTRACT);
            }
        });
    }

    private void apply() {
        // Integer.MAX_VALUE lifts the limit, so every line shows.
        setMaxLines(status == StatusType.STATUS_CONTRACT ? maxLine : Integer.MAX_VALUE);
    }

    @Override
    public void setStatus(StatusType statusType) {
        // Calls from outside take effect at once and skip the needExpand and needContract checks
        // the click listener makes.
        status = statusType;
        apply();
    }

    @Override
    public StatusType getStatus() {
        return status;
    }
}
