/*
 * Single callback that hands the listener a new scrollY value.
 */
package com.garsatix.lib_common.call

interface ScrollChangeCallback {
    fun onScrollChange(scrollY: Int)
}
