/*
 * Shared mutable click-spacing state, with a default gap of 500 ms.
 */
package com.garsatix.lib_common.extend

object ViewClickDelay {
    var hash: Int = 0
    // 上次点击的时间
    var lastClickTime: Long = 0
    // 两次点击时间间隔，单位毫秒
    var SPACE_TIME: Long = 500
}
