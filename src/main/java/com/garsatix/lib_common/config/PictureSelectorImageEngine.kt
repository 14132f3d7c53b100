/*
 * Adapts Glide to PictureSelector's ImageEngine, so the picker loads full images, album covers and
 * grid thumbnails through Glide. Each method asserts its nullable arguments with !!, so a null
 * context or view, or a null url in three of the load methods, throws NullPointerException before
 * any request starts.
 */
package com.garsatix.lib_common.config

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

class PictureSelectorImageEngine : ImageEngine {
    /**
     * 加载图片
     */
    override fun loadImage(context: Context?, url: String?, imageView: ImageView?) {
        Glide.with(context!!)
            .load(url!!)
            .into(imageView!!)
    }

    /**
     * 加载指定尺寸的图片
     *
     * @param context   上下文
     * @param imageView 图片控件
     */
    override fun loadImage(context: Context?, imageView: ImageView?, url: String?, maxWidth: Int, maxHeight: Int) {
        // The url is passed without !!, so a null url goes to Glide as a null model instead of
        // throwing. The override call caps decoding at maxWidth by maxHeight pixels.
        Glide.with(context!!)
            .load(url)
            .override(maxWidth, maxHeight)
            .into(imageView!!)
    }

    /**
     * 加载相册目录封面图片
     *
     * @param context   上下文
     * @param url       地址
     * @param imageView 图片控件
     */
    override fun loadAlbumCover(context: Context?, url: String?, imageView: ImageView?) {
        Glide.with(context!!)
            .load(url!!)
            .into(imageView!!)
    }

    /**
     * 加载相册中的GridImage图片
     *
     * @param context   上下文
     * @param url       地址
     * @param imageView 图片控件
     */
    override fun loadGridImage(context: Context?, url: String?, imageView: ImageView?) {
        Glide.with(context!!)
            .load(url!!)
            .into(imageView!!)
    }

    /**
     * Pauses every request held by that context's Glide RequestManager. They stay paused until
     * resumeRequests is called with the same context.
     */
    override fun pauseRequests(context: Context?) {
        Glide.with(context!!).pauseRequests()
    }

    override fun resumeRequests(context: Context?) {
        Glide.with(context!!).resumeRequests()
    }
}
