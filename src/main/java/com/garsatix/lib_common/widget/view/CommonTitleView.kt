/*
 * Builds a top title bar by inflating its layout into this ConstraintLayout, with a back icon, a
 * title, a confirm text and an optional right icon. The binding comes from a property initializer,
 * which runs after the super constructor and before the constructor body. So the body can read the
 * styled attributes into fields and then call initView to apply them. Clicks on the three controls
 * go to three callback interfaces. The binding is cleared on detach and rebuilt on attach, and
 * setters called in between do nothing.
 */
package com.garsatix.lib_common.widget.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garsatix.lib_common.R
import com.garsatix.lib_common.databinding.LayoutCommonTitleBinding
import com.garsatix.lib_common.extend.singleClick

/**
 * 组合控件：通用的顶部标题页面布局
 */
class CommonTitleView : ConstraintLayout {

    private var binding: LayoutCommonTitleBinding? = LayoutCommonTitleBinding.inflate(LayoutInflater.from(context), this)
    private var titleContent: String? = null

    private var titleTextColor: Int? = null
    private var confirmText: String? = null
    private var confirmTextColor: Int? = null
    private var confirmTextSize: Float? = null

    private var blackIconDrawable: Drawable? = null
    private var isRightShow: Boolean = false
    /**
     * Renames the generated property setter on the JVM so it does not clash with the explicit
     * setCall below, which Java callers then see under the usual name.
     */
    @set:JvmName("assignCall")
    var call: ShopTitleCall? = null
    fun setCall(call: ShopTitleCall?) { this.call = call }
    /**
     * Same renaming as for call, leaving the name setRightCall to the explicit function.
     */
    @set:JvmName("assignRightCall")
    var rightCall: ShopTitleRightCall? = null
    fun setRightCall(rightCall: ShopTitleRightCall?) { this.rightCall = rightCall }
    var titleConfirmCall: TitleConfirmCall? = null
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val typeArray =
            context.obtainStyledAttributes(attrs, R.styleable.CommonTitleView)
        titleContent = typeArray.getString(R.styleable.CommonTitleView_titleContent)

        titleTextColor = typeArray.getColor(
            R.styleable.CommonTitleView_titleTextColor,
            ContextCompat.getColor(context, R.color.common_text_primary)
        )
        confirmText = typeArray.getString(R.styleable.CommonTitleView_confirmText)
        confirmTextColor = typeArray.getColor(
            R.styleable.CommonTitleView_confirmTextColor,
            ContextCompat.getColor(context, R.color.common_text_blue)
        )
        // getDimension returns pixels, and initView applies them with COMPLEX_UNIT_PX; the
        // one-argument setTextSize would read the number as sp and scale it a second time.
        confirmTextSize = typeArray.getDimension(
            R.styleable.CommonTitleView_confirmTextSize,
            resources.getDimension(com.garsatix.lib_base.R.dimen.sp_18)
        )


        // Falls back to icon_black_back when backIconRes is not set.
        blackIconDrawable = ContextCompat.getDrawable(
            context,
            typeArray.getResourceId(
                R.styleable.CommonTitleView_backIconRes, R.drawable.icon_black_back
            )
        )

        isRightShow =
            typeArray.getBoolean(R.styleable.CommonTitleView_rightShow, false)

        typeArray.recycle()

        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        // A background from XML or a style is kept; only a view without one gets white.
        if (background == null) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
        minimumHeight = context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_44) //44
        // Replaces any padding given to this view in XML.
        setPadding(
            context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_16),
            context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_8),
            context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_16),
            context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_8)
        ) //dp_8
        binding?.apply {

            if (isRightShow) {
                ivShare.visibility = View.VISIBLE
            } else {
                ivShare.visibility = View.GONE
            }
            // Each lambda reads its callback only when clicked, so a callback set after
            // construction still receives clicks, and a null callback makes the click do nothing.
            ivShare.singleClick {
                rightCall?.rightClick()
            }

            mIvLeft.setImageDrawable(blackIconDrawable)
            mIvLeft.singleClick {
                call?.leftClick()
            }
            mTvConfirm.singleClick {
                titleConfirmCall?.confirm()
            }
            // Null or empty attribute text clears any text the layout gave the view.
            mTvConfirm.text = if (confirmText.isNullOrEmpty()) "" else confirmText

            mTvTitle.text = if (titleContent.isNullOrEmpty()) "" else titleContent

            // getColor and getDimension always return a value once a default is supplied, so these
            // lets always run, with common_text_primary and common_text_blue as the fallback
            // colours.
            titleTextColor?.let {
                mTvTitle.setTextColor(it)
            }
            confirmTextColor?.let {
                mTvConfirm.setTextColor(it)
            }
            confirmTextSize?.let {
                mTvConfirm.setTextSize(TypedValue.COMPLEX_UNIT_PX, it)
            }
        }
    }

    /**
     * 设置标题
     *
     * @param title 标题
     */
    fun setTitleContent(title: String?) {
        // Null clears the title; while the view is detached the call is ignored.
        binding?.mTvTitle?.text = title ?: ""
    }

    /** Java-style setter that callers use for titleConfirmCall. */
    @JvmName("setTitleConfirmCallAlias") fun setTitleConfirmCall(call: TitleConfirmCall?) { titleConfirmCall = call }

    /**
     * 设置标题颜色
     *
     * @param titleColorRes
     */
    fun setTitleContentColorRes(@ColorRes titleColorRes: Int) {
        binding?.apply {
            mTvTitle?.setTextColor(ContextCompat.getColor(context, titleColorRes))
        }
    }

    /**
     * Sets the same image view as setTitleBackIconRes, here through a drawable resolved by
     * ContextCompat; whichever call runs last wins.
     */
    fun setBackIconDrawableRes(@DrawableRes backIconDrawableRes: Int) {
        binding?.apply {
            mIvLeft?.setImageDrawable(ContextCompat.getDrawable(context, backIconDrawableRes))
        }
    }

    /**
     * 设置确认按钮文案
     * @param confirmContent 文案
     */
    fun setConfirmContent(confirmContent: String?) {
        binding?.mTvConfirm?.text = confirmContent ?: ""
    }


    /**
     * 设置标题栏返回按钮图标
     *
     * @param iconRes 图标
     */
    fun setTitleBackIconRes(@DrawableRes iconRes: Int) {
        binding?.apply {
            mIvLeft.setImageResource(iconRes)
        }
    }

    /**
     * 设置右侧图片
     */
    fun setRightImage(@DrawableRes iconRes: Int) {
        binding?.apply {
            ivShare.setImageResource(iconRes)
        }
    }


    /**
     * 释放 binding 防止内存泄漏
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // onAttachedToWindow binds the views again when the view is reattached.
        binding = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // bind looks up the existing children, so texts, colours and visibility set before the
        // detach are still there.
        if (binding == null) {
            binding = LayoutCommonTitleBinding.bind(this)
        }
    }

    interface ShopTitleCall {
        fun leftClick()
    }

    interface ShopTitleRightCall {
        fun rightClick()
    }

    interface TitleConfirmCall{
        fun confirm();
    }

}
