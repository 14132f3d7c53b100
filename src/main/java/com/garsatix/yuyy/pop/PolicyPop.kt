/*
 * Shows a centred consent dialog with the user agreement and privacy policy text. Each of the two
 * bracketed titles opens a web page through the router route /common/webView. onCreate inflates
 * pop_policy, binds the views, builds the styled text into the content view and wires the three
 * buttons. Closing or declining reports disagreeClick, and accepting reports agressClick, each
 * after the dialog is dismissed. The listener must be set with setOnPolicyPopListener before any
 * button is tapped.
 */
package com.garsatix.yuyy.pop

import android.content.Context
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.util.RxTextTool
import com.garsatix.yuyy.R
import com.lxj.xpopup.core.CenterPopupView

class PolicyPop(context: Context) : CenterPopupView(context) {
    lateinit var ivClose: ImageView
    lateinit var tvDisagree: TextView
    lateinit var tvAgress: TextView
    lateinit var tvContent: TextView

    /**
     * Lateinit, so a tap before setOnPolicyPopListener is called throws instead of being ignored.
     */
    private lateinit var onPolicyPopListener: OnPolicyPopListener

    fun setOnPolicyPopListener(listener: OnPolicyPopListener) {
        onPolicyPopListener = listener
    }

    override fun getImplLayoutId(): Int {
        return R.layout.pop_policy
    }

    override fun onCreate() {
        super.onCreate()
        ivClose = findViewById(R.id.iv_close)
        tvDisagree = findViewById(R.id.tv_disagree)
        tvAgress = findViewById(R.id.tv_agree)
        tvContent = findViewById(R.id.tv_content)
        // Without a link movement method, the clickable spans would be drawn but would never
        // receive taps.
        tvContent.movementMethod = LinkMovementMethod.getInstance()

        // Only the two bracketed titles get colour and click spans; the rest is plain text that
        // ends with the numbered privacy points.
        RxTextTool.getBuilder("感谢您使用娱悠悠，欢迎您点击查看", context)
            .append("《娱悠悠用户协议》")
            .setForegroundColor(
                context.resources.getColor(
                    R.color.colorAccent
                )
            )
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ARouter.getInstance().build("/common/webView")
                        .withString("url", "https://app.example/h/#/pages/independent/userAgreement").navigation()
                }

                // super applies the default link style, and resetting the colour afterwards keeps
                // the accent colour instead of the theme's link colour.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = context.resources.getColor(R.color.colorAccent)
                }
            })
            .append("和")
            .append("《娱悠悠隐私政策》")
            .setForegroundColor(
                context.resources.getColor(
                    R.color.colorAccent
                )
            )
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    ARouter.getInstance().build("/common/webView")
                        .withString("url", "https://app.example/h/#/pages/independent/privacyAgreement").navigation()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = context.resources.getColor(R.color.colorAccent)
                }
            })
            .append("\uFF0C如果您点击“同意”代表您同意以上协议及下方约定，并接受我们提供的服务!\n")

            .append("我们非常重视隐私和个人信息保护。在您使用的过程中，我们可能会对您部分个人信息进行收集、使用和共享。\n" +
                    "1.我们可能会申请系统设备权限收集设备信息、日志信息，用于信息推送和安全风控，并申请存储权限用于下载及缓存相关文件。\n" +
                    "2.我们可能会申请位置权限，用于帮助你在发布的信息中展示位置或丰富信息推荐维度。\n" +
                    "3.上述权限以及麦克风、相册、存储空间、GPS等敏感权限均不会默认或强制开启收集信息。\n" +
                    "4.未经您同意，我们不会出售或出租您的任何信息。\n" +
                    "5.您可以访问、更正、删除个人信息，我们也提供账户注销、投诉方式。")
            .into(tvContent)

        // Closing with the icon is reported the same way as declining, and each handler dismisses
        // the dialog before calling the listener.
        ivClose.singleClick {
            dismiss()
            onPolicyPopListener.disagreeClick()
        }

        tvDisagree.singleClick {
            dismiss()
            onPolicyPopListener.disagreeClick()

        }
        tvAgress.singleClick {
            dismiss()
            onPolicyPopListener.agressClick()

        }
    }

    interface OnPolicyPopListener {
        fun agressClick()
        fun disagreeClick()
    }
}
