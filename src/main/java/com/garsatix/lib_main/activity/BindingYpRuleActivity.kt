/*
 * Shows a rule screen whose content comes entirely from its layout. onCreate applies ImmersionBar
 * to the title bar and then calls initView. initView registers this activity as the title bar's
 * callback, so the left button reaches leftClick and closes the screen.
 */
package com.garsatix.lib_main.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_main.databinding.ActivityBindingruleBinding

class BindingYpRuleActivity : BaseViewBindingActivity<ActivityBindingruleBinding>(),
    CommonTitleView.ShopTitleCall {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).titleBar(binding.titlebar).init()
        initView()
    }

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityBindingruleBinding {
        return { a, _ -> ActivityBindingruleBinding.inflate(a) }
    }

    fun initView() {
        binding.titlebar.setCall(this)
    }

    override fun leftClick() {
        finish()
    }

}
