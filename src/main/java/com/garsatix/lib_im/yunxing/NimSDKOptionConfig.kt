package com.garsatix.lib_im.yunxing

import android.content.Context
import com.netease.nimlib.sdk.SDKOptions

object NimSDKOptionConfig {

    /**
     * Options for NIMClient.init, carrying the app key read from the manifest.
     */
    fun getSDKOptions(context: Context, appKey: String): SDKOptions {
        val options = SDKOptions()
        options.appKey = appKey
        return options
    }
}
