/*
 * Provides one app-wide entry point for instant messaging that picks a backend once in init and
 * forwards most calls to that BaseIMFactory. Every method except init throws NotInitException
 * until init has run. The object also keeps two pieces of its own state: the current chat room id,
 * saved by loginChatRoom, and a map of send listeners that only sendCustomChatMsg notifies. Call
 * loginChatRoom before the calls that take no room id (sendChatMsg, getPersonList, and
 * sendCustomChatMsg with a null room), or those calls only log and do nothing.
 */
package com.garsatix.lib_im

import android.content.Context
import android.util.Log
import com.garsatix.lib_im.agora.AgoraIMFactory
import com.garsatix.lib_im.base.BaseAttachMsg
import com.garsatix.lib_im.base.BaseIMFactory
import com.garsatix.lib_im.base.BaseReceiveMsgCallback
import com.garsatix.lib_im.base.BaseSendMsgCallback
import com.garsatix.lib_im.base.IMAccountInfo
import com.garsatix.lib_im.base.IMIsCanSendMessageCallback
import com.garsatix.lib_im.base.IMResultCallback
import com.garsatix.lib_im.base.IMStatusCallback
import com.garsatix.lib_im.base.IMThreeType
import com.garsatix.lib_im.base.NotInitException
import com.garsatix.lib_im.base.SendMessage
import com.garsatix.lib_im.yunxing.YunXingFactory
import java.util.concurrent.ConcurrentHashMap

object IMManager {
    /**
     * Stays null until init runs, and every public method except init checks it before delegating.
     */
    private var imFactory: BaseIMFactory? = null//管理层的引用
    private val TAG = IMManager::class.java.simpleName
    /**
     * Holds the room passed to loginChatRoom. sendChatMsg, getPersonList and sendCustomChatMsg
     * with a null room read it, and exitChatRoom clears it.
     */
    private var saveRoomId: String? = null

    /**
     * Flips to false on the first init call, so later init calls with any type are ignored and the
     * first chosen backend stays for the object's lifetime.
     */
    private var isFirstInit = true
    /**
     * Keyed by target, so adding a callback with an existing target replaces the earlier one.
     * These callbacks live only here and are never handed to the factory.
     */
    private val sendMap = ConcurrentHashMap<String, BaseSendMsgCallback>()
    fun init(context: Context, type: IMThreeType) {
        if (!isFirstInit) {//防止重复
            return
        }
        isFirstInit = false
        // Only YUNXING selects YunXingFactory. Every other IMThreeType value falls to
        // AgoraIMFactory, and the chosen factory is initialised with the context before it is
        // stored.
        imFactory = when (type) {
            IMThreeType.YUNXING -> {
                val yunXingFactory = YunXingFactory()
                yunXingFactory.init(context)
                yunXingFactory
            }

            else -> {
                val agoraIMFactory = AgoraIMFactory()
                agoraIMFactory.init(context)
                agoraIMFactory
            }
        }
    }

    //登录
    fun login(
        account: String,
        token: String,
        loginCallback: IMResultCallback<IMAccountInfo>?) {
        Log.e(TAG, "login")
        if (imFactory == null) {
            throw NotInitException()
        }
        imFactory?.login(account, token, loginCallback)
    }

    //登录聊天室
    fun loginChatRoom(roomId: String, loginCallback: IMResultCallback<String>?) {
        Log.e(TAG, "loginChatRoom")
        if (imFactory == null) {
            throw NotInitException()
        }
        // isBlank already covers the empty case. A room id such as "  " throws
        // NotInitException("roomId") before anything is saved or sent.
        if (roomId.isEmpty() || roomId.isBlank()) {
            throw NotInitException("roomId")
        }
        // The room is saved before the login result is known. Calls that take no room id use it,
        // until exitChatRoom clears it.
        saveRoomId = roomId
        imFactory?.loginChatRoom(roomId, loginCallback)
    }

    //发送消息
    fun sendMessage(sendMessage: SendMessage,callback: ((Boolean)->Unit)?=null) {
        Log.e(TAG, "sendMessage")
        if (imFactory == null) {
            throw NotInitException()
        }
        imFactory?.sendMessage(sendMessage,callback)
    }
    //自定義消息
    fun sendCustomChatMsg(roomId: String?=null, attachment: BaseAttachMsg,callback: ((Boolean) -> Unit)? = null) {
        Log.e(TAG, "sendCustomChatMsg")
        if (imFactory == null) {
            throw NotInitException()
        }
        // With no explicit room, the saved room is used. If none is saved, the method logs and
        // returns, so the callback is not invoked and no send listener is notified.
        if (roomId == null) {
            val savedRoomId = saveRoomId
            if (savedRoomId != null) {
                imFactory?.sendChatCustomMsg(
                    savedRoomId,
                    attachment,
                    callback
                )
            } else {
                Log.e("IMManager","roomId is null")
                return
            }
        } else {
            imFactory?.sendChatCustomMsg(roomId, attachment, callback)
        }
        // Every registered send callback gets the attachment JSON once it was passed to the
        // factory. This happens right after the hand-off,
        // without waiting for the send result.
        sendMap.forEach { (t, u) ->
            u.onSend(attachment.toJson())
        }
    }
    //发送聊天消息
    fun sendChatMsg(
        content: String,
        account: List<String>? = null,callback:((Boolean)->Unit)?=null
        ) {
        Log.e(TAG, "sendChatMsg")
        if (imFactory == null) {
            throw NotInitException()
        }
        // The content always goes to the saved room. Without one, only a log line is written and
        // the callback is never invoked.
        if (saveRoomId!=null){
            imFactory?.sendChatMsg(saveRoomId!!, content, account,callback)
        }else{
            Log.e("IMManager","roomId is null")
        }



    }
    //获取在线成员列表
    fun getPersonList(callback: IMResultCallback<List<String>>) {
        Log.e(TAG, "getPersonList")
        if (imFactory == null) {
            throw NotInitException()
        }
        if (saveRoomId != null) {
            // Like sendChatMsg, this depends on the saved room, and the callback receives nothing
            // when no room is saved.
            imFactory?.getOnlinePersonList(saveRoomId!!, callback)
        } else {
            Log.e("IMManager", "roomId is null")
        }

    }
    //检验账号是否已登录
    fun checkAccountIsLogin(account: String, callback: IMResultCallback<Boolean>?) {
        Log.e(TAG, "checkAccountIsLogin")
        if (imFactory == null) {
            throw NotInitException()
        }
        imFactory?.checkAccountIsLogin(account, callback)

    }

    fun addReceiveMessageCallBack(target: String, callback: BaseReceiveMsgCallback) {
        Log.e(TAG, "addReceiveMessageCallBack")
        if (imFactory == null) {
            throw NotInitException()
        }
        imFactory?.addReceiveMessageCallBack(target, callback)
    }

    fun removeReceiveMessageCallBack(target: String) {
        Log.e(TAG, "removeReceiveMessageCallBack")
        if (imFactory == null) {
            throw NotInitException()
        }
        imFactory?.removeReceiveMessageCallBack(target)
    }

    //增加发送消息回调
    fun addSendMessageCallBack(target: String, callback: BaseSendMsgCallback) {
        Log.e(TAG, "addSendMessageCallBack")
        if (imFactory == null) {
            throw NotInitException()
        }
        // Unlike receive, status and is-can callbacks, send callbacks are stored locally. They
        // fire only from sendCustomChatMsg, not from sendMessage or sendChatMsg.
        sendMap[target] = callback
    }

    fun removeSendMessageCallBack(target: String) {
        Log.e(TAG, "removeSendMessageCallBack")
        if (imFactory == null) {
            throw NotInitException()
        }
        sendMap.remove(target)
    }

    //检验消息是否可发
    fun addIsCanMessageCallBack(target: String, callback: IMIsCanSendMessageCallback) {
        Log.e(TAG, "addIsCanMessageCallBack")
        if (imFactory == null) {
            throw NotInitException()
        }
        imFactory?.addIsCanMessageCallBack(target, callback)
    }

    fun removeIsCanMessageCallBack(target: String) {
        Log.e(TAG, "removeIsCanMessageCallBack")
        if (imFactory == null) {
            throw NotInitException()
        }
        imFactory?.removeIsCanMessageCallBack(target)
    }

    //退出聊天室
    fun exitChatRoom(roomId: String?) {
        Log.e(TAG, "exitChatRoom")
        if (imFactory == null) {
            throw NotInitException()
        }
        // A null or empty id exits the saved room and clears it. A given id exits that room but
        // clears the saved one only on a match. For example, with "A" saved, exitChatRoom("B")
        // leaves "A" saved.
        if (roomId == null || roomId.isEmpty()) {
            saveRoomId?.let {
                imFactory?.exitChatRoom(it)
            }
            saveRoomId = null
        } else {
            imFactory?.exitChatRoom(roomId)
            if (roomId == saveRoomId) {
                saveRoomId = null
            }

        }
    }

    //增加IM状态回调
    fun addIMStatusCallback(target: String, imStatusCallback: IMStatusCallback) {
        Log.e(TAG, "addIMStatusCallback")
        if (imFactory == null) {
            throw NotInitException()
        }
        imFactory?.addIMStatusCallback(target, imStatusCallback)
    }

    fun removeIMStatusCallback(target: String) {
        Log.e(TAG, "removeIMStatusCallback")
        if (imFactory == null) {
            throw NotInitException()
        }
        imFactory?.removeIMStatusCallback(target)
    }

    //销毁
    fun destroy() {
        Log.e(TAG, "destroy")
        if (imFactory == null) {
            throw NotInitException()
        }
        // Only the factory is told to destroy. imFactory, isFirstInit, the saved room and the send
        // listeners are left as they are, so later calls still reach the same factory and init
        // will not run again.
        imFactory?.destroy()
    }

    fun renewToken(token: String) {
        Log.e(TAG, "renewToken")
        if (imFactory == null) {
            throw NotInitException()
        }
        // The new token goes straight to the backend without any check on its content.
        imFactory?.renewToken(token)
    }

    fun isLogin(): Boolean {
        Log.e(TAG, "isLogin")
        if (imFactory == null) {
            throw NotInitException()
        }
        // Reports the backend's own login state. The fallback of false applies only if the factory
        // reference is null at this point.
        return imFactory?.isLogin() ?: false
    }

    fun loginOut(loginCallback: IMResultCallback<Void>? = null) {
        Log.e(TAG, "loginOut")
        if (imFactory == null) {
            throw NotInitException()
        }
        // Logging out does not clear the saved room or the send listeners, so a later sendChatMsg
        // still targets the previous room id.
        imFactory?.loginOut(loginCallback)
    }
}
