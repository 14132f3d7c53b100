/*
 * Shows or hides an empty-state image and hint text that are inflated into this ConstraintLayout
 * when the view is created. The constructor only reads the hint text and colour from XML.
 * showEmpty applies them each time it makes the two views visible, and hideEmpty removes both from
 * layout.
 */
package com.garsatix.lib_common.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garsatix.lib_common.R
import com.garsatix.lib_common.databinding.LayoutCommonEmptyBinding

/**
 * 组合控件：通用空页面布局
 */
class ContentEmptyView : ConstraintLayout {
    /**
     * The binding is never cleared, so both methods work whether or not the view is attached.
     */
    private val binding: LayoutCommonEmptyBinding =
        LayoutCommonEmptyBinding.inflate(LayoutInflater.from(context), this)
    private var mEmptyHintText: String? = null
    private var mEmptyHintTextColor: Int? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.ContentEmptyView)
        mEmptyHintText = array.getString(R.styleable.ContentEmptyView_emptyHintText)
        // With a default colour supplied, getColor always returns a value, so the let in showEmpty
        // always sets the colour.
        mEmptyHintTextColor = array.getColor(
            R.styleable.ContentEmptyView_emptyHintTextColor,
            ContextCompat.getColor(context, R.color.common_text_secondary)
        )
        array.recycle()
    }

    /**
     * 展示空布局
     */
    fun showEmpty() {
        binding.apply {
            mIvContentEmpty.visibility = VISIBLE
            mTvContentEmpty.apply {
                visibility = VISIBLE
                // A missing emptyHintText falls back to common_list_is_empty.
                text = mEmptyHintText ?: context.getString(R.string.common_list_is_empty)
                mEmptyHintTextColor?.let { setTextColor(it) }
            }
        }
    }

    /**
     * 不展示空布局
     */
    fun hideEmpty() {
        binding.apply {
            mIvContentEmpty.visibility = GONE
            mTvContentEmpty.visibility = GONE
        }
    }
}
