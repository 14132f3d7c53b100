/*
 * Binds a phone number to a WeChat login. The user requests an SMS code, enters it, and the phone,
 * the code and the WeChat fields from the intent go to wechatBindPhone. When binding completes,
 * the screen routes to the first unfinished profile step, checked in the order gender, avatar,
 * nickname. If none is missing, it sets the push alias and opens the main home. A countdown timer
 * locks the send-code button after a successful send; it is built in initView, started by the
 * sendCodeResult observer and cancelled in onDestroy.
 */
package com.garsatix.login.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.util.TimeUtil
import com.garsatix.login.R
import com.garsatix.login.databinding.ActivityLoginBindPhoneBinding
import com.garsatix.login.vm.LoginViewModel
import com.orhanobut.logger.Logger
import com.umeng.message.PushAgent

class LoginBindPhoneActivity : BaseViewBindingActivity<ActivityLoginBindPhoneBinding>(), TextWatcher {

    /**
     * Null before initView runs and again after onDestroy; the ?. calls skip it in both cases.
     */
    private var countDownTimer: CountDownTimer? = null
    private val vm: LoginViewModel by viewModels()

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityLoginBindPhoneBinding = { inflater, _ ->
        fullScreenWhiteNavFontBlack()
        ActivityLoginBindPhoneBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        vm.sendCodeResult.observe(this) {
            // A false result shows nothing, and the countdown does not start.
            if (it) {
                ToastUtils.showLong("发送验证码成功")
                countDownTimer?.start()
            }
        }

        vm.wechatBindPhoneLD.observe(this) {
            // A gender of 0 counts as not chosen. For example, a user with gender set but an empty
            // userHead goes to uploadAvatar with that gender passed along.
            if (UserInfo.userGender == 0) {
                ARouter.getInstance().build("/login/chooseGender").navigation()
                finish()
            } else if (TextUtils.isEmpty(UserInfo.userHead)) {
                ARouter.getInstance().build("/login/uploadAvatar").withInt("gender", UserInfo.userGender).navigation()
                finish()
            } else if (TextUtils.isEmpty(UserInfo.userName)) {
                ARouter.getInstance().build("/login/inputNickname").withInt("gender", UserInfo.userGender)
                    .withString("avatar", UserInfo.userHead).navigation()
                finish()
            } else {
                // The push alias is set only on this fully completed profile branch.
                PushAgent.getInstance(this).setAlias(UserInfo.userId, "app") { success, message ->
                    Logger.i("alias注册成功：$success message:$message")
                }

                ARouter.getInstance().build("/main/mainHome").navigation()
                finish()
            }
        }

        // LiveData delivers values only once the activity is started, after onCreate returns. By
        // then this call has created the timer that the sendCodeResult observer starts.
        initView()
    }

    private fun initView() {
        // The total is 60300 ms with a tick about every 1000 ms. Each tick keeps the button
        // disabled and shows the remaining time as formatted by TimeUtil.getCountDownSecond;
        // onFinish re-enables it and restores the label.
        countDownTimer = object : CountDownTimer(60000L + 300, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                binding.mTvSendCode.isEnabled = false
                binding.mTvSendCode.text = getString(R.string.login_code_countdown, TimeUtil.getCountDownSecond(millisUntilFinished))
            }

            override fun onFinish() {
                binding.mTvSendCode.isEnabled = true
                binding.mTvSendCode.text = getString(R.string.login_get_code)
            }
        }
        binding.mTvBind.singleClick {
            // Any missing WeChat extra is passed as null.
            intent?.let {
                vm.wechatBindPhone(binding.mEtCode.text.toString(), binding.mEtPhone.text.toString(),
                    it.getStringExtra("wxName"), it.getStringExtra("wxIcon"), it.getStringExtra("wxUnionid"),
                    it.getStringExtra("wxOpenid"))
            }
        }
        binding.mIvClearPhone.singleClick {
            binding.mEtPhone.text.clear()
        }
        binding.mTvSendCode.singleClick {
            val phone = binding.mEtPhone.text.toString()
            // Only emptiness is checked here, and the number's format is not checked.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入手机号码")
            } else {
                vm.sendCode(phone)
            }
        }
        // Both fields share one listener, so any edit to either one re-evaluates both.
        binding.mEtPhone.addTextChangedListener(this)
        binding.mEtCode.addTextChangedListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further onTick and onFinish calls that would touch the binding after
        // destruction.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // The method ignores s and reads both fields directly. For example, a filled phone with an
        // empty code leaves bind disabled but shows the clear icon.
        binding.mTvBind.isEnabled = !TextUtils.isEmpty(binding.mEtPhone.text) &&
            !TextUtils.isEmpty(binding.mEtCode.text)
        if (!TextUtils.isEmpty(binding.mEtPhone.text)) {
            binding.mIvClearPhone.visibility = View.VISIBLE
        } else {
            binding.mIvClearPhone.visibility = View.GONE
        }
    }
}
