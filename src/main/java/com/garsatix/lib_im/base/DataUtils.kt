package com.garsatix.lib_im.base

import android.content.Context
import android.content.pm.PackageManager

object DataUtils {

    /**
     * Reads an app key from the manifest's <application> <meta-data>; "" when it is absent.
     */
    fun readAppKey(context: Context, metaKey: String): String {
        val appInfo = context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        return appInfo.metaData?.get(metaKey)?.toString() ?: ""
    }
}
