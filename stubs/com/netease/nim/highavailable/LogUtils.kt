// Stand-in for the NetEase NIM SDK's LogUtils (com.netease.nim.highavailable), not served:
// writes the lines to android.util.Log.
package com.netease.nim.highavailable

import android.util.Log

object LogUtils {

    @JvmStatic
    fun e(tag: String?, msg: String?) {
        Log.e(tag, msg.toString())
    }

    @JvmStatic
    fun d(tag: String?, msg: String?) {
        Log.d(tag, msg.toString())
    }
}
