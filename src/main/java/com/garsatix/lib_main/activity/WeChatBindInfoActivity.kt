/*
 * Shows the bound WeChat account passed in the "data" extra and lets the user unbind it. onCreate
 * fills the avatar and the name text from the extra, sets up the back button and a confirm dialog,
 * then observes unbindLD. Confirming calls unbindWeChat. Any value on unbindLD shows a toast, sets
 * RESULT_OK and closes the page, and the binding page reads that result as an unbind.
 */
package com.garsatix.lib_main.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.R
import com.garsatix.lib_common.bean.WeChatBindingInfoBean
import com.garsatix.lib_common.dialog.FocusCancelDialog
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_main.databinding.ActivityWeChatBindInfoBinding
import com.garsatix.lib_main.vm.MyViewModel
import com.lxj.xpopup.XPopup

/**
 * @description: 已绑定的微信详情页
 */
class WeChatBindInfoActivity : BaseViewBindingActivity<ActivityWeChatBindInfoBinding>() {

    private val viewModel: MyViewModel by viewModels()

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityWeChatBindInfoBinding {
        return { layoutInflater: LayoutInflater, _: Bundle? ->
            ActivityWeChatBindInfoBinding.inflate(layoutInflater)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing or is not a WeChatBindingInfoBean, the avatar and the text keep
        // their layout defaults.
        intent?.getSerializableExtra("data")?.let {
            if (it is WeChatBindingInfoBean) {
                val avatarView = binding.mIvAvatar
                // The default head image is shown while loading and again if wxIcon fails to load.
                Glide.with(avatarView.context)
                    .load(it.wxIcon)
                    .error(R.drawable.ic_default_head)
                    .placeholder(R.drawable.ic_default_head)
                    .into(avatarView)
                binding.mTvBindInfo.text = String.format("已绑定微信：%s", it.wxName)
            }
        }
        initView()
        viewModel.run {
            // The value is ignored, so any post to unbindLD is treated as a successful unbind.
            unbindLD.observe(this@WeChatBindInfoActivity) {
                ToastUtils.showShort("解绑成功")
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun initView() {
        binding.run {
            mCommonTitleView.setCall(object : CommonTitleView.ShopTitleCall {
                override fun leftClick() {
                    finish()
                }
            })
            // Built once here and reused each time the unbind text is tapped.
            val confirmPopupView = FocusCancelDialog(
                mContext = this@WeChatBindInfoActivity,
                content = "确认解除微信绑定吗？"
            ).apply {
                addConfirmListener {
                    viewModel.unbindWeChat()
                }
                addCancelListener {
                    dismiss()
                }
            }
            mTvUnbind.singleClick {
                XPopup.Builder(this@WeChatBindInfoActivity)
                    .asCustom(confirmPopupView)
                    .show()
            }
        }
    }
}
