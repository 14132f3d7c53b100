/*
 * Typed get/put wrapper over the default MMKV store, dispatching on the runtime type of the
 * default or value.
 */
package com.garsatix.lib_common.util

import com.tencent.mmkv.MMKV

object MMkvUtils {

    /**
     * Created on first access and reused by both methods.
     */
    val MMKV: MMKV by lazy {
        com.tencent.mmkv.MMKV.defaultMMKV()
    }

    /**
     *根据类型获取value
     */
    fun <T> getValue(name: String, default: T): T {
        val mmkv = MMKV
        // The branch is chosen by the default's type, so a null default or a Double throws
        // IllegalArgumentException.
        val res: Any = when (default) {
            is Long -> mmkv.decodeLong(name, default)
            is String -> mmkv.decodeString(name, default) ?: ""
            is Int -> mmkv.decodeInt(name, default)
            is Boolean -> mmkv.decodeBool(name, default)
            is Float -> mmkv.decodeFloat(name, default)
            else -> throw IllegalArgumentException()
        }
        // Unchecked cast; T must match the branch that ran.
        return res as T
    }

    /**
     * 存入值
     */
    fun <T> putValue(name: String, value: T) {
        val mmkv = MMKV
        // Each put returns the editor, on which apply is then called.
        when (value) {
            is Long -> mmkv.putLong(name, value)
            is String -> mmkv.putString(name, value)
            is Int -> mmkv.putInt(name, value)
            is Boolean -> mmkv.putBoolean(name, value)
            is Float -> mmkv.putFloat(name, value)
            else -> throw IllegalArgumentException("This type can't be saved into Preferences")
        }.apply()
    }

}
