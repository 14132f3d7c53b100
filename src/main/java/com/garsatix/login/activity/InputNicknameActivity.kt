/*
 * Collects a nickname and sends it, along with the gender and avatar from the launching intent, to
 * LoginViewModel.updateUserInfo. When updateUserResult emits, it sets the push alias, marks the
 * user logged in, opens the join-store route and asks AppManager to finish the gender and avatar
 * screens before finishing itself. The enter button is enabled only while the nickname field has
 * text, and netLifeLD drives the loading dialog.
 */
package com.garsatix.login.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.garsatix.lib_base.AppManager
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.login.databinding.ActivityInputNicknameBinding
import com.garsatix.login.vm.LoginViewModel
import com.orhanobut.logger.Logger
import com.umeng.message.PushAgent

class InputNicknameActivity : BaseViewBindingActivity<ActivityInputNicknameBinding>(), TextWatcher {

    private val viewModel: LoginViewModel by viewModels()

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityInputNicknameBinding =
        { inflater, _ ->
            fullScreenWhiteNavFontBlack()
            ActivityInputNicknameBinding.inflate(inflater)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()

        viewModel.netLifeLD.observe(this) {
            if (it) {
                // A true value shows a dialog the user can dismiss by touch, and false hides it.
                showLoadingDialog(canTouchDismiss = true)
            } else {
                dismissLoadingDialog()
            }
        }

        // The emitted value is never read, so any emission is handled as a successful update.
        viewModel.updateUserResult.observe(this) {
            PushAgent.getInstance(this).setAlias(UserInfo.userId, "app") { success, message ->
                Logger.i("alias注册成功：$success message:$message")
            }
            UserInfo.login = true
            ARouter.getInstance().build("/main/joinStore").navigation()
            AppManager.getAppManager().finishActivity(ChooseGenderActivity::class.java)
            AppManager.getAppManager().finishActivity(UploadAvatarActivity::class.java)
            finish()
        }
    }

    private fun initView() {
        binding.mIvBack.singleClick {
            finish()
        }
        binding.mEtNickname.addTextChangedListener(this)
        binding.mTvEnterApp.singleClick {
            val intent = intent
            // If the extras are missing, gender falls back to 0 and avatar to an empty string.
            viewModel.updateUserInfo(
                intent.getIntExtra("gender", 0),
                intent.getStringExtra("avatar") ?: "",
                binding.mEtNickname.text.toString()
            )
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // Null or empty text disables the button, so an empty nickname cannot be submitted.
        binding.mTvEnterApp.isEnabled = !TextUtils.isEmpty(s)
    }
}
