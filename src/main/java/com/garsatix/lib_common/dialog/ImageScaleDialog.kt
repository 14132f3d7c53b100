/*
 * Shows a list of image sources full-screen in a ViewPager2, with a counter text reading position
 * over total, and dismisses on a tap of an image or the background. The data setter hands the list
 * to the shared adapter, and onCreate requires that list to be non-empty, so data must be set
 * before the popup is created. setCurrentSrc then moves the pager to a given source once the
 * binding exists.
 */
package com.garsatix.lib_common.dialog

import android.content.Context
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.LogUtils
import com.garsatix.lib_common.R
import com.garsatix.lib_common.adapter.ImageAdapter
import com.garsatix.lib_common.databinding.DialogImageScaleBinding
import com.garsatix.lib_common.extend.singleClick
import com.lxj.xpopup.impl.FullScreenPopupView

class ImageScaleDialog(context: Context) : FullScreenPopupView(context) {


    private val adapter = ImageAdapter()

    private var currentSrc: String? = null
    var data: ArrayList<String>? = null
        set(value) {
            field = value
            adapter.data = field
            adapter.notifyDataSetChanged()
        }

    private var dialogImageScaleBinding: DialogImageScaleBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_image_scale
    }

    override fun onCreate() {
        super.onCreate()
        if (data.isNullOrEmpty()) {
            throw NullPointerException("data is Null")
        }
        dialogImageScaleBinding = DialogImageScaleBinding.bind(popupImplView).apply {
            mTvViewCount.text = if (currentSrc.isNullOrEmpty()) {
                "0/"
            } else {
                "${data?.indexOf(currentSrc)}/"
            } + "${data?.size ?: 0}"
            mVpViewImage.adapter = adapter
            mVpViewImage.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Pages are zero-based, so selecting page 2 of a 5-item list shows 3/5.
                    mTvViewCount.text = "${position + 1}/${data?.size ?: 0}"
                }
            })
            adapter.onImageClick = {
                dismiss()
            }
            mCons.singleClick {
                dismiss()
            }
        }
    }

    fun setCurrentSrc(src: String) {
        if (data.isNullOrEmpty()) {
            LogUtils.e("data is null")
            return
        }
        val index = data!!.indexOf(src)
        if (index == -1) {
            LogUtils.e("src not in data")
            return
        }
        // The binding is null until onCreate runs, so a call made earlier leaves both the counter
        // and the page unchanged.
        dialogImageScaleBinding?.apply {
            mTvViewCount.text = "${index + 1}/${data?.size ?: 0}"
            mVpViewImage.setCurrentItem(index)
        }
    }
}
