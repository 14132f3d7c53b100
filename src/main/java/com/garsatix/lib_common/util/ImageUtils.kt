package com.garsatix.lib_common.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.provider.MediaStore
import android.view.View

object ImageUtils {

    /** What view draws now, at its laid-out size (1x1 before layout). */
    fun createViewBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }

    /** Saves bitmap as a JPEG named fileName in the pictures of the gallery; true when written. */
    fun saveBitmap(bitmap: Bitmap, fileName: String, context: Context): Boolean {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        }
        return try {
            val uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            context.contentResolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: false
        } catch (e: Exception) {
            false
        }
    }

    /** As saveBitmap; a missing bitmap saves nothing. */
    fun isSaveImage(context: Context, bitmap: Bitmap?, fileName: String): Boolean =
        bitmap != null && saveBitmap(bitmap, fileName, context)
}
