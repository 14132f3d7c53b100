/*
 * Offers two ways forward: each is a tap target that opens an ARouter route and passes on the
 * isOneKeyAuth flag this screen was started with. The page closes from the title bar's left
 * button, or when an event with code 10007 or 10010 reaches receiveEvent.
 */
package com.garsatix.lib_main.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_main.R
import com.garsatix.lib_main.databinding.ActivitySelecttypeforshopBinding

class SelectTypeForShopActivity : BaseViewBindingActivity<ActivitySelecttypeforshopBinding>(), CommonTitleView.ShopTitleCall {

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivitySelecttypeforshopBinding = {inflater,_-> ActivitySelecttypeforshopBinding.inflate(inflater) }

    /**
     * Set once in initView from the launching intent. Both click lambdas read it when tapped, so
     * both routes receive the same value.
     */
    var isOneKeyAuth: Boolean = false

    override fun receiveEvent(event: EventMessage?) {
        super.receiveEvent(event)
        event?.apply {
            // Close this page once the binding flow has finished
            when(code){
                10007, 10010 -> {
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarColor(R.color.color_f7f7f7).titleBar(binding.titleview).init()
        initView()
    }

    fun initView(){
        // Registers this activity so that the title view's left button calls leftClick.
        binding.titleview.setCall(this)
        // If the extra is missing, the flag is false.
        isOneKeyAuth = intent.getBooleanExtra("isOneKeyAuth", false)
        binding.llOne.singleClick {
            ARouter.getInstance().build("/main/bindingypshop").withBoolean("isOneKeyAuth",isOneKeyAuth).navigation()
        }
        binding.llTwo.singleClick {
            ARouter.getInstance().build("/main/createshop").withBoolean("isOneKeyAuth",isOneKeyAuth).navigation()
        }
    }

    override fun leftClick() {
        finish()
    }
}
