/*
 * Bubble popup attached to an anchor view; it only shows the pop_shopauthtips layout and has no
 * logic of its own.
 */
package com.garsatix.lib_common.dialog

import android.content.Context
import com.garsatix.lib_common.R
import com.lxj.xpopup.core.BubbleAttachPopupView

class ShopAuthTipsPop(context: Context) : BubbleAttachPopupView(context) {


    override fun getImplLayoutId(): Int = R.layout.pop_shopauthtips


}
