/*
 * Shows a bottom-sheet menu of four entries and reports the chosen entry through onSelectListener.
 * Entries 1 and 2 first open a separate confirmation popup and report only when it is confirmed.
 * Entry 3 reports at once. Entry 4 reports and then closes the sheet. Entry 1 is shown only when
 * isStartGame is true.
 */
package com.garsatix.game.common.dialog

import android.content.Context
import android.view.View
import com.garsatix.game.R
import com.garsatix.game.databinding.DialogMoreMenuBinding
import com.garsatix.lib_common.dialog.CommonConfirmDialog
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class MoreMenuDialog(
    context: Context,
    private val isStartGame: Boolean
) : BottomPopupView(context) {

    // Called with the number (1-4) of the chosen menu entry
    var onSelectListener: ((Int) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_more_menu
    }

    override fun onCreate() {
        super.onCreate()
        // The layout from getImplLayoutId is expected to be the first child of
        // bottomPopupContainer.
        val bind = DialogMoreMenuBinding.bind(bottomPopupContainer.getChildAt(0))
        initView(bind)
    }

    private fun initView(bind: DialogMoreMenuBinding) {
        bind.mLLOne.run {
            // When isStartGame is false, entry 1 is GONE, so only entries 2 to 4 can be chosen.
            visibility = if (isStartGame) View.VISIBLE else View.GONE
            singleClick {
                // Inside run the receiver is the entry's view, so the popup's own context is named
                // explicitly rather than the view's context.
                val content = this@MoreMenuDialog.context.resources.getString(R.string.hint_step_not_complete)
                val leftContent = this@MoreMenuDialog.context.resources.getString(R.string.finish_room)
                CommonConfirmDialog(
                    context = this@MoreMenuDialog.context,
                    title = null,
                    content = content,
                    cancel = null,
                    confirm = leftContent
                ).apply {
                    addCancelListener { dismiss() }
                    // Confirming reports 1 but closes neither the confirmation nor the menu here;
                    // closing is left to the listener.
                    addConfirmListener { onSelectListener?.invoke(1) }
                }.let { builder ->
                    XPopup.Builder(this@MoreMenuDialog.context)
                        .hasStatusBar(false)
                        .hasNavigationBar(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(builder)
                        .show()
                }
            }
        }

        bind.mLLTwo.run {
            singleClick {
                val content = this@MoreMenuDialog.context.resources.getString(R.string.hint_over_room)
                val leftContent = this@MoreMenuDialog.context.resources.getString(R.string.over_room)
                CommonConfirmDialog(
                    context = this@MoreMenuDialog.context,
                    title = null,
                    content = content,
                    cancel = null,
                    confirm = leftContent
                ).apply {
                    addCancelListener { dismiss() }
                    // Same flow as entry 1, but confirming reports 2 and the entry is always
                    // visible.
                    addConfirmListener { onSelectListener?.invoke(2) }
                }.let { builder ->
                    XPopup.Builder(this@MoreMenuDialog.context)
                        .hasStatusBar(false)
                        .hasNavigationBar(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(builder)
                        .show()
                }
            }
        }
        // Entry 3 skips confirmation and leaves the menu open after reporting.
        bind.mLLThree.singleClick {
            onSelectListener?.invoke(3)
        }
        bind.mLLFour.singleClick {
            // The listener runs before the menu is dismissed, so it sees the menu still showing.
            onSelectListener?.invoke(4)
            dismiss()
        }
        bind.mTvCancel.singleClick {
            dismiss()
        }
    }

}
