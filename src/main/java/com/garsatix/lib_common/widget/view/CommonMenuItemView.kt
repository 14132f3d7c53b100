/*
 * Builds one menu row by inflating its layout into this ConstraintLayout and filling a title text,
 * an info text, a divider and an arrow from XML attributes. The constructor reads the attributes
 * once and pushes them into the bound views, and the two setters change the texts later. On detach
 * the binding is dropped, and on the next attach it is rebuilt from the children already inside
 * the view, so the setters only take effect while it is set.
 */
package com.garsatix.lib_common.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.garsatix.lib_common.R
import com.garsatix.lib_common.databinding.LayoutCommonMenuItemBinding

/**
 * 组合控件：通用的列表菜单 Item 页面布局
 */
class CommonMenuItemView : ConstraintLayout {
    /**
     * Non-null from construction until the first detach; every method reaches the child views only
     * through it.
     */
    private var binding: LayoutCommonMenuItemBinding? = null
    private var mIsShowLine = false
    private var mIsShowArrow = false
    private var mItemContent: String? = null
    private var mItemInfo: String? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        binding = LayoutCommonMenuItemBinding.inflate(LayoutInflater.from(context), this)
        mIsShowLine = true
        mIsShowArrow = true
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.CommonMenuItemView)
        mItemContent =
            array.getString(R.styleable.CommonMenuItemView_itemContent)
        mItemInfo = array.getString(R.styleable.CommonMenuItemView_itemInfo)
        // Both flags default to true, so a row declared without isShowLine or isShowArrow shows
        // its divider and arrow.
        mIsShowLine = array.getBoolean(R.styleable.CommonMenuItemView_isShowLine, true)
        mIsShowArrow = array.getBoolean(R.styleable.CommonMenuItemView_isShowArrow, true)
        array.recycle()

        minimumHeight = resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_54) //54
        // A missing text attribute is null, which leaves the text view empty; GONE also takes the
        // divider and arrow out of layout.
        binding?.apply {
            mTvContent.text = mItemContent
            mTvInfo.text = mItemInfo
            if (mIsShowLine) {
                mLine.visibility = VISIBLE
            } else {
                mLine.visibility = GONE
            }
            if (mIsShowArrow) {
                mIvArrow.visibility = VISIBLE
            } else {
                mIvArrow.visibility = GONE
            }

        }
    }

    /**
     * 设置提示信息
     *
     * @param info 提示内容
     */
    fun setItemInfo(info: String) {
        // While detached the binding is null, so this does nothing and the text is not kept for a
        // later attach.
        binding?.apply {
            mTvInfo.text = info
        }
    }

    /**
     * 设置标题
     *
     * @param info 标题
     */
    fun setItemContent(info: String) {
        binding?.apply {
            mTvContent.text = info
        }
    }

    /**
     * 释放 binding 防止内存泄漏
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only runs after a detach has cleared binding, binding the children already in this view.
        if (binding == null) {
            binding = LayoutCommonMenuItemBinding.bind(this)
        }
    }

}
