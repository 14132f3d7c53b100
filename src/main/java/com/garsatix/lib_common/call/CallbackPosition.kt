/*
 * Defines a callback that reports an item position as an Int.
 */
package com.garsatix.lib_common.call

interface CallbackPosition {
    fun getItemPosition(position: Int)
}
