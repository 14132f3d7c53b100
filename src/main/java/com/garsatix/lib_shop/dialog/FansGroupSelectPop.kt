/*
 * An anchored bubble popup offering two sort choices. Before it is shown, beforeShow styles it as
 * a white rounded bubble with a shadow. onCreate looks up the two text views and sends their
 * clicks to onClick. onClick reports a numeric type and a fixed label to the listener, then
 * dismisses the popup. The listener is lateinit, so it must be set before either option is tapped.
 */
package com.garsatix.lib_shop.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.garsatix.lib_shop.R
import com.lxj.xpopup.core.BubbleAttachPopupView

class FansGroupSelectPop(context: Context) : BubbleAttachPopupView(context),
    View.OnClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.pop_fansselect
    }

    lateinit var tvOne: TextView
    lateinit var tvSecond: TextView

    override fun beforeShow() {
        super.beforeShow()
        // Arrow width and height of zero give a plain rounded bubble with no pointer toward the
        // anchor.
        setBubbleBgColor(Color.WHITE).setBubbleRadius(resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_12))
            .setBubbleShadowColor(Color.parseColor("#E8BBBBBB"))
            .setBubbleShadowSize(resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_6))
            .setArrowWidth(0)
            .setArrowHeight(0)
    }

    override fun onCreate() {
        super.onCreate()
        tvOne = findViewById(R.id.tv_one)
        tvSecond = findViewById(R.id.tv_second)
        tvOne.setOnClickListener(this)
        tvSecond.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // tv_one reports type 2 and tv_second reports type 1. The label is a constant string, not
        // the view's text. Clicks from any other id are ignored.
        when (v?.id) {
            R.id.tv_one -> {
                onFansGroupSelectListener.onSelectClick(2, "按玩本次数排序")
                dismiss()
            }

            R.id.tv_second -> {
                onFansGroupSelectListener.onSelectClick(1, "加入时间最近")
                dismiss()
            }
        }
    }

    interface OnFansGroupSelectListener {
        fun onSelectClick(type: Int, content: String)
    }

    /**
     * Renaming the generated setter keeps it from clashing on the JVM with the explicit
     * setOnFansGroupSelectListener below.
     */
    @set:JvmName("assignOnFansGroupSelectListener")
    lateinit var onFansGroupSelectListener: OnFansGroupSelectListener
    fun setOnFansGroupSelectListener(onFansGroupSelectListener: OnFansGroupSelectListener) { this.onFansGroupSelectListener = onFansGroupSelectListener }
}
