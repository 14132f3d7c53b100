/*
 * Callback handed a whole batch of received messages as one list.
 */
package com.garsatix.lib_im.base

/**
 * 接收单聊、群聊、公聊消息回调
 */
interface BaseReceiveMsgCallback {
    fun onReceive(data : List<ReceiveMessage>)
}
