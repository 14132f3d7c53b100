/*
 * Message scope, which is one-to-one, group or chat room.
 */
package com.garsatix.lib_im.base

enum class MessageType {
    P2P, GROUP, CHATROOM
}
