/*
 * Lets a property be declared with `by MMkvDelegate(key, default)`, so every read and write goes
 * through MMkvUtils under that key, with default passed along on reads.
 */
package com.garsatix.lib_common.delegates

import com.garsatix.lib_common.util.MMkvUtils
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * MMKV property delegate
 */
class MMkvDelegate<T>(private val key: String, private val default: T) :
    ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T =
        MMkvUtils.getValue(key, default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        MMkvUtils.putValue(key, value)
    }

}
