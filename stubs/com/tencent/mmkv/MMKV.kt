// Stand-in for MMKV (com.tencent.mmkv), served but native (libmmkv.so cannot load on a desktop JVM):
// the members the app calls, kept in the app's SharedPreferences so values persist.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()
    fun encode(key: String, value: Int): Boolean = prefs.edit().putInt(key, value).commit()
    fun encode(key: String, value: Long): Boolean = prefs.edit().putLong(key, value).commit()
    fun encode(key: String, value: Float): Boolean = prefs.edit().putFloat(key, value).commit()
    fun encode(key: String, value: Boolean): Boolean = prefs.edit().putBoolean(key, value).commit()

    fun decodeString(key: String): String? = prefs.getString(key, null)
    fun decodeString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)
    fun decodeInt(key: String, defaultValue: Int = 0): Int = prefs.getInt(key, defaultValue)
    fun decodeLong(key: String, defaultValue: Long = 0L): Long = prefs.getLong(key, defaultValue)
    fun decodeFloat(key: String, defaultValue: Float = 0f): Float = prefs.getFloat(key, defaultValue)
    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean = prefs.getBoolean(key, defaultValue)

    // SharedPreferences.Editor-style puts: the caller finishes them with apply().
    fun putString(key: String, value: String?): SharedPreferences.Editor = prefs.edit().putString(key, value)
    /**
     * Unlike MMKV, whose put methods store the value at once and return the MMKV itself, each call
     * here opens a separate editor, so the value is lost unless that editor is applied or
     * committed.
     */
    fun putInt(key: String, value: Int): SharedPreferences.Editor = prefs.edit().putInt(key, value)
    fun putLong(key: String, value: Long): SharedPreferences.Editor = prefs.edit().putLong(key, value)
    fun putFloat(key: String, value: Float): SharedPreferences.Editor = prefs.edit().putFloat(key, value)
    fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor = prefs.edit().putBoolean(key, value)

    companion object {
        private var appContext: Context? = null
        private var default: MMKV? = null

        /** Returns the root folder, as the library does. */
        @JvmStatic
        fun initialize(context: Context): String {
            appContext = context.applicationContext ?: context
            default = null
            return appContext!!.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        @Synchronized
        fun defaultMMKV(): MMKV {
            val ctx = appContext ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            return default ?: MMKV(ctx.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE)).also { default = it }
        }
    }
}
