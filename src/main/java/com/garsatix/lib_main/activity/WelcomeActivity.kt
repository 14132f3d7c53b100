/*
 * Shows a splash screen that plays the bundled PAG animation and, when it ends, routes to the main
 * home or the login screen depending on whether a user is logged in, then closes itself. For a
 * logged-in user it also asks the view model to refresh the token while the animation plays. Each
 * IM token the view model then publishes is used to log in to IM.
 */
package com.garsatix.lib_main.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_im.IMManager
import com.garsatix.lib_im.base.ErrorInfo
import com.garsatix.lib_im.base.IMAccountInfo
import com.garsatix.lib_im.base.IMResultCallback
import com.garsatix.lib_main.R
import com.garsatix.lib_main.databinding.ActivityWelcomeBinding
import com.garsatix.lib_main.vm.MainHomeViewModel
import org.libpag.PAGFile
import org.libpag.PAGView

class WelcomeActivity : BaseViewBindingActivity<ActivityWelcomeBinding>() {

    private val vm: MainHomeViewModel by viewModels()

    override fun getBindingInflater(): (inflater: LayoutInflater, parent: Bundle?) -> ActivityWelcomeBinding {
        return { layoutInflater, _ ->
            ActivityWelcomeBinding.inflate(layoutInflater)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before the animation starts, so the token refresh and IM login run in parallel
        // with the splash instead of delaying it.
        initToken()
        val pagFile = PAGFile.Load(assets, "whale.pag")
        val pagView = findViewById<PAGView>(R.id.mPagSplash)
        pagView.setComposition(pagFile)
        pagView.play()
        // The listener is attached after play(), and only onAnimationEnd acts; the cancel, repeat
        // and start callbacks do nothing.
        pagView.addListener(object : PAGView.PAGViewListener {
            override fun onAnimationEnd(view: PAGView?) {
                // Login state is read again when the animation finishes, not cached from onCreate,
                // so the route reflects the state at that moment.
                if (UserInfo.isLogin()) {
                    ARouter.getInstance().build("/main/mainHome").navigation()
                } else {
                    ARouter.getInstance().build("/login/loginMain").navigation()
                }
                // Finishing after navigating removes the splash from the back stack, so pressing
                // back from the next screen does not return here.
                finish()
            }

            override fun onAnimationCancel(view: PAGView?) {
            }

            override fun onAnimationRepeat(view: PAGView?) {
            }

            override fun onAnimationStart(view: PAGView?) {
            }


        })
    }

    private fun initToken() {
        if (UserInfo.isLogin()) {
            vm.refreshToken()
            // Each emission of imTokenLD starts an IM login with that token; a missing user id is
            // sent as an empty string rather than skipping the login.
            vm.imTokenLD.observe(this) {
                // 登录IM
                IMManager.login(
                    UserInfo.getUserId() ?: "",
                    it,
                    object : IMResultCallback<IMAccountInfo> {
                        override fun onSuccess(data: IMAccountInfo?) {
                            LogUtils.e("Login success")
                        }

                        override fun onFail(errorInfo: ErrorInfo) {
                        }

                    })
            }
        }

    }
}
