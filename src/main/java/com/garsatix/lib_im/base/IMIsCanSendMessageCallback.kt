/*
 * Callback told whether sending messages is allowed right now.
 */
package com.garsatix.lib_im.base

interface IMIsCanSendMessageCallback {

    fun isCanSendMessage(isCanSend : Boolean)
}
