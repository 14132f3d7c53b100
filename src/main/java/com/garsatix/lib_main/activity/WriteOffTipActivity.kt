/*
 * Shows the write-off notice and only lets the user continue after ticking an agreement checkbox.
 * isAgree starts false, and the submit button has no click listener until checkProxy turns
 * agreement on, which also swaps the check image and the button background. Turning agreement off
 * removes the listener again. A click on the enabled button routes to /main/writeoff.
 * onWriteOffEvent closes this screen when a WriteOffEvent is delivered to it.
 */
package com.garsatix.lib_main.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.event.WriteOffEvent
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_main.R
import com.garsatix.lib_main.databinding.ActivityWriteofftipBinding
import org.greenrobot.eventbus.Subscribe

class WriteOffTipActivity : BaseViewBindingActivity<ActivityWriteofftipBinding>(),
    CommonTitleView.ShopTitleCall, View.OnClickListener {


    /**
     * Holds the checkbox state; checkProxy flips it and keeps the button's listener and appearance
     * in step with it.
     */
    var isAgree: Boolean = false

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityWriteofftipBinding {
        return { layoutInflater: LayoutInflater, bundle: Bundle? ->
            ActivityWriteofftipBinding.inflate(layoutInflater)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).titleBar(binding.titleBar).init()
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * EventBus handler; finishing here removes the notice once a write-off has succeeded
     * elsewhere.
     */
    @Subscribe
    fun onWriteOffEvent(onWriteOffEvent: WriteOffEvent) {
        finish()
    }

    fun initView() {
        binding.llProxy.setOnClickListener(this)
        binding.ivCheck.setOnClickListener(this)
        binding.titleBar.setCall(this)
    }

    override fun leftClick() {
        finish()
    }

    fun checkProxy() {
        if (isAgree) {
            isAgree = false
            binding.ivCheck.setImageResource(R.drawable.check_default)
            // Clearing the listener is what disables submit, so the tv_writeoff branch in onClick
            // runs only while the user has agreed.
            binding.tvWriteoff.setOnClickListener(null)
            binding.tvWriteoff.setBackgroundResource(R.drawable.main_writeoff_submit_defualt_bg)
        } else {
            isAgree = true
            binding.ivCheck.setImageResource(R.drawable.check_select)
            binding.tvWriteoff.setOnClickListener(this)
            binding.tvWriteoff.setBackgroundResource(R.drawable.main_writeoff_submit_select_bg)
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.iv_check -> {
                checkProxy()
            }

            // Opens the screen that collects the phone and code; this notice stays underneath it
            // until it finishes.
            R.id.tv_writeoff -> {
                ARouter.getInstance()
                    .build("/main/writeoff")
                    .navigation()
            }

        }
    }


}
