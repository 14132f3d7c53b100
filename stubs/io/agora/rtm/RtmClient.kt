// Stand-in for Agora RTM 1.x (io.agora.rtm), not served. There is no RTM server here: login takes
// the user id it is given, peers are the clients of this process logged in under an id, and a peer
// message reaches those clients' listeners. Callbacks run on the calling thread.
package io.agora.rtm

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList

class RtmClient private constructor(
    private val appId: String,
    private val listener: RtmClientListener
) {

    companion object {
        private const val STATE_DISCONNECTED = 1
        private const val STATE_CONNECTED = 3
        private const val REASON_LOGIN_SUCCESS = 2
        private const val REASON_LOGOUT = 8

        /** Codes this stand-in fails with. */
        internal const val ERR_NOT_LOGGED_IN = 102
        internal const val ERR_NOT_IN_CHANNEL = 5
        internal const val ERR_PEER_UNREACHABLE = 3
        internal const val ERR_INVALID_ARGUMENT = 2

        /** Clients of this process that are logged in. */
        private val online = CopyOnWriteArrayList<RtmClient>()

        @JvmStatic
        fun createInstance(context: Context, appId: String, listener: RtmClientListener): RtmClient {
            backend.Relay.init(context)
            return RtmClient(appId, listener)
        }
    }

    @Volatile
    internal var userId: String? = null
        private set

    private val channels = CopyOnWriteArrayList<RtmChannel>()

    /**
     * The token is ignored, so any value logs in, whereas the library hands it to the RTM server,
     * which can reject it.
     */
    fun login(token: String?, userId: String, callback: ResultCallback<Void>?) {
        if (userId.isBlank()) {
            callback?.onFailure(ErrorInfo(ERR_INVALID_ARGUMENT, "empty user id"))
            return
        }
        this.userId = userId
        online.addIfAbsent(this)
        listener.onConnectionStateChanged(STATE_CONNECTED, REASON_LOGIN_SUCCESS)
        callback?.onSuccess(null)
    }

    fun logout(callback: ResultCallback<Void>?) {
        channels.forEach { it.release() }
        online.remove(this)
        userId = null
        listener.onConnectionStateChanged(STATE_DISCONNECTED, REASON_LOGOUT)
        callback?.onSuccess(null)
    }

    /**
     * Succeeds at once without using the token, where the library sends the new token to the RTM
     * server.
     */
    fun renewToken(token: String?, callback: ResultCallback<Void>?) {
        callback?.onSuccess(null)
    }

    fun createChannel(channelId: String, listener: RtmChannelListener): RtmChannel? {
        if (channelId.isBlank()) return null
        return RtmChannel(this, channelId, listener).also { channels.add(it) }
    }

    fun createMessage(text: String?): RtmMessage {
        return RtmMessage(text ?: "")
    }

    fun sendMessageToPeer(
        peerId: String,
        message: RtmMessage?,
        options: SendMessageOptions?,
        callback: ResultCallback<Void>?
    ) {
        val from = userId
        if (from == null) {
            callback?.onFailure(ErrorInfo(ERR_NOT_LOGGED_IN, "not logged in"))
            return
        }
        if (message == null) {
            callback?.onFailure(ErrorInfo(ERR_INVALID_ARGUMENT, "no message"))
            return
        }
        val peers = online.filter { it.userId == peerId }
        if (peers.isEmpty()) {
            callback?.onFailure(ErrorInfo(ERR_PEER_UNREACHABLE, "peer $peerId is offline"))
            return
        }
        peers.forEach { it.listener.onMessageReceived(message, from) }
        callback?.onSuccess(null)
    }

    fun queryPeersOnlineStatus(peerIds: Set<String>, callback: ResultCallback<Map<String, Boolean>>?) {
        if (userId == null) {
            callback?.onFailure(ErrorInfo(ERR_NOT_LOGGED_IN, "not logged in"))
            return
        }
        callback?.onSuccess(peerIds.associateWith { id -> online.any { it.userId == id } })
    }
}
