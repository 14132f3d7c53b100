/*
 * Shows an attached popup with four channel rows, reports the tapped row's index through
 * selectChannelListener and marks that row with a check icon. onCreate binds the layout's first
 * child, selects index 0, and wires each row to call the listener, update the icons through
 * controlVisible and then dismiss.
 */
package com.garsatix.game.common.dialog

import android.content.Context
import android.view.View
import com.garsatix.game.R
import com.garsatix.game.databinding.DialogChannelSwitchBinding
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.core.AttachPopupView

class ChannelSwitchDialog(context: Context) : AttachPopupView(context) {
    private var bind: DialogChannelSwitchBinding? = null
    var selectChannelListener: ((Int) -> Unit)? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_channel_switch

    override fun onCreate() {
        super.onCreate()
        bind = DialogChannelSwitchBinding.bind(attachPopupContainer.getChildAt(0))
        bind?.let {
            // Whenever onCreate runs, the marker is reset to index 0 before any click.
            controlVisible(0)
            // Rows map to indices as public 0, one 1, two 2 and three 3. The listener fires before
            // the icon update and dismiss.
            it.mConstraintOne.singleClick {
                selectChannelListener?.invoke(1)
                controlVisible(1)
                this.dismiss()
            }
            it.mConstraintPublic.singleClick {
                selectChannelListener?.invoke(0)
                controlVisible(0)
                this.dismiss()
            }
            it.mConstraintTwo.singleClick {
                selectChannelListener?.invoke(2)
                controlVisible(2)
                this.dismiss()
            }
            it.mConstraintThree.singleClick {
                selectChannelListener?.invoke(3)
                controlVisible(3)
                this.dismiss()
            }
        }
    }

    /**
     * Shows only the icon at the matching position and hides the others. For example, 2 shows mIv3
     * and hides the rest, and an index outside 0..3 hides all four. Does nothing until onCreate
     * has set bind.
     */
    fun controlVisible(index: Int) {
        bind?.let {
            it.mIv1.visibility = if (index == 0) View.VISIBLE else View.GONE
            it.mIv2.visibility = if (index == 1) View.VISIBLE else View.GONE
            it.mIv3.visibility = if (index == 2) View.VISIBLE else View.GONE
            it.mIv4.visibility = if (index == 3) View.VISIBLE else View.GONE
        }
    }

}
