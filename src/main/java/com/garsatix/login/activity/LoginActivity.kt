/*
 * Runs the login screen. On creation it clears any earlier session (app state, IM chat room and
 * login, voice room), builds the agreement text with two tappable links, and shows either a
 * saved-account card or the empty login options. WeChat login goes through UmengClient only once
 * the agreement box is ticked, and its success callback stores the WeChat profile and hands it to
 * the view model. Two LiveData observers route the result: an empty phone sends the user to phone
 * binding with the stored WeChat fields. Otherwise gender, avatar and nickname are checked in that
 * order before a push alias is set and home opens, and every navigation finishes this activity.
 */
package com.garsatix.login.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.CommonApp
import com.garsatix.lib_common.R
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.dialog.AgreementPop
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.umeng.Platform
import com.garsatix.lib_common.umeng.UmengClient
import com.garsatix.lib_common.umeng.UmengLogin
import com.garsatix.lib_common.util.RxTextTool
import com.garsatix.lib_im.IMManager
import com.garsatix.lib_voice.VoiceManager
import com.garsatix.login.databinding.ActivityLoginBinding
import com.garsatix.login.vm.LoginViewModel
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import com.umeng.message.PushAgent

/**
 * Implementing OnLoginListener lets this activity pass itself to UmengClient.login and receive the
 * callbacks defined at the bottom.
 */
class LoginActivity : BaseViewBindingActivity<ActivityLoginBinding>(), UmengLogin.OnLoginListener {

    private val vm: LoginViewModel by viewModels()

    /**
     * fullScreenWhiteNavFontBlack is called inside the inflater lambda, so the window styling is
     * applied before the layout is inflated.
     */
    override fun getBindingInflater(): (layoutInflater: LayoutInflater, bundle: Bundle?) -> ActivityLoginBinding =
        { layoutInflater, _ ->
            fullScreenWhiteNavFontBlack()
            ActivityLoginBinding.inflate(layoutInflater)
        }

    /**
     * 微信登录相关参数（绑定手机需要）
     */
    private var wxName: String? = null
    /**
     * These four stay null until onSucceed fills them together, and they are read only in the
     * empty-phone branch of the wechatLoginPhoneLD observer.
     */
    private var wxIcon: String? = null
    private var wxUnionid: String? = null
    private var wxOpenid: String? = null

    /**
     * 初始化界面元素
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Session teardown runs before any UI setup, so arriving here leaves no chat room, IM
        // login or voice room active from an earlier session.
        CommonApp.release()
        IMManager.exitChatRoom(null)
        IMManager.loginOut()
        VoiceManager.leaveRoom()

        //隐私政策
        binding.mTvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // The LinkMovementMethod set just above is what makes the ClickableSpans respond to taps,
        // and without it the two titles would be plain coloured text.
        RxTextTool.getBuilder("我已阅读并同意", this).append("《乐点点用户协议》")
            .setForegroundColor(ContextCompat.getColor(this, R.color.common_text_blue))
            .setClickSpan(object : ClickableSpan() {
                // ClickableSpan's default drawing applies the link colour, so the colour is set
                // again after super to keep the blue used for the titles.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color =
                        ContextCompat.getColor(this@LoginActivity, R.color.common_text_blue)
                }

                override fun onClick(widget: View) {
                    // Opens the shared web view route with the user agreement page, and the second
                    // span below does the same for the privacy page.
                    ARouter.getInstance().build("/common/webView")
                        .withString("url", "https://app.example/h/#/pages/independent/userAgreement").navigation()
                }
            }).append("和").append("《乐点点隐私政策》")
            .setForegroundColor(ContextCompat.getColor(this, R.color.common_text_blue))
            .setClickSpan(object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color =
                        ContextCompat.getColor(this@LoginActivity, R.color.common_text_blue)
                }

                override fun onClick(widget: View) {
                    ARouter.getInstance().build("/common/webView")
                        .withString("url", "https://app.example/h/#/pages/independent/privacyAgreement").navigation()
                }
            }).into(binding.mTvAgreement)

        //登录结果
        vm.wechatLoginPhoneLD.observe(this) { phone ->
            if (TextUtils.isEmpty(phone)) { //手机号码为空，不是绑定手机号
                //跳转到绑定手机号
                ARouter.getInstance().build("/login/bindPhone")
                    .withString("wxName", wxName)
                    .withString("wxIcon", wxIcon)
                    .withString("wxUnionid", wxUnionid)
                    .withString("wxOpenid", wxOpenid)
                    .navigation()
                // Finishing after navigation removes the login screen from the back stack, so
                // pressing back on the next page does not return here.
                finish()
            } else {
                // Order matters: gender 0 is checked first, then an empty head, then an empty
                // name. For example, gender set with no avatar goes to uploadAvatar with that
                // gender, and each branch finishes and returns early.
                if (UserInfo.userGender == 0) { //选择性别
                    ARouter.getInstance().build("/login/chooseGender").navigation()
                    finish()
                    return@observe
                }
                if (TextUtils.isEmpty(UserInfo.userHead)) { //上传头像
                    ARouter.getInstance().build("/login/uploadAvatar").withInt("gender", UserInfo.userGender).navigation()
                    finish()
                    return@observe
                }
                if (TextUtils.isEmpty(UserInfo.userName)) { //输入昵称
                    ARouter.getInstance().build("/login/inputNickname").withInt("gender", UserInfo.userGender)
                    .withString("avatar", UserInfo.userHead).navigation()
                    finish()
                    return@observe
                }
                // The alias is the stored userId with type "app", and its callback only logs the
                // result, so navigation to home does not wait for it.
                PushAgent.getInstance(this)
                    .setAlias(UserInfo.userId, "app") { isSuccess, message ->
                        Logger.i("alias注册成功：${isSuccess} message:$message")
                    }
                ARouter.getInstance().build("/main/mainHome").navigation()
                finish()
            }
        }
        // The emitted value is ignored, and this repeats the gender, avatar and nickname checks of
        // the non-empty-phone branch using only UserInfo.
        vm.lastRecordLoginLD.observe(this) {
            if (UserInfo.userGender == 0) { //选择性别
                ARouter.getInstance().build("/login/chooseGender").navigation()
                finish()
                return@observe
            }
            if (TextUtils.isEmpty(UserInfo.userHead)) { //上传头像
                ARouter.getInstance().build("/login/uploadAvatar").withInt("gender", UserInfo.userGender).navigation()
                finish()
                return@observe
            }
            if (TextUtils.isEmpty(UserInfo.userName)) { //输入昵称
                ARouter.getInstance().build("/login/inputNickname").withInt("gender", UserInfo.userGender)
                    .withString("avatar", UserInfo.userHead).navigation()
                finish()
                return@observe
            }
            PushAgent.getInstance(this)
                .setAlias(UserInfo.userId, "app") { isSuccess, message ->
                    Logger.i("alias注册成功：${isSuccess} message:$message")
                }
            ARouter.getInstance().build("/main/mainHome").navigation()
            finish()
        }

        // A non-empty stored userId selects the saved-account card, and otherwise only the empty
        // login group is shown.
        if (!TextUtils.isEmpty(UserInfo.userId)) { //有登录记录
            binding.mGroupInfoEmpty.visibility = View.GONE
            binding.mGroupInfoRecord.visibility = View.VISIBLE
            val avatarView: ImageView = binding.mTvLoginAvatar
            // The default head serves as both placeholder and error image, which also covers an
            // empty or unloadable userHead.
            Glide.with(avatarView.context).load(UserInfo.userHead)
                .error(R.drawable.ic_default_head)
                .placeholder(R.drawable.ic_default_head)
                .into(avatarView)
            binding.mTvUserName.text = UserInfo.userName
        } else {
            binding.mGroupInfoEmpty.visibility = View.VISIBLE
            binding.mGroupInfoRecord.visibility = View.GONE
        }

        //微信登录
        binding.mTvWechatLogin.singleClick {
            //没有选中
            if (!binding.mCheckLogin.isChecked) {
                // An unticked box opens the agreement dialog instead, and accepting it ticks the
                // box and continues to wechatLogin.
                showAgreementDialog()
            } else {
                wechatLogin()
            }
        }
        //使用上次登录记录登录
        binding.mTvLastLogin.singleClick {
            // The result arrives through the lastRecordLoginLD observer registered above.
            vm.lastRecordLogin()
        }
        //跳转到手机号登录
        binding.mTvPhoneLogin.singleClick {
            ARouter.getInstance().build("/login/loginByPhone").navigation()
        }
        //其他方式登录
        binding.mTvOtherLogin.singleClick {
            // This only swaps the visible groups, and the stored UserInfo is left unchanged.
            binding.mGroupInfoRecord.visibility = View.GONE
            binding.mGroupInfoEmpty.visibility = View.VISIBLE
        }
    }

    /**
     * 显示协议弹框
     */
    private fun showAgreementDialog() {
        val pop = AgreementPop(this)
        pop.setOnPolicyPopListener(object : AgreementPop.OnPolicyPopListener {
            override fun disagreeClick() {
                // Declining just closes the dialog, and no login is started.
                pop.smartDismiss()
            }

            override fun agressClick() {
                // The box is ticked first, so later taps on the WeChat button skip the dialog.
                binding.mCheckLogin.isChecked = true
                pop.smartDismiss()
                wechatLogin()
            }
        })
        // isDestroyOnDismiss(true) means each call builds and shows a fresh AgreementPop.
        XPopup.Builder(this).isDestroyOnDismiss(true)
            .asCustom(pop).show()
    }

    /**
     * 微信登录
     */
    private fun wechatLogin() {
        // This activity is passed as the listener, so the outcome comes back through onSucceed,
        // onError or onCancel.
        UmengClient.login(this, Platform.WECHAT, this)
    }

    override fun onStart(platform: Platform) {
        // Delegates to the interface's default onStart without adding any behaviour.
        super<UmengLogin.OnLoginListener>.onStart(platform)
    }

    override fun onSucceed(platform: Platform, data: UmengLogin.LoginData?) {
        // When data is null, nothing is stored, no request is made and no message is shown.
        data?.let { loginData ->
            wxName = loginData.name
            wxIcon = loginData.avatar
            wxUnionid = loginData.unionid
            wxOpenid = loginData.openid
            // The view model's answer comes back through wechatLoginPhoneLD, where the empty-phone
            // branch reads the fields set just above.
            vm.wechatLogin(loginData.name, loginData.unionid, loginData.openid, loginData.avatar)
        }
    }

    override fun onError(platform: Platform, t: Throwable) {
        super.onError(platform, t)
        // A toast appears only when WeChat itself is not installed, and any other error goes only
        // to the super implementation.
        if (t is PackageManager.NameNotFoundException && platform == Platform.WECHAT) {
            ToastUtils.showShort("未安装微信")
        }
    }

    override fun onCancel(platform: Platform) {
        super.onCancel(platform)
        // Any cancellation shows a toast after the super call, and the user stays on this screen.
        ToastUtils.showShort("取消登录")
    }
}
