/*
 * Single-method callback whose onSend takes one plain string.
 */
package com.garsatix.lib_im.base

interface BaseSendMsgCallback {

    fun onSend(msg : String)
}
