/*
 * Shows a centered popup that collects a name and an ID number and submits them for real-name
 * certification. Both fields report to the same text watcher, which enables the submit button only
 * while neither is empty. On submit, mType chooses the endpoint and the request runs in a
 * coroutine tied to the content view. After a successful response, the dialog sets the global
 * certification flag, shows the returned message, passes the entered values to the callback and
 * closes.
 */
package com.garsatix.lib_common.dialog

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.garsatix.lib_common.R
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.databinding.DialogRealNameBinding
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.util.KeyboardUtils

class RealNameDialog constructor(mContext: Context) : CenterPopupView(mContext),
    TextWatcher {
    private lateinit var binding: DialogRealNameBinding
    private var callback: RealNameAuthCall? = null
    fun setCallback(callback: RealNameAuthCall?) { this.callback = callback }
    /**
     * The default 0 equals TYPE_SET. It is read only when submitting, so it can be set any time
     * before the user taps submit.
     */
    private var mType = 0
    fun setMType(type: Int) { mType = type }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_real_name
    }

    override fun onCreate() {
        super.onCreate()
        // Must be assigned before the text listeners are attached, because afterTextChanged reads
        // binding.
        binding = DialogRealNameBinding.bind(popupImplView)
        binding.mTvAuth.singleClick {
            KeyboardUtils.hideSoftInput(it)
            realNameAuth()
        }
        binding.mTvSkip.singleClick {
            dismiss()
        }
        binding.mEtName.addTextChangedListener(this)
        binding.mEtIDNo.addTextChangedListener(this)
    }

    private fun realNameAuth() {
        // Changing an existing certification uses a different endpoint than the first one
        val path = when (mType) {
            TYPE_SET -> "/yxh/auth/certification"
            TYPE_CHANGE -> "/yxh/mine/user/updateCertification"
            else -> "/yxh/auth/certification"
        }
        // If await throws, the following lines never run, so a failed request leaves the flag
        // unchanged, calls no callback and keeps the dialog open.
        contentView.scopeNetLife {
            val bean = Post<OnlyOneParamBean<String>>(path) {
                json(
                    mapOf(
                        "idNum" to binding.mEtIDNo.text.toString(),
                        "name" to binding.mEtName.text.toString()
                    )
                )
            }.await()
            // Set before the null check, so a null response still marks the user as certified.
            UserInfo.realNameAuth = true
            if (null != bean) {
                ToastUtils.showShort(bean.key)
            }
            // The fields are read again after the request, so the callback receives whatever text
            // they hold at that moment.
            callback?.onSuccess(binding.mEtName.text.toString(), binding.mEtIDNo.text.toString())
            dismiss()
        }
    }

    override fun getPopupWidth(): Int {
        return context.resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_255)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // For example, name "A" with an empty ID field makes isEmpty true for the ID, so the
        // button is disabled.
        binding.mTvAuth.isEnabled =
            !(TextUtils.isEmpty(binding.mEtName.text) || TextUtils.isEmpty(binding.mEtIDNo.text))
    }

    interface RealNameAuthCall {
        fun onSuccess(name: String, idNo: String)
    }

    companion object {
        const val TYPE_SET = 0

        const val TYPE_CHANGE = 1
    }
}
