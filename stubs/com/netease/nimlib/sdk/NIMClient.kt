// Stand-in for the NetEase NIM SDK's NIMClient (com.netease.nimlib.sdk), not served. There is no
// NIM server here, so the services work inside this process: login takes the account it is given,
// a chat room holds the accounts that entered it, and a sender is not handed its own message. Chat room
// messages go through the backend stand-in's room relay (backend.Relay), so members in the
// app's other runs on this machine receive them, as do the server's pushes. Results and events
// arrive on the main thread, as the SDK delivers them.
package com.netease.nimlib.sdk

import android.content.Context
import android.os.Handler
import android.os.Looper
import backend.Relay
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.ChatRoomStatusChangeData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.model.IMMessage
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

object NIMClient {

    /** Codes this stand-in fails with. */
    private const val CODE_BAD_ACCOUNT = 302
    private const val CODE_NOT_LOGGED_IN = 401
    private const val CODE_NOT_IN_ROOM = 404

    @Volatile
    private var account: String? = null
    private var options: SDKOptions? = null

    /** Room id to the accounts in it, in the order they entered. */
    private val rooms = ConcurrentHashMap<String, MutableSet<String>>()

    /** Room id to the follower of its relay log, while this client is in the room. */
    private val relays = ConcurrentHashMap<String, Relay.Follower>()

    private val statusObservers = CopyOnWriteArrayList<Observer<StatusCode>>()
    private val messageObservers = CopyOnWriteArrayList<Observer<List<IMMessage>>>()
    private val roomMessageObservers = CopyOnWriteArrayList<Observer<List<ChatRoomMessage>>>()
    private val roomStatusObservers = CopyOnWriteArrayList<Observer<ChatRoomStatusChangeData>>()

    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Keeps the options; with [info] it logs in at once.
     */
    @JvmStatic
    fun init(context: Context, info: LoginInfo?, options: SDKOptions?) {
        this.options = options
        Relay.init(context)
        if (info != null) auth.login(info)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> getService(clazz: Class<T>): T {
        val service: Any = when (clazz) {
            AuthService::class.java -> auth
            AuthServiceObserver::class.java -> authObserver
            MsgService::class.java -> msg
            MsgServiceObserve::class.java -> msgObserver
            ChatRoomService::class.java -> chatRoom
            ChatRoomServiceObserver::class.java -> chatRoomObserver
            else -> throw IllegalArgumentException("No NIM service ${clazz.name}")
        }
        return service as T
    }

    private fun <T> observe(list: MutableList<Observer<T>>, observer: Observer<T>, register: Boolean) {
        if (register) {
            if (!list.contains(observer)) list.add(observer)
        } else {
            list.remove(observer)
        }
    }

    private fun <T> notify(list: List<Observer<T>>, event: T) {
        mainHandler.post { list.forEach { it.onEvent(event) } }
    }

    private val auth = object : AuthService {
        override fun login(info: LoginInfo): InvocationFuture<LoginInfo> {
            if (info.account.isBlank()) return LocalFuture(null, CODE_BAD_ACCOUNT)
            account = info.account
            notify(statusObservers, StatusCode.LOGINED)
            return LocalFuture(info)
        }

        override fun logout() {
            val me = account ?: return
            rooms.values.forEach { it.remove(me) }
            relays.values.forEach { it.stop() }
            relays.clear()
            account = null
            notify(statusObservers, StatusCode.UNLOGIN)
        }
    }

    private val authObserver = object : AuthServiceObserver {
        override fun observeOnlineStatus(observer: Observer<StatusCode>, register: Boolean) {
            observe(statusObservers, observer, register)
        }
    }

    private val msg = object : MsgService {
        override fun sendMessage(message: IMMessage, resend: Boolean): InvocationFuture<Void> {
            val me = account ?: return LocalFuture(null, CODE_NOT_LOGGED_IN)
            message.fromAccount = me
            return LocalFuture(null)
        }
    }

    private val msgObserver = object : MsgServiceObserve {
        override fun observeReceiveMessage(observer: Observer<List<IMMessage>>, register: Boolean) {
            observe(messageObservers, observer, register)
        }
    }

    private val chatRoom = object : ChatRoomService {
        override fun enterChatRoom(data: EnterChatRoomData): InvocationFuture<EnterChatRoomResultData> {
            val me = account ?: return LocalFuture(null, CODE_NOT_LOGGED_IN)
            rooms.getOrPut(data.roomId) { java.util.Collections.synchronizedSet(LinkedHashSet()) }.add(me)
            relays.getOrPut(data.roomId) { Relay.Follower("im/${data.roomId}", false, { fromRelay(data.roomId, it) }) }
            notify(roomStatusObservers, ChatRoomStatusChangeData(StatusCode.LOGINED, data.roomId))
            return LocalFuture(EnterChatRoomResultData(data.roomId))
        }

        override fun exitChatRoom(roomId: String) {
            val me = account ?: return
            rooms[roomId]?.remove(me)
            relays.remove(roomId)?.stop()
        }

        override fun sendMessage(message: ChatRoomMessage, resend: Boolean): InvocationFuture<Void> {
            val me = account ?: return LocalFuture(null, CODE_NOT_LOGGED_IN)
            if (rooms[message.sessionId]?.contains(me) != true) return LocalFuture(null, CODE_NOT_IN_ROOM)
            message.fromAccount = me
            val to = message.toAccounts
            // As with the real service, a sender is not handed its own message back.
            Relay.append("im/${message.sessionId}", org.json.JSONObject().put("from", me)
                .put("text", message.content).put("to", to?.let { org.json.JSONArray(it) }))
            return LocalFuture(null)
        }

        override fun fetchRoomMembers(
            roomId: String,
            type: MemberQueryType,
            time: Long,
            limit: Int
        ): InvocationFuture<List<ChatRoomMember>> {
            val members = rooms[roomId]?.let { synchronized(it) { it.toList() } } ?: emptyList()
            return LocalFuture(members.take(limit).map { ChatRoomMember(roomId, it) })
        }
    }

    /** Hands the room messages others sent through the relay to this client's observers. */
    private fun fromRelay(roomId: String, entries: List<org.json.JSONObject>) {
        val me = account ?: return
        val messages = entries.filter { e ->
            val to = e.optJSONArray("to")
            to == null || (0 until to.length()).any { to.optString(it) == me }
        }.map { e ->
            ChatRoomMessage(roomId, e.optString("text")).also { it.fromAccount = e.optString("from") }
        }
        if (messages.isNotEmpty()) notify(roomMessageObservers, messages)
    }

    private val chatRoomObserver = object : ChatRoomServiceObserver {
        override fun observeReceiveMessage(observer: Observer<List<ChatRoomMessage>>, register: Boolean) {
            observe(roomMessageObservers, observer, register)
        }

        override fun observeOnlineStatus(observer: Observer<ChatRoomStatusChangeData>, register: Boolean) {
            observe(roomStatusObservers, observer, register)
        }
    }
}
