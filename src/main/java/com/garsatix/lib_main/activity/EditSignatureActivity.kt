/*
 * Edits a one-line personal signature or shop introduction and saves it through MyViewModel. The
 * starting text comes from the "signature" extra, and the "type" extra picks the title, hint and
 * save call. The loading dialog follows netLifeLD. A true updateUserResult closes the screen.
 * updateStoreResult closes it and, when the store detail is non-empty, passes that detail back as
 * the result. The character counter is set once at startup and then refreshed as the text changes.
 */
package com.garsatix.lib_main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.R
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_main.databinding.ActivityEditSignatureBinding
import com.garsatix.lib_main.vm.MyViewModel

/**
 * The activity is its own TextWatcher, and only onTextChanged does any work, refreshing the length
 * counter.
 */
class EditSignatureActivity : BaseViewBindingActivity<ActivityEditSignatureBinding>(), TextWatcher {
    private val viewModel by viewModels<MyViewModel>()

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityEditSignatureBinding = { layoutInflater, _ ->
        ActivityEditSignatureBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.netLifeLD.observe(this) {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
        // A false result leaves the screen open with the typed text kept, so the user can confirm
        // again.
        viewModel.updateUserResult.observe(this) {
            if (it) {
                finish()
            }
        }
        // An empty detail closes the screen without calling setResult, so the caller never
        // receives RESULT_OK or a "signature" extra.
        viewModel.updateStoreResult.observe(this) {
            if (TextUtils.isEmpty(it.detail))
                finish()
            else {
                val intent = Intent()
                intent.putExtra("signature", it.detail)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        // A missing extra becomes an empty string, so the editor starts empty and the counter
        // shows 0.
        val signature = intent?.getStringExtra("signature") ?: ""
        binding.mEtContent.setText(signature)
        // Type 3 is the shop introduction and hides the example group; a missing extra defaults to
        // 1, and every other value gets the personal-signature layout.
        val type = intent?.getIntExtra("type", 1)
        if (type == 3) {
            binding.mCommonTitleView.setTitleContent("小店简介")
            binding.mEtContent.hint = "请用一句话介绍你的小店"
            binding.mGroupExample.visibility = View.GONE
        } else {
            binding.mCommonTitleView.setTitleContent("个性签名")
            binding.mEtContent.hint = "请用一句话介绍自己"
            binding.mGroupExample.visibility = View.VISIBLE
        }
        // setText ran before the watcher was attached, so the counter is filled in here by hand;
        // "hello" gives a count of 5.
        binding.mTvInputCount.text = getString(R.string.common_input_signature_count, signature.length)
        binding.mEtContent.addTextChangedListener(this)

        binding.mCommonTitleView.setCall(object : CommonTitleView.ShopTitleCall {
            override fun leftClick() {
                finish()
            }
        })
        binding.mCommonTitleView.setTitleConfirmCall(object : CommonTitleView.TitleConfirmCall {
            override fun confirm() {
                // The type is read again on each confirm. Only type 3 rejects empty text; type 2
                // and all other values submit it as it is.
                val type = intent?.getIntExtra("type", 1)
                if (type == 2) {
                    viewModel.updateDMUserInfo(null, null, binding.mEtContent.text.toString())
                } else if (type == 3) {
                    if (TextUtils.isEmpty(binding.mEtContent.text.toString())) {
                        ToastUtils.showShort("请输入小店简介")
                        return
                    }
                    viewModel.updateStoreInfo(null, null, binding.mEtContent.text.toString())
                } else {
                    viewModel.updatePlayerUserInfo(null, null, binding.mEtContent.text.toString())
                }
            }
        })
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        binding.mTvInputCount.text = getString(R.string.common_input_signature_count, s?.length ?: 0)
    }

    override fun afterTextChanged(s: Editable?) {}
}
