/*
 * Mutable outgoing message whose type defaults to P2P and whose content may be null.
 */
package com.garsatix.lib_im.base

data class SendMessage(
        var toUserId: String,
        var content: String? = null,
        var type: MessageType = MessageType.P2P
)
