/*
 * Lets the user, after submitting DM authentication, pick a shop and send a DM request for it. The
 * shop picker opens through the search route. The chosen shop arrives as an event with code 10008,
 * which stores its id and name and enables the request button. Tapping request passes the shop id
 * to the view model, whose loading flag drives a progress dialog and whose result shows a tips
 * popup. That popup calls back into onBackIndexClick, which opens the home route and closes this
 * screen.
 */
package com.garsatix.lib_main.activity

import android.annotation.SuppressLint
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.bean.EventMessage
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_main.R
import com.garsatix.lib_main.bean.DmShopBean
import com.garsatix.lib_main.databinding.ActivityDmauthsuccessBinding
import com.garsatix.lib_main.pop.DmAuthRequestTipsPop
import com.garsatix.lib_main.vm.AuthDmSuccessModel
import com.lxj.xpopup.XPopup

/**
 * 认证dm提交成功页面
 */
class AuthDmSuccessActivity :
    BaseViewBindingActivity<ActivityDmauthsuccessBinding>(),
    DmAuthRequestTipsPop.OnDmAuthRequestTipsPopListener {
    private val vm: AuthDmSuccessModel by viewModels()
    lateinit var dmAuthRequestTipsPop: DmAuthRequestTipsPop
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityDmauthsuccessBinding = { inflater, _ ->
        fullScreenWhiteNavFontWhite()
        ActivityDmauthsuccessBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_f7f7f7)
            .statusBarDarkFont(true)
            .titleBar(binding.tvBack)
            .init()
        initView()
    }

    fun initView() {
        // Created before initData registers observers, because the reqeustDm observer shows this
        // lateinit popup and would throw if it were still unset.
        dmAuthRequestTipsPop = DmAuthRequestTipsPop(this)
        dmAuthRequestTipsPop.onDmAuthRequestTipsPopListener = this
        binding.tvCreate.paint.flags = Paint.UNDERLINE_TEXT_FLAG;//下划线
        binding.tvCreate.paint.isAntiAlias = true;//抗锯齿
        binding.tvRequest.singleClick {
            // Until an event with code 10008 sets shopId, a tap does nothing.
            shopId?.run {
                vm.requestShopDm(this)
            }
        }
        binding.tvCode.singleClick {
            ARouter.getInstance().build("/main/searchStore").navigation()
        }
        binding.tvCreate.singleClick {
            ARouter.getInstance().build("/main/selecttypeforshop").navigation()
            // Finishing removes this screen, so backing out of the shop-type flow does not return
            // here.
            finish()
        }
        binding.tvBack.singleClick {
            ARouter.getInstance().build("/main/mainHome").navigation()
            finish()
        }
        initData()
    }

    var dmShopBean: DmShopBean? = null
    var shopId: String? = null
    var shopName: String? = ""

    @SuppressLint("ResourceAsColor")
    override fun receiveEvent(event: EventMessage?) {
        super.receiveEvent(event)
        if (event?.code == 10008) {
            dmShopBean = event.data as DmShopBean
            shopId = dmShopBean?.shopId
            shopName = dmShopBean?.shopName
            binding.tvCode.text = shopName
            // Enabled here once a shop is chosen, with the submit background swapped in to match.
            binding.tvRequest.isEnabled = true
            binding.tvRequest.background =
                resources.getDrawable(R.drawable.dm_authsuccess_submit_bg)
        }
    }

    fun initData() {
        vm.netLifeLD.observe(this) {
            // True shows the requesting dialog; false dismisses it.
            if (it) {
                showLoadingDialog(getString(R.string.authdm_requesting))
            } else {
                dismissLoadingDialog()
            }

        }
        vm.reqeustDm.observe(this) {
            // Outside touches do not close the popup, leaving its own controls to dismiss it.
            XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(dmAuthRequestTipsPop)
                .show()
        }
    }

    /**
     * Invoked by the tips popup through the listener set in initView.
     */
    override fun onBackIndexClick() {
        ARouter.getInstance().build("/main/mainHome").navigation()
        finish()
    }
}
