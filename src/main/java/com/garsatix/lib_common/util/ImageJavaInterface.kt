package com.garsatix.lib_common.util

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.widget.ImageView
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide

/**
 * The bridge a web page reaches as "imageListener": the page's images (collected by
 * WebUtil.getImageList) are handed over with setImageList, and a tap on an image calls
 * openImage(url), which shows that image full screen; a tap on it closes it.
 */
class ImageJavaInterface(private val context: Context) {
    private var imageList: List<String?> = emptyList()

    fun setImageList(list: List<String?>?) {
        imageList = list ?: emptyList()
    }

    fun getImageList(): List<String?> = imageList

    fun release() {
        imageList = emptyList()
    }

    @JavascriptInterface
    fun openImage(url: String?) {
        val target = url ?: imageList.firstOrNull() ?: return
        ThreadUtils.runOnUiThread {
            val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
            val image = ImageView(context)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            image.setOnClickListener { dialog.dismiss() }
            dialog.setContentView(image, ViewGroup.LayoutParams(-1, -1))
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
            Glide.with(context).load(target).into(image)
            dialog.show()
        }
    }
}
