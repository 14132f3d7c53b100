/*
 * Pairs a numeric error code with an optional message for failure callbacks.
 */
package com.garsatix.lib_im.base

data class ErrorInfo(val code : Int, val msg: String?)
