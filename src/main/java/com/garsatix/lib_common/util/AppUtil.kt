/*
 * Reports whether this app has a task besides the caller's by scanning running tasks from
 * ActivityManager. A task counts when its base activity is in the app's package but is not of the
 * calling context's class. Any exception is printed and the method answers false.
 */
package com.garsatix.lib_common.util

import android.app.ActivityManager
import android.content.Context

object AppUtil {

    /**
     * 判断当前应用是否还有其他界面任务存在
     * @param context
     * @return true：有本应用的其他任务 false：没有
     */
    fun isOtherUIExisting(context: Context): Boolean {
        try {
            // The calling context's class, so a task whose base activity is the caller is
            // skipped.
            val topActivityClassName = context.javaClass.name
            val packageName = context.packageName
            val activityManager: ActivityManager =
                context
                    .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            val runningTaskInfos: MutableList<ActivityManager.RunningTaskInfo> =
                activityManager.getRunningTasks(10)
            val size = runningTaskInfos.size
            for (runningTaskInfo in runningTaskInfos) {
                val baseActivityClassName = runningTaskInfo.baseActivity!!.className
                if (baseActivityClassName == topActivityClassName) {
                    continue
                } else {
                    val baseActivityPackageName =
                        runningTaskInfo.baseActivity!!.packageName
                    // Returns on the first match; finding no match among the listed tasks falls
                    // through to false.
                    if (baseActivityPackageName == packageName) {
                        return true
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
