/*
 * Shared helpers for game screens: a type check, a Glide loader for theater images and a real-name
 * gate. The gate shows RealNameDialog and returns false when the user is not verified, so callers
 * can stop the action.
 */
package com.garsatix.game.common.extend

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.garsatix.lib_base.R
import com.garsatix.lib_common.config.UserInfo
import com.garsatix.lib_common.dialog.RealNameDialog
import com.lxj.xpopup.XPopup


/**
 * True only when type equals 2; a null type gives false.
 */
fun isDMType(type: Int?) = type == 2

fun ImageView.theaterImg(url: String?) {
    val dimensionPixelSize = context.resources.getDimensionPixelSize(R.dimen.dp_6)
    val placeRes = com.garsatix.lib_common.R.drawable.ic_theater_place
    // CenterCrop runs before RoundedCorners, so the corners are cut on the cropped image. One
    // drawable serves as both placeholder and error image, so a failed load looks the same as a
    // pending one.
    val options = RequestOptions.bitmapTransform(
        MultiTransformation(
            CenterCrop(),
            RoundedCorners(dimensionPixelSize)
        )
    )
        .error(placeRes)
        .placeholder(placeRes)

    Glide.with(context)
        .load(url)
        .apply(options)
        .into(this)
}

/**
 * 未实名认证时弹出实名认证弹窗并返回 false
 **/
fun isRealNameAuth(context: Context): Boolean {
    // The dialog is shown on every unverified call, so repeated calls stack new popups.
    if (!UserInfo.isRealNameAuth()) {
        XPopup.Builder(context).asCustom(RealNameDialog(context))
            .show()
        return false
    }
    return true
}
