/*
 * Lets the user pick male or female, highlights the chosen option and enables Next. Next then
 * routes to the avatar upload screen and carries the choice as the gender extra.
 */
package com.garsatix.login.activity

import android.os.Bundle
import android.view.LayoutInflater

import com.alibaba.android.arouter.launcher.ARouter
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.login.databinding.ActivityChooseGenderBinding

class ChooseGenderActivity :
    BaseViewBindingActivity<ActivityChooseGenderBinding>() {

    /**
     * 0 until a choice is made; male sets 1 and female sets 2.
     */
    private var gender = 0

    /**
     * fullScreenWhiteNavFontBlack runs inside the inflater lambda, before the layout is inflated.
     */
    override fun getBindingInflater(): (layoutInflater: LayoutInflater, container: Bundle?) -> ActivityChooseGenderBinding =
        { layoutInflater, _ ->
            fullScreenWhiteNavFontBlack()
            ActivityChooseGenderBinding.inflate(layoutInflater)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()

    }

    private fun initView() {
        binding.mViewClickMale.singleClick{
            // Selected states are set in pairs, so only one option appears chosen at a time.
            binding.mTvMale.isSelected = true
            binding.mTvFemale.isSelected = false
            binding.mTvNext.isEnabled = true
            gender = 1

        }

        binding.mViewClickFemale.singleClick {
            binding.mTvFemale.isSelected = true
            binding.mTvMale.isSelected = false
            binding.mTvNext.isEnabled = true
            gender = 2

        }

        binding.mTvNext.singleClick {
            ARouter.getInstance().build("/login/uploadAvatar").withInt("gender",gender).navigation()
        }

    }


}
