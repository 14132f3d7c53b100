/*
 * Runs a two-step withdrawal setup, an info step followed by an account step, in one frame layout
 * with matching progress labels. The sign info passed in the intent seeds the info fragment. Three
 * view-model LiveData streams drive it: card info moves forward to the account step, a back signal
 * returns to the info step, and a successful account submit shows a toast and closes the screen.
 */
package com.garsatix.lib_main.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.bean.WithdrawSignInfoBean
import com.garsatix.lib_common.widget.view.CommonTitleView
import com.garsatix.lib_main.R
import com.garsatix.lib_main.databinding.ActivityWithdrawNotSignSetupBinding
import com.garsatix.lib_main.fragment.WithdrawAccountFragment
import com.garsatix.lib_main.fragment.WithdrawInfoFragment
import com.garsatix.lib_main.vm.WithdrawModel

class WithdrawNotSignSetupActivity :
    BaseViewBindingActivity<ActivityWithdrawNotSignSetupBinding>() {

    /**
     * Set only when the "data" extra is a WithdrawSignInfoBean; otherwise it stays null and the
     * info fragment is created with null.
     */
    private var signInfo: WithdrawSignInfoBean? = null

    private val vm: WithdrawModel by viewModels()

    override fun getBindingInflater(): (inflater: LayoutInflater, parent: Bundle?) -> ActivityWithdrawNotSignSetupBinding {
        return { layoutInflater, _ ->
            ActivityWithdrawNotSignSetupBinding.inflate(layoutInflater)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before initView, because initView passes signInfo into the info fragment.
        intent?.apply {
            val data = getSerializableExtra("data")
            if (data != null && data is WithdrawSignInfoBean) {
                signInfo = data
            }
        }
        initView()
        initObserve()

    }

    private fun initObserve() {
        vm.withdrawCardInfoLD.observe(this) {
            changeFragment(false)
        }
        vm.backWithDrawUserInfoLD.observe(this) {
            changeFragment(true)
        }
        vm.withdrawAccountSubmitLD.observe(this) {
            ToastUtils.showShort("设置成功")
            finish()
        }

    }

    /**
     * Both fragments are built once in initView and kept for the activity's life. Switching steps
     * hides and shows them instead of replacing them, so each keeps its own view state.
     */
    private var infoFragment: WithdrawInfoFragment? = null
    private var accountFragment: WithdrawAccountFragment? = null

    private fun initView() {
        binding.mCommonTitleView.setCall(object : CommonTitleView.ShopTitleCall {
            override fun leftClick() {
                finish()
            }
        })

        infoFragment = WithdrawInfoFragment.newInstance(signInfo)
        accountFragment = WithdrawAccountFragment.newInstance()

        // The flow always opens on the info step.
        changeFragment(true)
    }

    /**
     * Example: changeFragment(false) deselects the info label, selects the account label, then
     * shows or adds the account fragment. If the chosen fragment is null, only the labels change.
     */
    private fun changeFragment(isInfo: Boolean) {

        var targetFragment:Fragment? = null
        if (isInfo) {
            binding.mTvProgressInfo.isSelected = true
            binding.mTvProgressAccount.isSelected = false
            targetFragment = infoFragment
        } else {
            binding.mTvProgressInfo.isSelected = false
            binding.mTvProgressAccount.isSelected = true
            targetFragment = accountFragment
        }

        targetFragment?.let {

            // Every fragment the manager holds is hidden, each in its own transaction, before the
            // target is revealed, so only one step stays visible. commitAllowingStateLoss avoids
            // an exception when the change happens after state is saved, but that change can be
            // lost on restore.
            supportFragmentManager.fragments.forEach { i ->
                supportFragmentManager.beginTransaction().hide(i)
                    .commitAllowingStateLoss()
            }

            // isAdded separates the first visit, which adds the fragment into mFrameLayout, from
            // later visits, which only show it again.
            if (it.isAdded) {
                supportFragmentManager.beginTransaction()
                    .show(it).commitAllowingStateLoss()
            } else {
                supportFragmentManager.beginTransaction()
                    .add(R.id.mFrameLayout, it).commitAllowingStateLoss()
            }
        }
    }
}
