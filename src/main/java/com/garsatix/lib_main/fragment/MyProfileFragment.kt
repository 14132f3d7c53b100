/*
 * Shows either the player or the DM profile (avatar, name, signature) read from UserInfo, chosen
 * by the "type" argument, and opens the matching edit route on tap. newInstance stores the type in
 * arguments, and onViewCreated reads it before binding the click and calling ui(). updateUserInfo
 * reruns ui() on UpdateUserInfoEvent, so the views are refilled from the current UserInfo values.
 */
package com.garsatix.lib_main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.garsatix.lib_base.ui.BaseViewBindingFragment
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.event.UpdateUserInfoEvent
import com.garsatix.lib_common.extend.getUserSignature
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_main.databinding.ItemMyProfileBinding

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我 fragment
 */
class MyProfileFragment : BaseViewBindingFragment<ItemMyProfileBinding>() {
    /**
     * 1 means the player profile. ui() shows DM data only for 2, while the click opens the DM
     * editor for any value other than 1.
     */
    private var mType = 1

    companion object {
        fun newInstance(type: Int): MyProfileFragment = MyProfileFragment().apply {
            arguments = Bundle().apply {
                putInt("type",type)
            }
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> ItemMyProfileBinding = { inflater, parent, _ ->
        ItemMyProfileBinding.inflate(inflater, parent, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments, or a missing "type" key, fall back to 1.
        mType = arguments?.getInt("type", 1) ?: 1
        // The whole item is the click target, so tapping anywhere on it opens the editor that
        // matches the type.
        binding.root.singleClick {
            if(mType == 1){
                // 编辑个人信息
                ARouter.getInstance().build("/main/editPlayerInfo").navigation()
            }
            else{
                ARouter.getInstance().build("/main/editDMInfo").navigation()
            }
        }
        ui()
    }

    private fun ui(){
        if(mType == 2){
            // The DM avatar falls back to the default head both while loading and when loading
            // fails.
            with(binding.mIvAvatar){
                Glide.with(context)
                    .load(UserInfo.userHeadDM)
                    .error(com.garsatix.lib_common.R.drawable.ic_default_head)
                    .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
                    .into(this)
            }
            binding.mTvName.text = UserInfo.userNameDM
            binding.mTvSignature.text = UserInfo.userSignatureDM.getUserSignature()
        }else{
            with(binding.mIvAvatar){
                Glide.with(context)
                    .load(UserInfo.userHead)
                    .error(com.garsatix.lib_common.R.drawable.ic_default_head)
                    .placeholder(com.garsatix.lib_common.R.drawable.ic_default_head)
                    .into(this)
            }
            binding.mTvName.text = UserInfo.userName
            binding.mTvSignature.text = UserInfo.userSignature.getUserSignature()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * MAIN thread mode keeps the view updates in ui() on the UI thread, whichever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateUserInfo(data: UpdateUserInfoEvent) {
        ui()
    }
}
