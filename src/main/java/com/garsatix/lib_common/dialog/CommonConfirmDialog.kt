/*
 * A centred confirm dialog with a title, content and two buttons, whose texts may arrive under
 * several alternative parameter names that are resolved once at construction. When the popup is
 * created, onCreate binds the layout and initView writes the texts, sends both buttons' clicks to
 * this object's onClick, and hides the cancel button and its divider for the single-button type.
 * Each click calls whichever confirm or cancel listener was set last. Nothing in onClick dismisses
 * the dialog, so a listener must do that if it is needed.
 */
package com.garsatix.lib_common.dialog

import android.content.Context
import android.view.View
import com.garsatix.lib_common.R
import com.garsatix.lib_common.databinding.DialogCommonConfirmBinding
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

class CommonConfirmDialog(
    context: Context,
    title: String? = null,
    content: String? = null,
    cancel: String? = null,
    confirm: String? = null,
    private val type: Int = 0,
    // Other names callers give the same texts (the first one given counts), and the content's gravity
    titleText: String? = null, hintText: String? = null, data: String? = null, text3: String? = null,
    cancelText: String? = null, cancelStr: String? = null,
    confirmText: String? = null, confirmButton: String? = null, text4: String? = null,
    private val contentTextGravity: Int? = null
) : CenterPopupView(context), View.OnClickListener {
    private val title = title ?: titleText
    /**
     * Content falls back to an empty string, so, unlike the other texts, it always replaces the
     * layout's text.
     */
    private val content = content ?: hintText ?: data ?: text3 ?: ""
    private val cancel = cancel ?: cancelText ?: cancelStr
    private val confirm = confirm ?: confirmText ?: confirmButton ?: text4


    companion object {
        /**
         * Any other type value, including the default 0, shows both buttons.
         */
        const val SINGLE_BUTTON = 1
    }

    /**
     * Assigned only in onCreate, which is why the colour methods check isCreated before touching
     * it.
     */
    private lateinit var bind: DialogCommonConfirmBinding

    //取消按钮监听
    private var onCancelListener: OnCancelListener? = null

    //确定按钮监听
    private var onConfirmListener: OnConfirmListener? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_common_confirm
    }

    override fun onCreate() {
        super.onCreate()
        bind = DialogCommonConfirmBinding.bind(contentView)
        initView(bind)
    }

    private fun initView(bind: DialogCommonConfirmBinding) {
        // A null cancel, title or confirm keeps whatever text the layout already has.
        cancel?.let {
            bind.mTvCancel.text = cancel
        }
        title?.let {
            bind.mTvTitle.text = title
        }
        confirm?.let { bind.mTvConfirm.text = it }
        bind.mTvContent.text = content
        contentTextGravity?.let { bind.mTvContent.gravity = it }

        bind.mTvConfirm.setOnClickListener(this)
        bind.mTvCancel.setOnClickListener(this)

        when (type) {
            SINGLE_BUTTON -> {
                bind.mTvCancel.visibility = View.GONE
                bind.mLineBetween.visibility = View.GONE
            }
            else -> {

            }
        }
    }

    fun changeConfirmColor(color: Int) {
        // A call made before the popup is created is silently ignored, so colours must be changed
        // after the dialog is shown.
        if (isCreated) {
            bind.mTvConfirm.setTextColor(color)
        }
    }

    fun changeCancelColor(color: Int) {
        if (isCreated) {
            bind.mTvCancel.setTextColor(color)
        }
    }

    /**
     * Each call replaces the previous listener; only one confirm listener is kept.
     */
    fun addConfirmListener(confirmListener: OnConfirmListener) {
        this.onConfirmListener = confirmListener
    }

    fun addCancelListener(cancelListener: OnCancelListener) {
        this.onCancelListener = cancelListener
    }

    override fun onClick(v: View?) {
        if (v == null) {
            return
        }
        if (v == bind.mTvCancel) {
            onCancelListener?.onCancel()
            return
        }
        if (v == bind.mTvConfirm) {
            onConfirmListener?.onConfirm()
            return
        }
    }
}
