/*
 * Holds the app keys and secrets for the third-party push SDKs as compile-time constants, grouped
 * by vendor, so SDK setup code reads them from one place.
 */
package com.garsatix.lib_common.config

object ThirdSdkConstants {
    /**
     * Umeng
     */
    const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"
    const val UMENG_MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET"

    /**
     * Xiaomi
     */
    const val MIPUSH_APPID = ""
    const val MIPUSH_KEY = ""

    /**
     * Meizu
     */
    const val MEIZUPUSH_APPID = "YOUR_MEIZUPUSH_APPID"
    const val MEIZUPUSH_KEY = "YOUR_MEIZUPUSH_KEY"

    /**
     * OPPO
     */
    const val OPPOPUSH_APPID = "YOUR_OPPOPUSH_APPID"
    const val OPPOPUSH_SECRET = "YOUR_OPPOPUSH_SECRET"
}
