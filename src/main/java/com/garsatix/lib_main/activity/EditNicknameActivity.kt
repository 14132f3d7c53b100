/*
 * Edits one name field for one of three targets, chosen by the "type" intent extra. A type of 3
 * edits a shop name, 2 a DM nickname, and any other value (1 by default) a player nickname. The
 * starting text comes from the "name" extra. The activity acts as its own TextWatcher and updates
 * the character counter on every change. On confirm it rejects empty input and calls the matching
 * view model update. The results arrive through LiveData, which toggles a loading dialog and
 * closes the screen.
 */
package com.garsatix.lib_main.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.R
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_main.databinding.ActivityEditNicknameBinding
import com.garsatix.lib_main.vm.MyViewModel

class EditNicknameActivity : BaseViewBindingActivity<ActivityEditNicknameBinding>(),
    TextWatcher {
    private val viewModel by viewModels<MyViewModel>()
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityEditNicknameBinding
        = { p1, _ ->
            ActivityEditNicknameBinding.inflate(p1)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.netLifeLD.observe(this) {
            // When the flag is true the loading dialog is shown, and when it is false the dialog
            // is dismissed.
            if (it) showLoadingDialog()
            else dismissLoadingDialog()
        }
        viewModel.updateUserResult.observe(this) {
            // Only true closes the screen, so on false the user stays and can try again.
            if (it) finish()
        }
        viewModel.updateStoreResult.observe(this) {
            // A store with an empty name closes the screen without setResult, so the caller gets
            // RESULT_CANCELED. Otherwise the new name goes back with RESULT_OK.
            if (TextUtils.isEmpty(it.name)) finish()
            else {
                val intent = Intent()
                intent.putExtra("name", it.name)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
        // If the extra is missing the text is empty, and the counter starts at 0.
        val nick = intent?.getStringExtra("name") ?: ""
        binding.mEtNickname.setText(nick)
        // Without the extra, type is 1. Every value except 3 uses the nickname title and counter,
        // so types 1 and 2 look the same.
        val type: Int? = intent?.getIntExtra("type", 1)
        if (type != 3) {
            binding.mCommonTitleView.setTitleContent("昵称")
            // For example, a starting name "abc" fills the nickname count format with 3.
            binding.mTvInputCount.text = getString(R.string.common_nickname_input_count, nick.length)
        } else {
            binding.mCommonTitleView.setTitleContent("小店名称")
            binding.mTvInputCount.text =
                getString(R.string.common_store_name_input_count, nick.length)

        }
        // The watcher is attached after setText, so the initial fill does not reach onTextChanged,
        // which is why the counter was set by hand above.
        binding.mEtNickname.addTextChangedListener(this)
        binding.mCommonTitleView.setCall(object : CommonTitleView.ShopTitleCall {
            override fun leftClick() {
                finish()
            }
        })
        binding.mCommonTitleView.setTitleConfirmCall(object : CommonTitleView.TitleConfirmCall {
            override fun confirm() {
                // The type is read again from the intent at confirm time, so the branch matches
                // the screen's setup.
                val type: Int? = intent?.getIntExtra("type", 1)
                when (type) {
                    2 -> {//dm
                        if (TextUtils.isEmpty(binding.mEtNickname.text.toString())) {
                            ToastUtils.showShort("请输入昵称")
                            return
                        }
                        // Only the name argument is passed, and the other two are null.
                        viewModel.updateDMUserInfo(null, binding.mEtNickname.text.toString(), null)
                    }
                    3 -> {//小店
                        if (TextUtils.isEmpty(binding.mEtNickname.text.toString())) {
                            ToastUtils.showShort("请输入小店名称")
                            return
                        }
                        viewModel.updateStoreInfo(null, binding.mEtNickname.text.toString(), null)
                    }
                    else -> {//正常
                        if (TextUtils.isEmpty(binding.mEtNickname.text.toString())) {
                            ToastUtils.showShort("请输入昵称")
                            return
                        }
                        viewModel.updatePlayerUserInfo(
                            null, binding.mEtNickname.text.toString(),
                            null
                        )
                    }
                }
            }

        })


    }

    /**
     * This is a no-op that the TextWatcher interface requires. Only onTextChanged does work.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Every keystroke picks the same format as onCreate, so the counter label stays consistent
        // with the title.
        val format = if (intent?.getIntExtra("type", 1) == 3) R.string.common_store_name_input_count
        else R.string.common_nickname_input_count
        // A null sequence counts as 0 characters.
        binding.mTvInputCount.text = getString(format, s?.length ?: 0)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
