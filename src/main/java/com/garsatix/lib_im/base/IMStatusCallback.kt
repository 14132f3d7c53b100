/*
 * Listener for token expiry warnings and for connection state changes with a fail reason.
 */
package com.garsatix.lib_im.base

interface IMStatusCallback {


    fun onTokenPrivilegeWillExpire()

    fun onTokenExpired()

    fun onConnectionStateChanged(status : Int, failReason : Int)
}
