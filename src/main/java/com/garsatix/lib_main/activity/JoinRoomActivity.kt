package com.garsatix.lib_main.activity

import android.os.Bundle
import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.garsatix.lib_base.ui.BaseViewBindingActivity
import com.garsatix.lib_common.config.Constants
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_common.manager.JoinRoomManager
import com.garsatix.lib_common.widget.view.OnInputListener
import com.garsatix.lib_main.databinding.ActivityJoinRoomBinding

/**
 * 描述：输入房间号加入房间
 */
class JoinRoomActivity : BaseViewBindingActivity<ActivityJoinRoomBinding>() {

    override fun getBindingInflater(): (LayoutInflater, Bundle?) -> ActivityJoinRoomBinding =
        { layoutInflater, _ ->
            fullScreenWhiteNavFontBlack()
            ActivityJoinRoomBinding.inflate(layoutInflater)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The switch keeps the voice engine's OpenSL mode, which the rooms read when they start.
        binding.mSwitch.isChecked = Constants.getOpenslState()
        binding.mSwitch.setOnCheckedChangeListener { _, isChecked ->
            Constants.setOpenslState(isChecked)
        }

        // Join is enabled only while every box of the room code is filled.
        binding.mEtInputNumber.setOnInputListener(object : OnInputListener() {
            override fun onInputFinished(psw: String) {
                binding.mTvJoin.isEnabled = true
            }

            override fun onInputChanged(psw: String) {
                binding.mTvJoin.isEnabled = psw.length == binding.mEtInputNumber.contentNumber
            }
        })

        binding.mTvJoin.singleClick {
            // The screen closes once the room is entered; failures are shown by the manager.
            JoinRoomManager.setJoinRoomResultCallback { success, _ ->
                if (success) finish()
            }
            JoinRoomManager.startJoinRoom(this, null, binding.mEtInputNumber.text.toString())
        }

        binding.mTvBack.singleClick {
            ARouter.getInstance().build("/main/backRoom").navigation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        JoinRoomManager.release()
    }
}
