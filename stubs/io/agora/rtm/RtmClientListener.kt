// Stand-in for Agora RTM 1.x (io.agora.rtm), not served: client events.
package io.agora.rtm

interface RtmClientListener {

    /** state: 1 disconnected, 2 connecting, 3 connected, 4 reconnecting, 5 aborted. */
    fun onConnectionStateChanged(state: Int, reason: Int)

    fun onMessageReceived(message: RtmMessage, peerId: String)

    fun onPeersOnlineStatusChanged(peersStatus: MutableMap<String, Int>?)

    fun onTokenExpired()

    fun onTokenPrivilegeWillExpire()
}
