/*
 * A centered popup showing the room rules layout, whose submit button only closes it.
 */
package com.garsatix.lib_shop.dialog

import android.content.Context
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_shop.R
import com.garsatix.lib_shop.databinding.PopRoomtipsBinding
import com.lxj.xpopup.core.CenterPopupView

class RoomRuleTipsPop(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_roomtips
    }

    lateinit var roomRuleTipsBinding: PopRoomtipsBinding

    override fun onCreate() {
        super.onCreate()
        // The binding is created here, so it can only be used after onCreate has run.
        roomRuleTipsBinding = PopRoomtipsBinding.bind(contentView)
        //确定按钮
        roomRuleTipsBinding.tvSubmit.singleClick {
            dismiss()
        }
    }

}
