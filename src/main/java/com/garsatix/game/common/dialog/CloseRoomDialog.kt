/*
 * Bottom sheet that asks whether to close the room: the close button runs callback, if one is set,
 * and then dismisses, while cancel only dismisses.
 */
package com.garsatix.game.common.dialog

import android.content.Context
import com.garsatix.game.R
import com.garsatix.game.databinding.DialogCloseRoomBinding
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.core.BottomPopupView

class CloseRoomDialog(context: Context) : BottomPopupView(context) {

    var callback: (() -> Unit)? = null

    override fun getImplLayoutId(): Int = R.layout.dialog_close_room

    override fun onCreate() {
        super.onCreate()
        // Binds the layout from the first child of the bottom container.
        initView(DialogCloseRoomBinding.bind(bottomPopupContainer.getChildAt(0)))
    }

    private fun initView(bind: DialogCloseRoomBinding) {
        bind.mTvCloseRoom.singleClick {
            callback?.invoke()
            dismiss()
        }
        bind.mTvCancel.singleClick {
            dismiss()
        }
    }
}
