/*
 * Displays the user's real-name authentication record and lets the user open a dialog to submit or
 * change it. onCreate registers observers on the view model's loading flag and record LiveData
 * before calling getAuthInfo, so the first result reaches the screen. A successful dialog
 * submission calls getAuthInfo again, and the same observer redraws the masked name and ID number.
 * authType is set by that observer and passed to the dialog each time it opens.
 */
package com.garsatix.lib_main.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.dialog.RealNameDialog
import com.garsatix.lib_common.extend.idCardMask
import com.garsatix.lib_common.extend.idNameMask
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_main.databinding.ActivityRealNameInfoBinding
import com.garsatix.lib_main.vm.MyViewModel
import com.lxj.xpopup.XPopup

class RealNameInfoActivity : BaseViewBindingActivity<ActivityRealNameInfoBinding>() {
    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityRealNameInfoBinding
        = { layoutInflater, _ -> ActivityRealNameInfoBinding.inflate(layoutInflater) }

    private val viewModel by viewModels<MyViewModel>()
    private var realNameDialog: RealNameDialog? = null

    /**
     * 1: 已认证
     */
    private var authType: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.netLifeLD.observe(this) {
            if (it) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
        viewModel.realNameInfoLD.observe(this) {
                // A record counts as present when either the name or the ID number is non-empty;
                // otherwise the item views and authType keep their defaults.
                if (!TextUtils.isEmpty(it.name) || !TextUtils.isEmpty(it.idNum)) {
                    binding.mItemName.setItemInfo(idNameMask(it.name))
                    binding.mItemIdNO.setItemInfo(idCardMask(it.idNum))
                    authType = 1
                    binding.mTvChange.text = "更换认证"
                    binding.mTvChange.visibility = View.GONE
                }
            }
        initView()
        viewModel.getAuthInfo()

    }

    private fun initView() {
        binding.mCommonTitleView.setCall(object : CommonTitleView.ShopTitleCall {
            override fun leftClick() {
                finish()
            }
        })

        realNameDialog = RealNameDialog(this)
        realNameDialog?.setCallback(object : RealNameDialog.RealNameAuthCall {
            override fun onSuccess(name: String, idNo: String) {
                viewModel.getAuthInfo()

            }

        })

        binding.mTvChange.singleClick {
            // Set on every click rather than once at setup, so the dialog gets an authType updated
            // by a later fetch.
            realNameDialog?.setMType(authType)
            XPopup.Builder(this)
                .asCustom(realNameDialog)
                .show()

        }
    }
}
