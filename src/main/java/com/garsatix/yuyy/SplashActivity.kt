/*
 * Gates startup on the privacy policy. If it is not yet agreed, a PolicyPop is shown that outside
 * touches and back presses cannot dismiss; otherwise the online URL is requested at once. The
 * onlineUrl observer, registered before either path, applies a non-empty URL as the Net host,
 * starts push, opens WelcomeActivity and finishes. Agreeing requests the URL, stores the agreement
 * and runs CommonApp.delayInit; disagreeing just finishes.
 */
package com.garsatix.yuyy

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.drake.net.NetConfig
import com.garsatix.lib_common.CommonApp
import com.garsatix.lib_common.base.MMkvBase
import com.garsatix.lib_main.activity.WelcomeActivity
import com.garsatix.yuyy.pop.PolicyPop
import com.garsatix.yuyy.vm.SplashViewModel
import com.lxj.xpopup.XPopup
import com.umeng.message.PushAgent

class SplashActivity : AppCompatActivity(), PolicyPop.OnPolicyPopListener {

    private val vm : SplashViewModel by viewModels()
    lateinit var policyPop: PolicyPop
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        policyPop = PolicyPop(this)
            policyPop.setOnPolicyPopListener(this)
        // Registered before getOnLineUrl can be called, so the value posted in response is
        // observed.
        vm.onlineUrl.observe(this){
            // it!! throws if the ViewModel posts null; an empty string keeps the current host.
            if(it!!.isNotEmpty()){
                NetConfig.host = it
            }
            PushAgent.getInstance(this).onAppStart()
            startActivity(Intent(this, WelcomeActivity::class.java))
            finish()
        }
            if(!MMkvBase.isAgreePolicy()){
                // 如果未同意,弹出协议弹框
                XPopup.Builder(this)
                    .hasStatusBar(false)
                    .hasNavigationBar(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(policyPop).show()
            }else{
                getOnLineUrl()
            }
    }

    override fun disagreeClick() {
        finish()
    }

    override fun agressClick() {
        getOnLineUrl()
        // Stored so that later launches skip the popup and YXHApplication runs delayInit itself.
        MMkvBase.setAgreePolicy(true)
        CommonApp.delayInit()
    }

    fun getOnLineUrl(){
        vm.getOnLineUrl()
    }
}
