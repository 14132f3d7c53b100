// Stand-in for Agora RTM 1.x (io.agora.rtm), not served. There is no RTM server here: a channel
// holds the clients of this process that joined it, and a message sent to it reaches every joined
// member's listener, the sender's own included. Messages also go through the backend stand-in's
// room relay (backend.Relay), so members in the app's other runs on this machine receive them
// (on the relay's thread), as do the server's pushes. Other callbacks run on the calling thread.
package io.agora.rtm

import backend.Relay
import org.json.JSONObject

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class RtmChannel internal constructor(
    private val client: RtmClient,
    private val channelId: String,
    private val listener: RtmChannelListener
) {

    internal companion object {
        /** Channel id to the channels joined under that id in this process. */
        val joined = ConcurrentHashMap<String, CopyOnWriteArrayList<RtmChannel>>()
    }

    private val members: CopyOnWriteArrayList<RtmChannel>
        get() = joined.getOrPut(channelId) { CopyOnWriteArrayList() }

    private fun isJoined() = members.contains(this)

    /** Follows the channel's relay log while joined. */
    private var relay: Relay.Follower? = null

    private fun member() = RtmChannelMember(client.userId ?: "", channelId)

    fun join(callback: ResultCallback<Void>?) {
        if (client.userId == null) {
            callback?.onFailure(ErrorInfo(RtmClient.ERR_NOT_LOGGED_IN, "not logged in"))
            return
        }
        if (!members.addIfAbsent(this)) {
            callback?.onSuccess(null)
            return
        }
        relay = Relay.Follower("im/$channelId", false, { entries ->
            entries.forEach {
                listener.onMessageReceived(RtmMessage(it.optString("text")), RtmChannelMember(it.optString("from"), channelId))
            }
        })
        callback?.onSuccess(null)
        val count = members.size
        members.forEach {
            if (it !== this) it.listener.onMemberJoined(member())
            it.listener.onMemberCountUpdated(count)
        }
    }

    fun leave(callback: ResultCallback<Void>?) {
        if (!members.remove(this)) {
            callback?.onFailure(ErrorInfo(RtmClient.ERR_NOT_IN_CHANNEL, "not in channel $channelId"))
            return
        }
        relay?.stop()
        relay = null
        callback?.onSuccess(null)
        val count = members.size
        members.forEach {
            it.listener.onMemberLeft(member())
            it.listener.onMemberCountUpdated(count)
        }
    }

    fun sendMessage(message: RtmMessage?, callback: ResultCallback<Void>?) {
        if (message == null || !isJoined()) {
            callback?.onFailure(ErrorInfo(RtmClient.ERR_NOT_IN_CHANNEL, "not in channel $channelId"))
            return
        }
        val from = member()
        members.forEach { it.listener.onMessageReceived(message, from) }
        Relay.append("im/$channelId", JSONObject().put("from", from.userId).put("text", message.text))
        callback?.onSuccess(null)
    }

    fun getMembers(callback: ResultCallback<List<RtmChannelMember>>?) {
        if (!isJoined()) {
            callback?.onFailure(ErrorInfo(RtmClient.ERR_NOT_IN_CHANNEL, "not in channel $channelId"))
            return
        }
        callback?.onSuccess(members.map { it.member() }.distinctBy { it.userId })
    }

    /** Leaves the channel if joined; the object is not used afterwards. */
    fun release() {
        if (isJoined()) leave(null)
    }
}
