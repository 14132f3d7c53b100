/*
 * Shows the posters of the first one or two theaters from a list and hides the whole view when the
 * list is empty. The binding inflates the layout into this view at construction. Each call to
 * setTheaterList resets visibility to match the list it receives.
 */
package com.garsatix.lib_common.widget.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.bumptech.glide.Glide
import com.garsatix.lib_common.R
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_common.databinding.LayoutOverlayTheaterBinding

class OverlayTheaterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutOverlayTheaterBinding? =
        LayoutOverlayTheaterBinding.inflate(LayoutInflater.from(context), this)

    fun setTheaterList(theaterList: List<TheaterBean>) {
        binding?.let {
            if (theaterList.isNotEmpty()) {
                // The view is made visible before branching, so a view hidden by an earlier empty
                // list reappears once items arrive.
                this.visibility = View.VISIBLE
                // One theater loads only the first poster and hides the second slot. Two or more
                // load entries 0 and 1 and ignore the rest, so a list of four shows the same as a
                // list of two.
                if (theaterList.size == 1) {
                    //加载前一个影院图像
                    Glide.with(it.mIvTheaterOne.context).load(theaterList[0].poster)
                        .error(R.drawable.ic_theater_place)
                        .placeholder(R.drawable.ic_theater_place)
                        .into(it.mIvTheaterOne)
                    it.mIvTheaterOne.visibility = View.VISIBLE
                    it.mIvTheaterTwo.visibility = View.GONE
                } else {
                    //加载前2个影院图像
                    Glide.with(it.mIvTheaterOne.context).load(theaterList[0].poster)
                        .error(R.drawable.ic_theater_place)
                        .placeholder(R.drawable.ic_theater_place)
                        .into(it.mIvTheaterOne)
                    // The same placeholder drawable covers both loading and failed loads in each
                    // slot.
                    Glide.with(it.mIvTheaterTwo.context).load(theaterList[1].poster)
                        .error(R.drawable.ic_theater_place)
                        .placeholder(R.drawable.ic_theater_place)
                        .into(it.mIvTheaterTwo)
                    //显示列表图像
                    it.mIvTheaterOne.visibility = View.VISIBLE
                    it.mIvTheaterTwo.visibility = View.VISIBLE
                }
            } else {
                this.visibility = View.GONE
            }
        }
    }

}
