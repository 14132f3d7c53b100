/*
 * Runs the account write-off screen. The user types a phone number and requests an SMS code
 * through WriteOffViewModel, then submits the phone and code after confirming in a popup. initData
 * observes the view model's results as LiveData booleans. A successful send starts a 60-second
 * countdown on the get-code button. A successful write-off clears the user through UserInfo,
 * routes to the login screen, posts WriteOffEvent and closes this screen. submitWriteOff stores
 * the field values before the popup is shown, so the confirmation path depends on that order.
 */
package com.garsatix.lib_main.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.event.WriteOffEvent
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_common.widget.view.SmsCodeCountDownTimerTextView
import com.garsatix.lib_main.R
import com.garsatix.lib_main.databinding.ActivityWriteoffBinding
import com.garsatix.lib_main.pop.ConfimWriteOffPop
import com.garsatix.lib_main.vm.WriteOffViewModel
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

class WriteOffActivity : BaseViewBindingActivity<ActivityWriteoffBinding>(), View.OnClickListener,
    CommonTitleView.ShopTitleCall, ConfimWriteOffPop.OnConfimWriteOffListener {


    /**
     * 手机号
     */
    private lateinit var phone: String

    /**
     * 验证码
     */
    private lateinit var code: String

    private val vm: WriteOffViewModel by viewModels()

    /**
     * Nullable so that onDestroy can drop it; the safe calls then do nothing once it is cleared.
     */
    var countDownTimerTextView: SmsCodeCountDownTimerTextView? = null


    /**
     * Built once in initView and reused for every submit; its confirm callback reaches
     * onConfimSubmit.
     */
    lateinit var confimPop: ConfimWriteOffPop


    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityWriteoffBinding {
        return { layoutInflater: LayoutInflater, bundle: Bundle? ->
            ActivityWriteoffBinding.inflate(layoutInflater)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).titleBar(binding.titleBar).init()

        initView()
        initData()
    }

    fun initView() {
        binding.titleBar.setCall(this)
        binding.tvGetCode.setOnClickListener(this)
        binding.tvWriteoff.setOnClickListener(this)
        confimPop = ConfimWriteOffPop(this)
        confimPop.onConfimWriteOffListener = this

        // Counts 60 000 ms in 1 000 ms ticks on the get-code button; it is started only after a
        // successful send result.
        countDownTimerTextView =
            SmsCodeCountDownTimerTextView(this, binding.tvGetCode, 60 * 1000L, 1000L)
    }

    fun initData() {
        vm.sendCodeResult.observe(this) {
            if (it) {
                ToastUtils.showLong("发送验证码成功")
                countDownTimerTextView?.start()
            } else {
                ToastUtils.showLong("发送验证码失败")
            }
        }

        vm.writeOffResult.observe(this) {
            if (it) {
                // Clears the stored user first, then opens the login route and posts WriteOffEvent
                // for any subscriber, such as the handler in WriteOffTipActivity.
                UserInfo.writeOff()
                ARouter.getInstance()
                    .build("/login/loginMain")
                    .navigation()
                EventBus.getDefault().post(WriteOffEvent())
                finish()
                ToastUtils.showLong("注销成功")
            } else {
                ToastUtils.showLong("注销失败")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Calls cancle, then clears the field so that later safe calls do nothing.
        countDownTimerTextView?.cancle()
        countDownTimerTextView = null
    }

    fun submitWriteOff() {
        // Both values are trimmed, so input of only spaces counts as blank; they are kept in the
        // fields for the later confirmation.
        phone = binding.etPhone.text.toString().trim()
        code = binding.etCode.text.toString().trim()
        if (phone.isBlank()) {
            ToastUtils.showLong("手机号不能为空")
            return
        }

        if (code.isBlank()) {
            ToastUtils.showLong("验证码不能为空")
            return
        }

        // The write-off request is not sent here; it waits for onConfimSubmit from the popup.
        XPopup.Builder(this)
            .asCustom(
                confimPop
            ).show()
    }

    fun wirteOff() {
        vm.writeOff(phone, code)
    }

    fun getCode() {
        // This local shadows the field, so requesting a code never sets the value that submit
        // uses.
        var phone = binding.etPhone.text.toString().trim()
        var flag = true
        // Checking the trimmed text rejects empty and all-space input; no check is made on the
        // number's format.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码")
            flag = false
        }
        if (flag) {
            vm.sendCode(phone)
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.tv_get_code -> {
                getCode()
            }
            R.id.tv_writeoff -> {
                submitWriteOff()
            }
        }
    }

    override fun leftClick() {
        finish()
    }

    /**
     * Popup confirmation; sends the phone and code captured by the last submitWriteOff.
     */
    override fun onConfimSubmit() {
        //确认注销
        wirteOff()

    }


}
