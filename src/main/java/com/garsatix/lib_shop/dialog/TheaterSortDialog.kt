/*
 * An anchored bubble popup offering sort-by-time and sort-by-play choices. It is styled like a
 * plain white bubble with no arrow. Each option passes the text currently shown on its view to its
 * own callback method, then dismisses. The callback is nullable, so with none set a tap only
 * closes the popup.
 */
package com.garsatix.lib_shop.dialog

import android.content.Context
import android.graphics.Color
import com.garsatix.lib_common.extend.singleClick
import com.garsatix.lib_shop.R
import com.garsatix.lib_shop.databinding.DialogTheaterSortBinding
import com.lxj.xpopup.core.BubbleAttachPopupView

class TheaterSortDialog(mContext: Context) : BubbleAttachPopupView(mContext) {

    private lateinit var binding: DialogTheaterSortBinding

    interface TheaterSortCallback {
        fun sortByTime(content: String)
        fun sortByPlay(content: String)
    }

    /**
     * The JVM name avoids a signature clash between the property setter and setCallback.
     */
    @set:JvmName("assignCallback")
    var callback: TheaterSortCallback? = null
    fun setCallback(callback: TheaterSortCallback?) { this.callback = callback }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_theater_sort
    }

    override fun onCreate() {
        super.onCreate()
        // Binds to the popup's inflated implementation view, not the outer container.
        binding = DialogTheaterSortBinding.bind(getPopupImplView())

        binding.mTvTime.singleClick {
            // The text is read at click time, so it reflects whatever the layout currently shows.
            callback?.sortByTime(binding.mTvTime.text.toString())
            dismiss()
        }

        binding.mTvCount.singleClick {
            callback?.sortByPlay(binding.mTvCount.text.toString())
            dismiss()
        }
    }

    override fun beforeShow() {
        super.beforeShow()
        setBubbleBgColor(Color.WHITE)
        setBubbleRadius(resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_12))
        setBubbleShadowColor(Color.parseColor("#E8BBBBBB"))
        setBubbleShadowSize(resources.getDimensionPixelSize(com.garsatix.lib_base.R.dimen.dp_6))
        setArrowWidth(0)
        setArrowHeight(0)
    }


}
