/*
 * Shows a centered popup whose message depends on the type passed in, and closes itself when the
 * confirm text is tapped.
 */
package com.garsatix.game.common.dialog

import android.content.Context
import android.widget.TextView
import com.garsatix.game.R
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.core.CenterPopupView

class NetWorkHintDialog(context: Context, private val type: Int) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_network_hint
    }

    override fun onCreate() {
        super.onCreate()
        val mTvHintContent = findViewById<TextView>(R.id.mTvHintContent)
        val mTvSure = findViewById<TextView>(R.id.mTvSure)
        // Only type 1 selects the fluctuation message; every other value falls through to the
        // disconnect message.
        if (type == 1) {
            mTvHintContent.text = context.getString(R.string.network_fluctuate)
        } else {
            mTvHintContent.text = context.getString(R.string.network_disconnect)
        }
        mTvSure.singleClick {
            dismiss()
        }
    }
}
