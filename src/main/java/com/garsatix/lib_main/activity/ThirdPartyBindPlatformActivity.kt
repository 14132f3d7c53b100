/*
 * Shows whether a WeChat account is bound, and lets the user bind one or open the bound account's
 * details. onCreate subscribes to the view model's binding-info and bind-result LiveData, then
 * requests the binding info, and the row label follows the latest info. Tapping the row opens the
 * detail page for a result when an account is bound; otherwise it starts a WeChat login, and a
 * successful login is passed to bindingWeChat. A true bind result sets isBindSuccessful and
 * fetches the info again, so the next info that arrives opens the detail page on its own.
 */
package com.garsatix.lib_main.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.bean.ThirdBindingInfoBean
import com.garsatix.lib_common.bean.WeChatBindingInfoBean
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.umeng.Platform
import com.garsatix.lib_common.umeng.UmengClient
import com.garsatix.lib_common.umeng.UmengLogin
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_main.databinding.ActivityThirdPartyBindPlatformBinding
import com.garsatix.lib_main.vm.MyViewModel

/**
 * @description:第三方绑定平台页面
 */
class ThirdPartyBindPlatformActivity : BaseViewBindingActivity<ActivityThirdPartyBindPlatformBinding>(), UmengLogin.OnLoginListener {

    private val viewModel: MyViewModel by viewModels()

    /**
     * Request code for the detail page; onActivityResult only acts when this code comes back with
     * RESULT_OK.
     */
    private val bindInfoRQ = 100

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityThirdPartyBindPlatformBinding {
        return { layoutInflater: LayoutInflater, _: Bundle? ->
            ActivityThirdPartyBindPlatformBinding.inflate(layoutInflater)
        }
    }

    /**
     * Last wxBindingInfo seen by the observer; null means unbound, and then a row tap starts a
     * login instead of opening details.
     */
    private var bindingInfo: WeChatBindingInfoBean? = null

    /**
     * Set only after a successful bind, so a fetched info opens the detail page; the first load
     * with an existing binding only updates the label.
     */
    private var isBindSuccessful = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.run {
            thirdBindingInfoLD.observe(this@ThirdPartyBindPlatformActivity) {
                bindingInfo = it.wxBindingInfo
                if (bindingInfo != null) {
                    binding.mItemWeChat.setItemInfo("已绑定")
                    if (isBindSuccessful) {
                        ARouter.getInstance()
                            .build("/main/weChatBindInfo")
                            .withSerializable("data", bindingInfo)
                            .navigation(this@ThirdPartyBindPlatformActivity, bindInfoRQ)
                    }
                } else {
                    binding.mItemWeChat.setItemInfo("未绑定")
                }
            }
            bindingWeChatLD.observe(this@ThirdPartyBindPlatformActivity) {
                if (it) {
                    // Must be set before the refetch, because the info observer checks it when the
                    // new value arrives.
                    isBindSuccessful = true
                    viewModel.getThirdBindingInfo()
                }
            }
        }
        initView()
        // First load; its result sets the row label through the observer registered above.
        viewModel.getThirdBindingInfo()
    }

    private fun initView() {
        binding.run {
            mCommonTitleView.setCall(object : CommonTitleView.ShopTitleCall {
                override fun leftClick() {
                    finish()
                }
            })
            mItemWeChat.singleClick {
                if (bindingInfo != null) {
                    val postcard = ARouter.getInstance()
                        .build("/main/weChatBindInfo")
                        .withSerializable("data", bindingInfo)
                    postcard
                        .navigation(this@ThirdPartyBindPlatformActivity, bindInfoRQ)
                } else {
                    // This activity is the listener, so a successful login comes back through
                    // onSucceed.
                    UmengClient.login(this@ThirdPartyBindPlatformActivity, Platform.WECHAT, this@ThirdPartyBindPlatformActivity)
                }
            }
        }
    }

    override fun onSucceed(platform: Platform, data: UmengLogin.LoginData?) {
        // A null login payload is ignored and nothing is bound.
        data?.run {
            viewModel.bindingWeChat(name, openid, unionid, avatar)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == bindInfoRQ && resultCode == RESULT_OK) {
            // Posts a new ThirdBindingInfoBean instead of calling getThirdBindingInfo again; the
            // observer then takes its wxBindingInfo to set bindingInfo and the row label.
            viewModel.thirdBindingInfoLD.postValue(ThirdBindingInfoBean())
        }
    }
}
