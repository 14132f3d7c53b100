// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.util), not served: process check.
package com.netease.nimlib.sdk.util

import android.app.ActivityManager
import android.content.Context
import android.os.Process

object NIMUtil {

    /**
     * True when this process is the app's main process (named after the package). A process
     * whose name cannot be found is taken as the main one.
     */
    @JvmStatic
    fun isMainProcess(context: Context): Boolean {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        val name = am?.runningAppProcesses?.firstOrNull { it.pid == Process.myPid() }?.processName
        return name == null || name == context.packageName
    }
}
