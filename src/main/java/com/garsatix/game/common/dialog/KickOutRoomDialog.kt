/*
 * Shows a full-width bottom sheet for removing one user from one room. Tapping its option opens a
 * confirmation popup, and confirming there sends a GET request with the user and room ids. Once
 * the request finishes, a toast appears and both the confirmation popup and this sheet close.
 */
package com.garsatix.game.common.dialog

import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.drake.net.utils.scopeNetLife
import com.garsatix.game.R
import com.garsatix.game.databinding.DialogKickOutRoomBinding
import com.garsatix.lib_common.bean.NullParamBean
import com.garsatix.lib_common.dialog.CommonConfirmDialog
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class KickOutRoomDialog(
    context: Context,
    private val userId: String,
    private val roomId: String
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_kick_out_room
    }

    override fun onCreate() {
        super.onCreate()
        // The binding wraps popupImplView, the view inflated from the layout that getImplLayoutId
        // returns.
        val bind = DialogKickOutRoomBinding.bind(popupImplView)
        bind.mLLOne.singleClick { hintKickOutDialog() }
        bind.mTvCancel.singleClick { dismiss() }
    }

    /**
     * 踢出房间提醒弹窗
     */
    private fun hintKickOutDialog() {
        val hintTitle = context.getString(R.string.kick_out_room)
        val hint = context.getString(R.string.hint_kick_out_room)
        val confirmText = context.getString(com.garsatix.lib_common.R.string.sure)
        val dialog = CommonConfirmDialog(
            context = context,
            title = hintTitle,
            content = hint,
            confirm = confirmText
        )

        // Confirming does not close the popup straight away; requestImp closes it only after the
        // request returns.
        dialog.addConfirmListener { requestImp(dialog) }
        dialog.addCancelListener { dialog.dismiss() }
        // Because the popup is destroyed on dismiss, each tap on the option builds a new
        // confirmation dialog.
        XPopup.Builder(context)
            .isViewMode(true)
            .isDestroyOnDismiss(true)
            .asCustom(dialog)
            .show()
    }

    /**
     * 踢出房间请求
     */
    private fun requestImp(dialog: CommonConfirmDialog?) {
        // The request coroutine is tied to the container view's lifetime.
        bottomPopupContainer.scopeNetLife { //请求
            Get<NullParamBean>("/yxh/compere/room/game/kickOutRoom") {
                setQuery("outUserId", userId)
                setQuery("roomId", roomId)
            }.await()

            // These steps run only if await returns without throwing, so a failed request leaves
            // both popups open.
            ToastUtils.showShort(context.getString(R.string.hint_player_kick_out))
            dialog?.dismiss()
            dismiss()
        }
    }

    /**
     * Sizes the sheet to the full screen width.
     */
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

}
