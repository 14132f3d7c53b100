/*
 * Settings screen that sends each row tap to another page through ARouter and runs logout through
 * SettingViewModel. Logout happens in two parts: onClick only calls vm.logout(), while the
 * observers set up in onCreate show or hide a loading dialog from netLifeLD and, once
 * logoutResultLD emits, end the session and go to the login route. The agreement text at the
 * bottom is built from two clickable spans, each opening a web page route. A WriteOffEvent
 * delivered to onWriteOffEvent closes this screen.
 */
package com.garsatix.lib_main.activity

import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.event.WriteOffEvent
import com.garsatix.lib_common.util.RxTextTool
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_im.IMManager
import com.garsatix.lib_main.R
import com.garsatix.lib_main.databinding.ActivitySettingBinding
import com.garsatix.lib_main.vm.SettingViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SettingActivity : BaseViewBindingActivity<ActivitySettingBinding>(), View.OnClickListener,
    CommonTitleView.ShopTitleCall {

    private val vm by viewModels<SettingViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).titleBar(binding.titleBar).init()

        initView()

        // Runs on every emission and ignores the emitted value. It signs out of IM, clears stored
        // user info, opens the login route, posts WriteOffEvent so subscribed screens can close,
        // and then finishes this one.
        vm.logoutResultLD.observe(this) {
            IMManager.loginOut()
            UserInfo.exitLogin()
            ARouter.getInstance().build("/login/loginMain").navigation()
            EventBus.getDefault().post(WriteOffEvent())
            finish()
        }

        // True shows the loading dialog and false dismisses it, so the dialog stays up for as long
        // as netLifeLD stays true.
        vm.netLifeLD.observe(this){
            if(it){
                showLoadingDialog("正在退出...",true)
            }else{
                dismissLoadingDialog()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Closes this screen whenever EventBus delivers a WriteOffEvent to it.
     */
    @Subscribe
    fun onWriteOffEvent(onWriteOffEvent: WriteOffEvent){
        finish()
    }

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivitySettingBinding = { inflater, _ -> ActivitySettingBinding.inflate(inflater) }

    fun initView() {
        binding.titleBar.setCall(this)
        binding.tvLogout.setOnClickListener(this)
        binding.rlAbout.setOnClickListener(this)
        binding.rlWriteoff.setOnClickListener(this)
        binding.rlFeedback.setOnClickListener(this)
        binding.rlPermission.setOnClickListener(this)
        // Without LinkMovementMethod, the ClickableSpans below would not receive taps.
        binding.tvPrivate.movementMethod = LinkMovementMethod.getInstance()
        // The builder starts from an empty string and appends the two agreement titles, each
        // colored and made clickable, joined by a plain connector.
        RxTextTool.getBuilder("", this)
            .append("《示例应用用户协议》")
            .setForegroundColor(resources.getColor(R.color.color_426bff))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ARouter.getInstance().build("/common/webView")
                        .withString("url", "https://web.example/h/#/pages/independent/userAgreement")
                        .navigation()
                }

                // super applies the default link styling, then the color is set again so the span
                // keeps the same blue as its foreground color.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.color_426bff)
                }
            })
            .append("及")
            .append("《示例应用隐私政策》")
            .setForegroundColor(resources.getColor(R.color.color_426bff))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ARouter.getInstance().build("/common/webView")
                        .withString("url", "https://web.example/h/#/pages/independent/privacyAgreement")
                        .navigation()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = resources.getColor(R.color.color_426bff)
                }
            })
            .into(binding.tvPrivate)
    }

    /**
     * Picks the action by view id. A null view, or an id not listed here, does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_logout -> {
                vm.logout()
            }
            R.id.rl_about -> {
                ARouter.getInstance().build("/main/aboutus").navigation()
            }
            R.id.rl_writeoff -> {
                ARouter.getInstance().build("/main/writeofftip").navigation()
            }
            R.id.rl_feedback -> {
                ARouter.getInstance().build("/main/feedback").navigation()
            }
            R.id.rl_permission -> {
                ARouter.getInstance().build("/main/permission").navigation()
            }
        }
    }

    override fun leftClick() {
        finish()
    }

}
