package com.garsatix.lib_common.util

/**
 * Number helpers.
 */
object NumUtil {

    /** The quotient a ÷ b of two numbers given as text. */
    @JvmStatic
    fun getShang(a: String, b: String): Double = a.toDouble() / b.toDouble()
}
