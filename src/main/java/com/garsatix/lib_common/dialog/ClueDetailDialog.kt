/*
 * Shows a clue's name and text in a bottom popup, filling both views when the popup is created and
 * dismissing it on a click of the close icon; the popup's height is capped at seven tenths of the
 * screen height.
 */
package com.garsatix.lib_common.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ScreenUtils
import com.garsatix.lib_common.R
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.core.BottomPopupView

class ClueDetailDialog : BottomPopupView {

    private var mClueName: String? = null
    private var mClueText: String? = null

    constructor(mContext: Context) : super(mContext)

    constructor(mContext: Context, clueName: String, clueText: String) : this(mContext) {
        this.mClueName = clueName
        this.mClueText = clueText
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_clue_detail
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.mTvClueDetailName).text = mClueName
        findViewById<TextView>(R.id.mTvClueDetailText).text = mClueText
        findViewById<View>(R.id.mIvClueDetailClose).singleClick {
            dismiss()
        }
    }

    override fun getMaxHeight(): Int {
        // On a 2400-pixel-tall screen the cap is 1680 pixels; toInt drops any fraction.
        return (ScreenUtils.getScreenHeight() * 0.7).toInt()
    }

}
