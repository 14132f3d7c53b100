/*
 * Full-width bottom sheet of exit options that reports a choice code through onSelectListener:
 * mLLOne gives 1, mLLThree gives 2, and mLLFour gives 3 and then dismisses. Cancel only dismisses.
 * When isOb is true, mLLThree is hidden, so code 2 cannot be chosen.
 */
package com.garsatix.game.common.dialog

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.garsatix.game.R
import com.garsatix.game.databinding.DialogExitRoomBinding
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.core.BottomPopupView

class ExitRoomDialog(context: Context, private val isOb: Boolean = false) : BottomPopupView(context) {
    var onSelectListener: ((Int) -> Unit)? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_exit_room

    override fun onCreate() {
        super.onCreate()
        val bind = DialogExitRoomBinding.bind(popupImplView)
        bind.mLLThree.visibility=if (isOb) View.GONE else View.VISIBLE
        // Codes 1 and 2 do not dismiss the sheet here, unlike code 3.
        bind.mLLOne.singleClick {
            onSelectListener?.invoke(1)
        }
        bind.mLLThree.singleClick {
            onSelectListener?.invoke(2)
        }
        bind.mTvCancel.singleClick {
            dismiss()
        }
        bind.mLLFour.singleClick {
            onSelectListener?.invoke(3)
            dismiss()
        }

    }

    /**
     * Sets the popup width to the full screen width reported by ScreenUtils.
     */
    override fun getPopupWidth(): Int = ScreenUtils.getScreenWidth()

}
