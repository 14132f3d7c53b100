package com.garsatix.lib_common.widget.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 简单的容器布局：子 View 按 FrameLayout 的规则叠放，作为组合控件的基类
 */
open class SimpleLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
