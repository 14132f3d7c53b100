/*
 * Immutable pair of user id and token, handed to login callbacks.
 */
package com.garsatix.lib_im.base

data class IMAccountInfo(
        val userId : String,
        val token : String
)
