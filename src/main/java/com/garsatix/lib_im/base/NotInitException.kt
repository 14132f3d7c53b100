/*
 * Exception whose message appends "not init" to msg, so the default reads "IMManager not init".
 */
package com.garsatix.lib_im.base

class NotInitException(val msg : String = "IMManager") : Exception() {

    override val message: String?
        get() = "$msg not init"
}
