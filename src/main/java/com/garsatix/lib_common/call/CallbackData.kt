/*
 * Defines a generic callback that hands one value of type T to its receiver.
 */
package com.garsatix.lib_common.call

interface CallbackData<T> {
    fun getData(data: T)
}
