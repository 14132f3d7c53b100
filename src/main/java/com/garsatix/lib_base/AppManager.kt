package com.garsatix.lib_base

import android.app.Activity
import com.blankj.utilcode.util.ActivityUtils

/**
 * The app's open activities (the stack utilcode tracks through the activity lifecycle callbacks).
 */
class AppManager private constructor() {

    /** Open activities, oldest first. */
    fun activities(): List<Activity> = ActivityUtils.getActivityList().reversed()

    /** Finishes every open activity of the given class. */
    fun finishActivity(cls: Class<*>) {
        activities().filter { it.javaClass == cls }.forEach { it.finish() }
    }

    companion object {
        private val instance by lazy { AppManager() }

        @JvmStatic
        fun getAppManager(): AppManager = instance
    }
}
