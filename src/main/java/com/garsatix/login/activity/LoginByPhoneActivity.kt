/*
 * A login screen that signs in with a phone number and a verification code. Both text fields share
 * one watcher, and the agreement checkbox calls the same check, which enables the login button
 * only when both fields are non-empty. The send-code button asks the view model for a code, and a
 * successful send starts a countdown that locks the button. Login needs the agreement box ticked;
 * if it is not, a dialog offers to agree and log in. When the view model's login result arrives,
 * the screen routes to the first missing profile step or to the main home, and finishes itself in
 * every branch.
 */
package com.garsatix.login.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.lib_base.AppManager
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.dialog.AgreementPop
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.util.RxTextTool
import com.garsatix.lib_common.util.TimeUtil
import com.garsatix.login.R
import com.garsatix.login.databinding.ActivityLoginByPhoneBinding
import com.garsatix.login.vm.LoginViewModel
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.umeng.message.PushAgent

/**
 * 描述：验证码登录
 */
class LoginByPhoneActivity : BaseViewBindingActivity<ActivityLoginByPhoneBinding>(), TextWatcher, CompoundButton.OnCheckedChangeListener {
    private val viewModel by viewModels<LoginViewModel>()
    /**
     * Built in initView, started only after a successful code send, and cancelled and cleared in
     * onDestroy.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * The window styling runs inside the inflater lambda, so it is applied before the binding is
     * inflated.
     */
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityLoginByPhoneBinding =
        { layoutInflater, _ ->

            fullScreenWhiteNavFontBlack()
            ActivityLoginByPhoneBinding.inflate(layoutInflater)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The emitted value is never read; routing depends only on UserInfo. The checks run in a
        // fixed order and the first match returns. For example, if gender is set and the avatar is
        // empty, the user goes to uploadAvatar even when the nickname is also empty.
        viewModel.result.observe(this) {
            // Closes the LoginActivity entry through AppManager, so that neither login screen
            // stays behind the next page.
            AppManager.getAppManager().finishActivity(LoginActivity::class.java)
            if (UserInfo.getUserGender() == 0) {//跳转到选择性别
                ARouter.getInstance().build("/login/chooseGender").navigation()
                finish()
                return@observe
            }
            if (TextUtils.isEmpty(UserInfo.getUserHead())) {
                ARouter.getInstance().build("/login/uploadAvatar").withInt("gender", UserInfo.userGender).navigation()//跳转到上传头像
                finish()
                return@observe
            }
            if (TextUtils.isEmpty(UserInfo.getUserName())) {//跳转到设置昵称
                ARouter.getInstance().build("/login/inputNickname").withInt("gender", UserInfo.userGender)
                    .withString("avatar", UserInfo.userHead).navigation()
                finish()
                return@observe
            }
            // 设置别名
            PushAgent.getInstance(this).setAlias(UserInfo.getUserId(), "app") { b, s ->
                Logger.i("alias注册成功：$b message:$s")
            }
            // This point is reached only when gender, avatar and nickname are all present. The
            // alias callback only logs, and navigation does not wait for it.
            ARouter.getInstance().build("/main/mainHome").navigation()
            finish()
        }
        initView()
    }

    private fun initView() {
        // The clickable spans built below respond to taps only because this movement method is
        // set.
        binding.mTvAgreement.movementMethod = LinkMovementMethod.getInstance()
        RxTextTool.getBuilder("我已阅读并同意", this)
                .append("《乐享用户协议》")
                .setForegroundColor(ContextCompat.getColor(this, com.garsatix.lib_common.R.color.common_text_blue))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ARouter.getInstance().build("/common/webView").withString("url", "https://agreement.example/h/#/pages/independent/userAgreement").navigation()
                    }

                    // ClickableSpan's default drawing applies the link colour, so the blue is set
                    // again after super to keep the custom colour.
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(this@LoginByPhoneActivity, com.garsatix.lib_common.R.color.common_text_blue)
                    }
                })
                .append("和")
                .append("《乐享隐私政策》")
                .setForegroundColor(ContextCompat.getColor(this, com.garsatix.lib_common.R.color.common_text_blue))
                .setClickSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        ARouter.getInstance().build("/common/webView").withString("url", "https://agreement.example/h/#/pages/independent/privacyAgreement").navigation()
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.color = ContextCompat.getColor(this@LoginByPhoneActivity, com.garsatix.lib_common.R.color.common_text_blue)
                    }
                })
                .into(binding.mTvAgreement)

        // The timer runs for 60300 ms with a tick every 1000 ms. The first onTick fires as soon as
        // it starts, so the button is disabled at once and is enabled again only in onFinish.
        countDownTimer = object : CountDownTimer(60300, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                binding.mTvSendCode.setEnabled(false)
                binding.mTvSendCode.setText(getString(R.string.login_code_countdown, TimeUtil.getCountDownSecond(millisUntilFinished)))
            }

            override fun onFinish() {
                binding.mTvSendCode.setEnabled(true)
                binding.mTvSendCode.setText(getString(R.string.login_get_code))
            }
        }

        binding.mIvBack.singleClick {
            finish()
        }

        binding.mTvLogin.singleClick {
            // Tapping the login button while the agreement box is unchecked never logs in
            // directly; the dialog's agree path checks the box and then logs in.
            if (!binding.mCheckLogin.isChecked) {
                showAgreementDialog()
                return@singleClick
            }
            viewModel.loginByPhone(binding.mEtPhone.text.toString(), binding.mEtCode.text.toString())
        }

        binding.mIvClearPhone.singleClick {
            binding.mEtPhone.text.clear()
        }

        binding.mTvSendCode.singleClick {
            val phone = binding.mEtPhone.text.toString()
            // Only emptiness is checked here before the number is passed to the view model.
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.showShort("请输入手机号码")
                return@singleClick
            }
            viewModel.sendCode(phone)
        }
        binding.mEtPhone.addTextChangedListener(this)
        binding.mEtCode.addTextChangedListener(this)
        binding.mCheckLogin.setOnCheckedChangeListener(this)

        // Tapping the agreement text toggles the checkbox, which also triggers loginStatus through
        // onCheckedChanged.
        binding.mTvAgreement.singleClick {
            binding.mCheckLogin.isChecked = !binding.mCheckLogin.isChecked
        }

        // The countdown starts only on true; a false result changes nothing on this screen.
        viewModel.sendCodeResult.observe(this) {
            if (it) {
                ToastUtils.showLong("发送验证码成功")
                countDownTimer?.start()
            }
        }
    }

    /**
     * The checkbox state is not part of this condition, and the box is enforced only when the
     * login button is tapped.
     */
    private fun loginStatus() {
        binding.mTvLogin.isEnabled = !TextUtils.isEmpty(binding.mEtPhone.text) && !TextUtils.isEmpty(binding.mEtCode.text)
    }

    private fun showAgreementDialog() {
        val pop = AgreementPop(this)
        pop.setOnPolicyPopListener(object : AgreementPop.OnPolicyPopListener {
            override fun disagreeClick() {
                pop.smartDismiss()
            }

            override fun agressClick() {
                binding.mCheckLogin.isChecked = true
                pop.smartDismiss()
                // Login is called directly here rather than through the button handler, so the
                // checkbox test is not repeated.
                viewModel.loginByPhone(binding.mEtPhone.text.toString(), binding.mEtCode.text.toString())
            }
        })
        // Because the popup is destroyed on dismiss, each call to this method builds a new
        // AgreementPop.
        XPopup.Builder(this).isDestroyOnDismiss(true).asCustom(pop).show()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Since this watcher serves both fields, the Editable argument is ignored and both fields are
     * read directly.
     */
    override fun afterTextChanged(s: Editable?) {
        loginStatus()
        if (!TextUtils.isEmpty(binding.mEtPhone.text)) {
            binding.mIvClearPhone.visibility = View.VISIBLE
        } else {
            binding.mIvClearPhone.visibility = View.GONE
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        loginStatus()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the timer stops any later onTick or onFinish from touching the binding after
        // the activity is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
