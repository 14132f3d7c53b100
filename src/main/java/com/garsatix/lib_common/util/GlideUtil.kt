package com.garsatix.lib_common.util

import android.app.Activity
import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.garsatix.lib_common.R

object GlideUtil {

    /**
     * Loads url into imageView, with the common placeholder while loading and on failure. A
     * missing context or a finished activity loads nothing.
     */
    fun loadImage(context: Context?, url: String?, imageView: ImageView) {
        if (context == null || (context is Activity && (context.isFinishing || context.isDestroyed))) return
        Glide.with(context)
            .load(url)
            .placeholder(R.drawable.bg_placeholder)
            .error(R.drawable.bg_placeholder)
            .into(imageView)
    }
}
