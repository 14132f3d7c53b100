/*
 * Adapts the Agora RTM client to the BaseIMFactory interface. init creates one RtmClient and login
 * signs in. loginChatRoom creates and joins a single RtmChannel, and the send methods go either
 * peer-to-peer or through that channel. Every SDK result that reaches a caller's callback is
 * re-posted to the main looper, except in getOnlinePersonList, whose callback runs directly.
 * Listeners kept by target key in three concurrent maps receive the messages, connection changes
 * and token events that eventListener and mRtmChannelListener fan out. init must run before login
 * and the sends, and loginChatRoom before channel sends, or NotInitException is thrown.
 */
package com.garsatix.lib_im.agora

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.garsatix.lib_im.base.BaseAttachMsg
import com.garsatix.lib_im.base.BaseIMFactory
import com.garsatix.lib_im.base.BaseReceiveMsgCallback
import com.garsatix.lib_im.base.Constant
import com.garsatix.lib_im.base.DataUtils
import com.garsatix.lib_im.base.IMAccountInfo
import com.garsatix.lib_im.base.IMIsCanSendMessageCallback
import com.garsatix.lib_im.base.IMResultCallback
import com.garsatix.lib_im.base.IMStatusCallback
import com.garsatix.lib_im.base.MessageType
import com.garsatix.lib_im.base.NotInitException
import com.garsatix.lib_im.base.ReceiveMessage
import com.garsatix.lib_im.base.SendMessage
import com.garsatix.lib_im.yunxing.custom.CustomAttachParser
import com.netease.nim.highavailable.LogUtils
import io.agora.rtm.ErrorInfo
import io.agora.rtm.ResultCallback
import io.agora.rtm.RtmChannel
import io.agora.rtm.RtmChannelAttribute
import io.agora.rtm.RtmChannelListener
import io.agora.rtm.RtmChannelMember
import io.agora.rtm.RtmClient
import io.agora.rtm.RtmClientListener
import io.agora.rtm.RtmMessage
import io.agora.rtm.SendMessageOptions
import java.util.concurrent.ConcurrentHashMap

/**
 *
 * 声网的实现
 *
 */
class AgoraIMFactory : BaseIMFactory {
    private val TAG: String = this.javaClass.simpleName
    /**
     * Stays null until init succeeds; if createInstance throws, it stays null, so login and the
     * send methods throw NotInitException.
     */
    private var mRtmClient: RtmClient? = null
    /**
     * Only one channel is held at a time; loginChatRoom replaces it for a different room, and
     * destroy releases it.
     */
    private var mRtmChannel:RtmChannel?=null
    /**
     * Shared by both message listeners to turn incoming text into an attachment and to drop
     * messages it reports as old.
     */
    private val parse=CustomAttachParser()


    //会话监听
    private val receiveMap = ConcurrentHashMap<String, BaseReceiveMsgCallback>()

    //是否可以发送消息
    private val isCanSendMap = ConcurrentHashMap<String, IMIsCanSendMessageCallback>()

    //im连接状态
    private val imStatusMap = ConcurrentHashMap<String, IMStatusCallback>()

    //userID
    private var currentAccount = ""

    //是否登录
    @Volatile
    private var isLogin = false

    //加入ChatRoom
    private var currentRoomId: String? = null

    //连接状态，3 为已连接时才可以发送消息
    @Volatile
    private var currentConnectState: Int = 1

    /**
     * Used to move SDK callbacks onto the main thread before callers' callbacks and registered
     * listeners are invoked.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun init(context: Context) {
        try {
            // 初始化 RTM 客户端。
            Log.e(TAG,"INIT")
            // eventListener is a property initialised at construction, so it already exists when
            // init is called; the app key is looked up under the given key name.
            mRtmClient = RtmClient.createInstance(
                context,
                DataUtils.readAppKey(
                    context,
                    "io.agora.rtm.appKey"
                ), eventListener
            )
        } catch (e: Exception) {
            // Failure is only shown as a toast; mRtmClient keeps its previous value.
            Toast.makeText(context, "初始化声网IM失败", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * currentAccount is set on the SDK callback, but isLogin flips inside the post, so isLogin()
     * turns true only when the main thread runs it, right before loginCallback.onSuccess.
     */
    override fun login(account: String, token: String, loginCallback: IMResultCallback<IMAccountInfo>?) {
        Log.e(TAG,"login")
        if (mRtmClient==null) throw NotInitException()
        mRtmClient?.login(
            token,
            account,
            object : ResultCallback<Void> {
                override fun onSuccess(p0: Void?) {
                    this@AgoraIMFactory.currentAccount = account
                    Log.e(TAG, "login onSuccess")
                    handler.post {
                        this@AgoraIMFactory.isLogin = true
                        loginCallback?.onSuccess(IMAccountInfo(account, token))
                    }
                }

                override fun onFailure(p0: ErrorInfo?) {
                    Log.e(TAG, "login = ${p0?.errorDescription} ${p0?.errorCode}")
                    handler.post {
                        this@AgoraIMFactory.isLogin = false
                        loginCallback?.onFail(
                            Constant.getErrorInfo(
                                p0?.errorCode,
                                msg = p0?.errorDescription
                            )
                        )
                    }
                }

            })
    }

    override fun isLogin(): Boolean {
        return isLogin
    }

    override fun loginChatRoom(roomId: String, loginCallback: IMResultCallback<String>?) {
        if (mRtmClient==null) throw NotInitException("mRtmClient")
        // Asking again for the room already joined succeeds at once, on the caller's thread and
        // without posting.
        if (currentRoomId != null&&currentRoomId==roomId) {
            loginCallback?.onSuccess(roomId)
            return
        }
        // The old channel is released first so that only the new channel's listener delivers room
        // messages.
        mRtmChannel?.release()
        mRtmChannel = mRtmClient?.createChannel(roomId, mRtmChannelListener)
        if (mRtmChannel==null) throw NotInitException("mRtmChannel")
        mRtmChannel?.join(object : ResultCallback<Void> {
            override fun onSuccess(p0: Void?) {
                Log.e(TAG, "loginChatRoom = onSuccess")
                this@AgoraIMFactory.currentRoomId = roomId
                handler.post {
                    loginCallback?.onSuccess(roomId)
                }
            }

            override fun onFailure(p0: ErrorInfo?) {
                // Clearing the room on failure makes the next call for the same roomId try a fresh
                // join.
                this@AgoraIMFactory.currentRoomId = null
                Log.e(TAG, "loginChatRoom = ${p0?.errorDescription}")
                handler.post {
                    loginCallback?.onFail(
                        Constant.getErrorInfo(
                            p0?.errorCode,
                            msg = p0?.errorDescription
                        )
                    )
                }
            }

        })
    }

    override fun sendMessage(
        message: SendMessage,
        callback: ((Boolean) -> Unit)?
    ) {
        if (mRtmClient==null) throw NotInitException()

        // With any state but 3, for example 1 after a disconnect, callback gets false
        // synchronously without posting, and every isCanSend listener is told false.
        if (currentConnectState != 3) {
            callback?.invoke(false)
            isCanSendMap.values.forEach { it.isCanSendMessage(false) }
            return
        }
        // The message text is sent to message.toUserId with default SendMessageOptions.
        val rtmMessage: RtmMessage? = mRtmClient?.createMessage(message.content)
        mRtmClient?.sendMessageToPeer(
            message.toUserId,
            rtmMessage,
            SendMessageOptions(),
            object : ResultCallback<Void> {
                override fun onSuccess(p0: Void?) {
                    handler.post {
                        callback?.invoke(true)
                    }
                }

                override fun onFailure(p0: ErrorInfo?) {
                    Log.e("sendMessage", "${p0?.errorCode} ${p0?.errorDescription}")
                    handler.post {
                        callback?.invoke(false)
                    }
                }
            })
    }

    /**
     * roomId is not consulted: the JSON of msgAttachment goes to whichever channel loginChatRoom
     * last created.
     */
    override fun sendChatCustomMsg(roomId: String, msgAttachment: BaseAttachMsg, callback: ((Boolean) -> Unit)?) {
        if (mRtmClient==null||mRtmChannel==null) throw NotInitException()

        if (currentConnectState != 3) {
            callback?.invoke(false)
            isCanSendMap.values.forEach { it.isCanSendMessage(false) }
            return
        }
        val rtmMessage: RtmMessage? = mRtmClient?.createMessage(msgAttachment.toJson())
        mRtmChannel?.sendMessage(rtmMessage, object : ResultCallback<Void> {
            override fun onSuccess(p0: Void?) {
                handler.post {
                    callback?.invoke(true)
                }
            }

            override fun onFailure(p0: ErrorInfo?) {
                Log.e("sendMessage", "${p0?.errorCode}")
                handler.post {
                    callback?.invoke(false)
                }
            }
        })
    }

    /**
     * roomId and account are not consulted; the plain content is sent to the current channel,
     * under the same connection gate as the other sends.
     */
    override fun sendChatMsg(
        roomId: String,
        content: String,
        account: List<String>?,
        callback: ((Boolean) -> Unit)?
    ) {
        if (mRtmClient==null||mRtmChannel==null) throw NotInitException()
        if (currentConnectState != 3) {
            callback?.invoke(false)
            isCanSendMap.values.forEach { it.isCanSendMessage(false) }
            return
        }
        val rtmMessage: RtmMessage? = mRtmClient?.createMessage(content)
        mRtmChannel?.sendMessage(rtmMessage, object : ResultCallback<Void> {
            override fun onSuccess(p0: Void?) {
                handler.post {
                    callback?.invoke(true)
                }
            }

            override fun onFailure(p0: ErrorInfo?) {
                Log.e("sendMessage", "${p0?.errorCode}")
                handler.post {
                    callback?.invoke(false)
                }
            }
        })
    }

    /**
     * Unlike the sends, there is no init check: with a null client the query is skipped and
     * callback is never invoked.
     */
    override fun checkAccountIsLogin(account: String, callback: IMResultCallback<Boolean>?) {
        mRtmClient?.queryPeersOnlineStatus(
            mutableSetOf(account),
            object : ResultCallback<Map<String, Boolean>> {
                override fun onSuccess(statuses: Map<String, Boolean>?) {
                    // A null or empty result is reported as offline.
                    if (statuses == null || statuses.isNullOrEmpty()) {
                        handler.post { callback?.onSuccess(false) }
                        return
                    }
                    // Only the entry whose key equals account posts a result, so {"a": true} for
                    // account "a" gives true, while a map without "a" posts nothing.
                    statuses.keys.forEach {
                        if (it == account) {
                            val online = statuses[it] == true
                            handler.post { callback?.onSuccess(online) }
                        }
                    }
                }

                override fun onFailure(p0: ErrorInfo?) {
                    Log.e(TAG, p0?.errorDescription ?: "")
                    // On query failure the callback gets this client's own isLogin value instead
                    // of an error.
                    handler.post { callback?.onSuccess(isLogin) }
                }
            })

    }

    /**
     * Each target keeps one callback; adding again with the same target replaces it.
     */
    override fun addReceiveMessageCallBack(target: String, callback: BaseReceiveMsgCallback) {
        receiveMap[target] = callback
    }

    override fun removeReceiveMessageCallBack(target: String) {
        receiveMap.remove(target)
    }

    override fun addIMStatusCallback(target: String, imStatusCallback: IMStatusCallback) {
        imStatusMap[target] = imStatusCallback
    }

    override fun removeIMStatusCallback(target: String) {
        imStatusMap.remove(target)
    }

    override fun addIsCanMessageCallBack(
        target: String,
        callback: IMIsCanSendMessageCallback
    ) {
        isCanSendMap[target] = callback
    }

    override fun removeIsCanMessageCallBack(target: String) {
        isCanSendMap.remove(target)
    }

    /**
     * currentRoomId is cleared before leave completes and the channel is not released, so any
     * later loginChatRoom releases it and creates a new one; target and the leave result are
     * ignored.
     */
    override fun exitChatRoom(target: String) {
        currentRoomId = null
        mRtmChannel?.leave(object :ResultCallback<Void>{
            override fun onSuccess(p0: Void?) {

            }

            override fun onFailure(p0: ErrorInfo?) {

            }
        })
    }

    /**
     * The renewal result is ignored in both branches.
     */
    override fun renewToken(token: String) {
        if (mRtmClient==null) throw NotInitException()
        mRtmClient?.renewToken(token,object :ResultCallback<Void>{
            override fun onSuccess(p0: Void?) {

            }

            override fun onFailure(p0: ErrorInfo?) {

            }

        })
    }

    /**
     * roomId is not consulted; members come from the current channel, and with no channel the
     * callback never fires.
     */
    override fun getOnlinePersonList(roomId: String, callback: IMResultCallback<List<String>>) {
        mRtmChannel?.getMembers(object :ResultCallback<List<RtmChannelMember>>{
            override fun onSuccess(p0: List<RtmChannelMember>?) {
                // Not posted, so the callback runs on the SDK's callback thread.
                callback.onSuccess(p0?.map { it.userId })
            }

            override fun onFailure(p0: ErrorInfo?) {
                callback.onFail(Constant.getErrorInfo(p0?.errorCode, msg = p0?.errorDescription))
            }

        })
    }

    /**
     * Only the channel is torn down; the client, isLogin and currentAccount remain.
     */
    override fun destroy() {
        mRtmChannel?.release()
        mRtmChannel = null
        currentRoomId = null
    }

    /**
     * On success, isLogin and currentRoomId are cleared, but the channel is kept until destroy or
     * the next loginChatRoom.
     */
    override fun loginOut(loginCallback: IMResultCallback<Void>?) {
        mRtmClient?.logout(object :ResultCallback<Void>{
            override fun onSuccess(p0: Void?) {
                isLogin=false
                currentRoomId = null
                handler.post { loginCallback?.onSuccess(p0) }
            }

            override fun onFailure(p0: ErrorInfo?) {
                handler.post { loginCallback?.onFail(Constant.getErrorInfo(p0?.errorCode, msg = p0?.errorDescription)) }
            }
        })
    }

    private val eventListener: RtmClientListener = object : RtmClientListener {

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            // Written before posting so the send gates see the new state at once, even before
            // listeners are notified.
            currentConnectState = state
            handler.post {
                isCanSendMap.values.forEach {
                    if (state != 3) {
                        it.isCanSendMessage(false)
                    } else {
                        it.isCanSendMessage(true)
                    }
                }
                imStatusMap.forEach {
                    it.value.onConnectionStateChanged(state, reason)
                }

                // 1 = 断开，5 = 被踢出
                if (state == 1 || state == 5) {
                    // Any other state leaves isLogin and currentRoomId as they were.
                    isLogin = false
                    currentRoomId = null
                }
            }
        }

        // Builds a one-element list per peer message; attachment is null when the text does not
        // parse as a custom attachment.
        override fun onMessageReceived(message: RtmMessage, userId: String) {
            val list = ArrayList<ReceiveMessage>()
            // This is a live view of the map, so the posted loop reaches the callbacks registered
            // when it runs, not those present on arrival.
            val it = receiveMap.entries
            val content = message.text
            val attachment = parse.parse(content)
            if (attachment != null) {
                // Only parsed attachments are checked for being old; a match is dropped, and no
                // listener hears of it.
                val oldMessage = parse.isOldMessage(content)
                if (oldMessage) {
                    LogUtils.e(TAG, "oldMessage $oldMessage")
                    return
                }
            }
            // The receiver field is this client's currentAccount and the sender is the peer
            // userId.
            list.add(
                ReceiveMessage(
                    currentAccount,
                    content,
                    MessageType.P2P,
                    attachment,
                    userId
                )
            )
            handler.post {
                for (entry in it) {
                    entry.value.onReceive(list)
                }
            }

        }

        // Peer online-status changes are ignored.
        override fun onPeersOnlineStatusChanged(peersStatus: MutableMap<String, Int>?) {


        }

        override fun onTokenExpired() {
            // Token events are forwarded directly on the SDK thread rather than posted, unlike
            // connection changes.
            imStatusMap.forEach {
                it.value.onTokenExpired()
            }
        }

        override fun onTokenPrivilegeWillExpire() {
            imStatusMap.forEach {
                it.value.onTokenPrivilegeWillExpire()
            }
        }
    }

    /**
     * Handles only channel messages; member count, attributes and member join or leave events are
     * ignored.
     */
    private val mRtmChannelListener = object : RtmChannelListener {
        override fun onMemberCountUpdated(p0: Int) {

        }

        override fun onAttributesUpdated(p0: MutableList<RtmChannelAttribute>?) {

        }

        // Same filtering and fan-out as the peer path, but typed CHATROOM with the sending
        // member's userId.
        override fun onMessageReceived(message: RtmMessage, member: RtmChannelMember) {
            val list = ArrayList<ReceiveMessage>()
            val it = receiveMap.entries
            val content = message.text
            val attachment = parse.parse(content)
            if (attachment != null) {
                val oldMessage = parse.isOldMessage(content)
                if (oldMessage) {
                    LogUtils.e(TAG, "oldMessage $oldMessage")
                    return
                }
            }

            list.add(
                ReceiveMessage(
                    currentAccount,
                    content,
                    MessageType.CHATROOM,
                    attachment,
                    member.userId
                )
            )
            handler.post {
                for (entry in it) {
                    entry.value.onReceive(list)
                }
            }
        }

        override fun onMemberJoined(p0: RtmChannelMember?) {

        }

        override fun onMemberLeft(p0: RtmChannelMember?) {

        }

    }

}
