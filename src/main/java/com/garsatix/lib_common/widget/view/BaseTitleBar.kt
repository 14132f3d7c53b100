/*
 * Builds a title bar by inflating a binding layout into this RelativeLayout and filling it from
 * XML attributes read once at construction. The init block obtains the TypedArray, hands it to
 * initView and then recycles it, so every read must finish inside initView. Clicks on the left and
 * right areas are forwarded to the lambdas held in the two callback fields.
 */
package com.garsatix.lib_common.widget.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.garsatix.lib_common.R
import com.garsatix.lib_common.databinding.CommonTitlebarBinding
import com.orhanobut.logger.Logger

class BaseTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defstyleAttr: Int = 0
) :
    RelativeLayout(context, attrs, defstyleAttr) {
    /**
     * These values are loaded from XML in initView and copied into the views there, so assigning
     * them afterwards does not change what is shown.
     */
    var titleName = ""
    var titleNameColor = 0
    var isLeftVisibi = true
    var rightIcon = 0
    var rightText = ""
    var isViewBottomShow = true

    lateinit var viewBinding: CommonTitlebarBinding
    /**
     * This has no default and must be assigned, for example through setTitleBarLeftClickListener,
     * before the left area is clicked, or invoking it throws UninitializedPropertyAccessException.
     */
    lateinit var titleBarLeftClick: () -> Unit
    /**
     * This is set by assigning the property directly, and the right click handler checks
     * isInitialized, so leaving it unset makes that click do nothing.
     */
    lateinit var titleBarRightClick: () -> Unit

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseTitleBar)
        initView(typedArray)
        typedArray.recycle()
    }

    fun setTitleBarLeftClickListener(titleBarClick: () -> Unit) {
        titleBarLeftClick = titleBarClick
    }

    fun initView(typedArray: TypedArray) {
        // Passing true for attachToRoot adds the inflated layout as children of this bar.
        viewBinding = CommonTitlebarBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
        viewBinding.apply {
            titleName =
                typedArray.getString(
                    R.styleable.BaseTitleBar_tb_titleName
                ) ?: ""
            titleNameColor =
                typedArray.getColor(
                    R.styleable.BaseTitleBar_tb_titleNameColor,
                    resources.getColor(R.color.color_181818)
                )
            isLeftVisibi =
                typedArray.getBoolean(
                    R.styleable.BaseTitleBar_tb_isLeftVisibi,
                    true
                )
            rightIcon =
                typedArray.getResourceId(
                    R.styleable.BaseTitleBar_tb_rightIcon,
                    0
                )
            rightText =
                typedArray.getString(
                    R.styleable.BaseTitleBar_tb_rightText
                ) ?: ""
            // A missing attribute gives false here, so the bottom line stays hidden unless the XML
            // turns it on.
            isViewBottomShow =
                typedArray.getBoolean(
                    R.styleable.BaseTitleBar_tb_isViewBottomShow,
                    false
                )
            Logger.i("titlename:$titleName")
            tvContent.text = titleName
            tvContent.setTextColor(titleNameColor)
            ivLeft.visibility = if (isLeftVisibi) View.VISIBLE else View.GONE
            // Resource id 0 means no icon was given, so the image from the layout is kept.
            if (rightIcon != 0) {
                ivRight.setImageResource(rightIcon)
            }
            tvRight.text = rightText
            viewBottom.visibility = if (isViewBottomShow) View.VISIBLE else View.GONE
            rlLeft.setOnClickListener {
                titleBarLeftClick.invoke()
            }
            rlRight.setOnClickListener {
                // The right callback is optional
                if (::titleBarRightClick.isInitialized) {
                    titleBarRightClick.invoke()
                }
            }
        }
    }
}
