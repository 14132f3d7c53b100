/*
 * Mutable incoming message that defaults to P2P type, with optional text and attachment.
 */
package com.garsatix.lib_im.base

data class ReceiveMessage(
        var toUserId: String,
        var content: String? = null,
        var type: MessageType = MessageType.P2P,
        var attach: BaseAttachMsg ? = null,
        var fromAccount : String
)
