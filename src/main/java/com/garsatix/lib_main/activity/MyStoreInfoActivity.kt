/*
 * Shows the store the current user belongs to and lets them leave it. onCreate registers observers
 * on MyViewModel, then calls getMyInfo, whose result fills the cover, name, counts and description
 * and records the store id in shopId. Leaving goes through a confirmation popup that passes shopId
 * to leaveStore. A true result clears the cached store name, posts UpdateUserInfoEvent and closes
 * the screen.
 */
package com.garsatix.lib_main.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.activity.viewModels
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.dialog.FocusCancelDialog
import com.garsatix.lib_common.event.UpdateUserInfoEvent
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_main.R
import com.garsatix.lib_main.databinding.ActivityMyStoreInfoBinding
import com.garsatix.lib_main.vm.MyViewModel
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus

class MyStoreInfoActivity : BaseViewBindingActivity<ActivityMyStoreInfoBinding>() {
    private val viewModel: MyViewModel by viewModels()
    /**
     * Stays null until myInfoLD delivers a belongsShop, so confirming before then sends an empty
     * string as the id.
     */
    private var shopId: String? = null;
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityMyStoreInfoBinding {
        return { inflater: LayoutInflater, _: Bundle? ->
            fullScreenWhiteNavFontBlack()
            ActivityMyStoreInfoBinding.inflate(inflater)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        ImmersionBar.with(this).titleBar(binding.mCommonTitleView).init()

        viewModel.leaveStore.observe(this) {
            // A false result is ignored, with no message, and the screen stays open.
            if (it) {
                UserInfo.myBelongStoreName = ""
                EventBus.getDefault().post(UpdateUserInfoEvent())
                ToastUtils.showShort(getString(R.string.leval_success))
                finish()
            }
        }

        viewModel.myInfoLD.observe(this) { bean ->
            bean.belongsShop?.let {
                UserInfo.myBelongStoreName = it.name
                shopId = it.id
                val cover: ImageView = binding.mIvStoreCover
                Glide.with(cover.context)
                    .load(it.logUrl)
                    .error(com.garsatix.lib_common.R.drawable.bg_placeholder)
                    .placeholder(com.garsatix.lib_common.R.drawable.bg_placeholder)
                    .into(cover)
                binding.mTvStoreName.setText(it.name)
                // These labels use %d, so fansNum, goodsNum and roomNum must be integral, or
                // String.format throws.
                binding.mTvFansCount.setText(String.format("成员%d", it.fansNum))
                binding.mTvTheaterCount.setText(String.format("剧本数%d", it.goodsNum))
                binding.mTvRoomCount.setText(String.format("房间%d", it.roomNum))
                binding.mTvStoreInfo.setText(it.detail)
            }
        }
        binding.mCommonTitleView.setCall(object : CommonTitleView.ShopTitleCall {
            override fun leftClick() {
                finish()
            }
        })

        val tip = getString(R.string.confim_levalstore)

        // One dialog is built here and reused by every Leave tap, and each listener dismisses it
        // itself.
        val dialog = FocusCancelDialog(this, content = tip)

        dialog.addConfirmListener {
            viewModel.leaveStore(shopId?:"")
            dialog.dismiss()
        }
        dialog.addCancelListener {
            dialog.dismiss()
        }

        binding.mTvLeave.singleClick {
            XPopup.Builder(this)
                .asCustom(dialog)
                .show()
        }

        // Starts the load whose result the myInfoLD observer above renders.
        viewModel.getMyInfo()
    }
}
