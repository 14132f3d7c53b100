// Stand-in for uCrop (com.yalantis.ucrop), not served: the members the app calls. start() crops the
// source to the chosen aspect ratio (centre crop, no crop screen), writes it to the destination and
// hands the result to the fragment the way the crop activity would.
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.fragment.app.Fragment

class UCrop private constructor(
    private val source: Uri,
    private val destination: Uri,
    private val dataSource: ArrayList<String>?
) {
    private var options = Options()

    fun withOptions(options: Options): UCrop {
        this.options = options
        return this
    }

    @Suppress("DEPRECATION")
    fun start(activity: Activity, fragment: Fragment, requestCode: Int) {
        val result = Intent()
        try {
            val resolver = activity.contentResolver
            val mime = resolver.getType(source) ?: ""
            if (mime in options.skipCropMimeTypes) {
                resolver.openInputStream(source)!!.use { input ->
                    resolver.openOutputStream(destination)!!.use { input.copyTo(it) }
                }
            } else {
                val bitmap = resolver.openInputStream(source)!!.use { BitmapFactory.decodeStream(it) }
                    ?: throw IllegalArgumentException("Cannot decode $source")
                var w = bitmap.width
                var h = bitmap.height
                if (options.aspectX > 0 && options.aspectY > 0) {
                    val ratio = options.aspectX / options.aspectY
                    if (w / h.toFloat() > ratio) w = (h * ratio).toInt() else h = (w / ratio).toInt()
                }
                val cropped = Bitmap.createBitmap(bitmap, (bitmap.width - w) / 2, (bitmap.height - h) / 2, w, h)
                resolver.openOutputStream(destination)!!.use {
                    cropped.compress(Bitmap.CompressFormat.JPEG, 90, it)
                }
                result.putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, w).putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, h)
            }
            result.putExtra(EXTRA_OUTPUT_URI, destination)
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, result)
        } catch (e: Exception) {
            result.putExtra(EXTRA_ERROR, e)
            fragment.onActivityResult(requestCode, RESULT_ERROR, result)
        }
    }

    /**
     * Only the aspect ratio and the skip list change what start() does; the display settings are
     * stored but have no effect, because there is no crop screen.
     */
    class Options {
        internal var aspectX = 0f
        internal var aspectY = 0f
        internal var skipCropMimeTypes: List<String> = emptyList()
        internal var hideBottomControls = false
        internal var circleDimmedLayer = false
        internal var showCropFrame = true
        internal var showCropGrid = true
        var forbidCropGifWebp = false
        internal var statusBarColor = 0
        internal var toolbarColor = 0
        internal var toolbarWidgetColor = 0

        fun setHideBottomControls(hide: Boolean) { hideBottomControls = hide }
        fun setCircleDimmedLayer(isCircle: Boolean) { circleDimmedLayer = isCircle }
        fun setShowCropFrame(show: Boolean) { showCropFrame = show }
        fun setShowCropGrid(show: Boolean) { showCropGrid = show }
        fun isForbidCropGifWebp(forbid: Boolean) { forbidCropGifWebp = forbid }
        fun setSkipCropMimeType(vararg mimeTypes: String) { skipCropMimeTypes = mimeTypes.toList() }
        fun withAspectRatio(x: Float, y: Float) { aspectX = x; aspectY = y }
        fun setStatusBarColor(color: Int) { statusBarColor = color }
        fun setToolbarColor(color: Int) { toolbarColor = color }
        fun setToolbarWidgetColor(color: Int) { toolbarWidgetColor = color }
    }

    companion object {
        const val EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri"
        const val EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth"
        const val EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight"
        const val EXTRA_ERROR = "com.yalantis.ucrop.Error"
        const val RESULT_ERROR = 96

        @JvmStatic
        fun of(source: Uri, destination: Uri, dataSource: ArrayList<String>?): UCrop =
            UCrop(source, destination, dataSource)
    }
}
