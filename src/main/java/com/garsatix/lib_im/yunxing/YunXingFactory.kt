/*
 * Wraps the NIM SDK behind the BaseIMFactory interface, covering sign-in, chat room entry, message
 * sending and incoming message delivery. init must run first: it starts the SDK and, in the main
 * process only, registers observers that turn SDK messages into ReceiveMessage lists for the
 * callbacks held in receiveMap. login caches the account and token that the status observers reuse
 * for automatic re-login, and isLogin is shared by login, loginOut and both status observers. Send
 * methods reduce every SDK outcome to a single Boolean callback.
 */
package com.garsatix.lib_im.yunxing

import android.content.Context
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
import com.garsatix.lib_im.base.IMThreeType
import com.garsatix.lib_im.base.MessageType
import com.garsatix.lib_im.base.ReceiveMessage
import com.garsatix.lib_im.base.SendMessage
import com.garsatix.lib_im.yunxing.custom.CustomAttachParser
import com.netease.nim.highavailable.LogUtils
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.StatusCode
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.util.NIMUtil

/**
 * Keeps one SDK session's state: the login flag, cached credentials and the registered receive
 * callbacks.
 */
class YunXingFactory : BaseIMFactory {

    /**
     * Set to true only in login's onSuccess; loginOut clears it, as do kick and password-error
     * events and a chat room NEED_RECONNECT event.
     */
    private var isLogin: Boolean = false
    private val TAG = javaClass.simpleName

    override fun init(context: Context) {
        // The SDK is started in every process, but observers are registered only in the main
        // process, so other processes never reach receiveMap.
        val isMainProcess = NIMUtil.isMainProcess(context)
        // The app key is read through DataUtils under the manifest key named here and passed to
        // NimSDKOptionConfig to build the SDK options.
        val options = NimSDKOptionConfig.getSDKOptions(
            context,
            DataUtils.readAppKey(context, "com.netease.nim.appKey")
        )
        // No login info is passed here, so a session starts only when login is called.
        NIMClient.init(context, null, options)
        if (isMainProcess) {
            // Handles one-to-one and team messages: each content string goes through
            // CustomAttachParser, and Team sessions become GROUP while every other session type
            // becomes P2P.
            NIMClient.getService(MsgServiceObserve::class.java)
                .observeReceiveMessage({ messages ->
                    if (messages != null) {
                        val list = messages.map {
                            val content = it.content
                            val msg = parse.parse(content)
                            ReceiveMessage(
                                it.sessionId,
                                content,
                                if (it.sessionType == SessionTypeEnum.Team) MessageType.GROUP else MessageType.P2P,
                                msg,
                                it.fromAccount
                            )
                        }
                        // The whole converted batch goes to every registered callback in one call,
                        // not one message at a time.
                        receiveMap.forEach {
                            it.value.onReceive(list)
                        }
                    }
                }, true)
            // Handles chat room messages the same way as the observer above, except that each
            // message is tagged CHATROOM.
            NIMClient.getService(ChatRoomServiceObserver::class.java)
                .observeReceiveMessage({ messages ->
                    if (messages != null) {
                        val list = messages.map {
                            val content = it.content
                            val msg = parse.parse(content)
                            ReceiveMessage(
                                it.sessionId,
                                content,
                                MessageType.CHATROOM,
                                msg,
                                it.fromAccount
                            )
                        }
                        receiveMap.forEach {
                            it.value.onReceive(list)
                        }
                    }
                }, true)
            // Handles account-level status changes: it shows a long toast for three codes, and
            // only kick and password error clear isLogin.
            NIMClient.getService(AuthServiceObserver::class.java)
                .observeOnlineStatus({
                    LogUtils.e(TAG,it?.name)
                    when (it) {
                        StatusCode.KICK_BY_OTHER_CLIENT -> {
                            isLogin = false
                            Toast.makeText(context, "其他端登录", Toast.LENGTH_LONG).show()
                        }
                        StatusCode.PWD_ERROR -> {
                            isLogin = false
                            Toast.makeText(context, "账号密码错误", Toast.LENGTH_LONG).show()
                        }
                        StatusCode.NEED_RECONNECT -> {
                            Toast.makeText(context, "需要重连", Toast.LENGTH_LONG).show()
                        }
                        else -> {

                        }
                    }
                    LogUtils.e(
                        TAG,
                        "${it?.shouldReLogin() ?: false} t=$it"
                    )
                    // Elvis binds tighter than &&, so re-login runs only when shouldReLogin is
                    // true and wontAutoLogin is true; a null status gives false and skips it.
                    if (it?.shouldReLogin() ?: false && it?.wontAutoLogin() ?: true) {
                        LogUtils.e(TAG, "need retry login")
                        // Reuses the credentials cached by the last successful login and passes no
                        // callback, so the outcome reaches only the log.
                        login(saveAccount, saveToken, null)
                    }
                }, true)
            // Handles chat room status, and here NEED_RECONNECT also clears isLogin.
            NIMClient.getService(ChatRoomServiceObserver::class.java)
                .observeOnlineStatus({
                    LogUtils.e(TAG, "chatroom state=${it.status}")
                    when (it.status) {
                        StatusCode.KICK_BY_OTHER_CLIENT -> {
                            // isLogin is also cleared here by chat room status events, as well as
                            // by the account status observer above on kick or password error.
                            isLogin = false
                            Toast.makeText(context, "其他端登录", Toast.LENGTH_LONG).show()
                        }
                        StatusCode.PWD_ERROR -> {
                            isLogin = false
                            Toast.makeText(context, "账号密码错误", Toast.LENGTH_LONG).show()
                        }
                        StatusCode.NEED_RECONNECT -> {
                            isLogin = false
                            Toast.makeText(context, "需要重连", Toast.LENGTH_LONG).show()
                        }
                        else -> {

                        }
                    }
                    // Uses the same test as the account observer and re-enters the room named by
                    // the event, again with no callback.
                    if (it.status?.shouldReLogin() ?: false && it.status?.wontAutoLogin() ?: true) {
                        LogUtils.e(TAG, "need retry chatroom login")
                        loginChatRoom(it.roomId, null)
                    }
                }, true)
        }
    }

    override fun renewToken(token: String) {
    }

    /**
     * Written only in login's onSuccess from the returned LoginInfo, then read by the re-login
     * path and by checkAccountIsLogin; loginOut leaves them as they are.
     */
    private var saveAccount = ""
    private var saveToken = ""

    override fun login(
        account: String,
        token: String,
        loginCallback: IMResultCallback<IMAccountInfo>?
    ) {
        val loginInfo = LoginInfo(account, token)
        val loginRequest = NIMClient.getService(AuthService::class.java).login(loginInfo)
        // The SDK calls back later, so login returns before isLogin or the cached credentials
        // change.
        loginRequest.setCallback(object : RequestCallback<LoginInfo> {
            override fun onSuccess(param: LoginInfo?) {
                LogUtils.e(TAG, "login onSuccess")
                // The stored credentials come from the SDK's returned LoginInfo, not from the
                // arguments.
                saveAccount = param!!.account
                saveToken = param!!.token
                isLogin = true
                loginCallback?.onSuccess(IMAccountInfo(param!!.account, param!!.token))
            }

            override fun onFailed(code: Int) {
                // Maps known SDK login error codes to readable messages and uses a generic message
                // for any other code; for example, 408 yields the timeout text.
                val s = when (code) {
                    302 -> {
                        "IM登录失败: appKey/account/token 三者不对应导致"
                    }
                    408 -> {
                        "IM登录失败: 连接超时"
                    }
                    1000 -> {
                        "IM登录失败: 登录成功之前，调用本地数据库相关接口（手动登录的情况下数据库未打开）"
                    }
                    415 -> {
                        "IM登录失败: 网络断开或者与云信服务器建立连接失败"
                    }
                    416 -> {
                        "IM登录失败: 调用频次过高"
                    }
                    else -> {
                        "IM登录失败: 未知"
                    }
                }
                // The numeric code and text are wrapped together through Constant.getErrorInfo,
                // tagged as YUNXING, and the text is also logged.
                loginCallback?.onFail(Constant.getErrorInfo(code, IMThreeType.YUNXING, s))
                LogUtils.e(TAG, s)
            }

            override fun onException(exception: Throwable?) {
                // An exception is logged and reported to loginCallback through onFail.
                LogUtils.e(TAG, "Login onException=$exception")
                loginCallback?.onFail(
                    Constant.getErrorInfo(null, IMThreeType.YUNXING, exception?.message)
                )
            }

        })
    }

    /**
     * Answers synchronously from cached state; for example, after logging in as "a", checking "b"
     * reports false even while isLogin is true.
     */
    override fun checkAccountIsLogin(account: String, callback: IMResultCallback<Boolean>?) {
        callback?.onSuccess(isLogin && account == saveAccount)
    }

    override fun isLogin(): Boolean {
        return isLogin
    }

    /**
     * Enters a chat room without changing isLogin, and on success reports the requested roomId,
     * not data from the result.
     */
    override fun loginChatRoom(roomId: String, loginCallback: IMResultCallback<String>?) {
        val data = EnterChatRoomData(roomId)
        data.loginAuthType = 0
        NIMClient.getService(ChatRoomService::class.java).enterChatRoom(data)
            .setCallback(object : RequestCallback<EnterChatRoomResultData> {
                override fun onSuccess(param: EnterChatRoomResultData?) {
                    LogUtils.d("loginChatRoom", "onSuccess")
                    loginCallback?.onSuccess(roomId)
                }

                override fun onFailed(code: Int) {
                    LogUtils.d("loginChatRoom", "onFailed=$code")
                    // Unlike login's failure handling, this passes only the raw code with no
                    // readable message.
                    loginCallback?.onFail(Constant.getErrorInfo(code, IMThreeType.YUNXING))
                }

                override fun onException(exception: Throwable?) {
                    LogUtils.d("loginChatRoom", "onException")
                    loginCallback?.onFail(
                        Constant.getErrorInfo(null, IMThreeType.YUNXING, exception?.message)
                    )
                }

            })
    }

    /**
     * Calls logout, then clears isLogin and reports success at once, without waiting on the SDK;
     * cached credentials are kept.
     */
    override fun loginOut(loginCallback: IMResultCallback<Void>?) {
        val service = NIMClient.getService(AuthService::class.java)

        service.logout()
        isLogin = false
        loginCallback?.onSuccess(null)
    }

    /**
     * Keyed by the caller-chosen target string. It is declared after init, but property
     * initializers run at construction, so the observer lambdas always find it set.
     */
    private val receiveMap = mutableMapOf<String, BaseReceiveMsgCallback>()
    /**
     * Shared by both message observers to turn raw content into the parsed msg field.
     */
    private val parse = CustomAttachParser()

    /**
     * Sends plain text; a P2P type maps to a P2P session and any other type maps to a Team
     * session.
     */
    override fun sendMessage(sendMessage: SendMessage, callback: ((Boolean) -> Unit)?) {
        val textMessage = MessageBuilder.createTextMessage(
            sendMessage.toUserId,
            if (sendMessage.type == MessageType.P2P) SessionTypeEnum.P2P else SessionTypeEnum.Team,
            sendMessage.content
        )
        // The false argument sends a new message rather than a resend, and success, failure and
        // exception each collapse to true or false.
        NIMClient.getService(MsgService::class.java)
            .sendMessage(textMessage, false)
            .setCallback(object : RequestCallback<Void> {
                override fun onSuccess(param: Void?) {
                    callback?.invoke(true)
                }

                override fun onFailed(code: Int) {
                    callback?.invoke(false)
                }

                override fun onException(exception: Throwable?) {
                    callback?.invoke(false)
                }
            })
    }

    override fun sendChatCustomMsg(
        roomId: String,
        msgAttachment: BaseAttachMsg,
        callback: ((Boolean) -> Unit)?
    ) {
        // The attachment is sent as its toJson text in an ordinary chat room text message;
        // receivers get it back through CustomAttachParser on the content.
        val createChatRoomTextMessage =
            ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, msgAttachment.toJson())
        NIMClient.getService(ChatRoomService::class.java)
            .sendMessage(createChatRoomTextMessage, false)
            .setCallback(object : RequestCallback<Void> {
                override fun onSuccess(param: Void?) {
                    callback?.invoke(true)
                }

                override fun onFailed(code: Int) {
                    callback?.invoke(false)
                }

                override fun onException(exception: Throwable?) {
                    callback?.invoke(false)
                }
            })
    }

    override fun sendChatMsg(
        roomId: String,
        content: String,
        account: List<String>?,
        callback: ((Boolean) -> Unit)?
    ) {
        val m = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, content)
        // A non-null list restricts delivery to those accounts, while null leaves the message for
        // the whole room.
        account?.let {
            m.toAccounts = it
        }
        NIMClient.getService(ChatRoomService::class.java).sendMessage(
            m, false
        ).setCallback(object : RequestCallback<Void> {
            override fun onSuccess(param: Void?) {
                callback?.invoke(true)
            }

            override fun onFailed(code: Int) {
                callback?.invoke(false)
            }

            override fun onException(exception: Throwable?) {
                callback?.invoke(false)
            }

        })
    }

    /**
     * The first callback registered for a target is kept; later calls with the same target are
     * ignored until removeReceiveMessageCallBack frees the key.
     */
    override fun addReceiveMessageCallBack(target: String, callback: BaseReceiveMsgCallback) {
        if (!receiveMap.containsKey(target)) {
            receiveMap[target] = callback
        }
    }

    override fun addIMStatusCallback(target: String, imStatusCallback: IMStatusCallback) {
    }

    override fun addIsCanMessageCallBack(target: String, callback: IMIsCanSendMessageCallback) {
    }

    override fun removeReceiveMessageCallBack(target: String) {
        receiveMap.remove(target)
    }

    override fun removeIMStatusCallback(target: String) {
    }

    override fun removeIsCanMessageCallBack(target: String) {
    }

    /**
     * Leaves the room through the SDK without waiting for a result or notifying anyone.
     */
    override fun exitChatRoom(roomId: String) {
        NIMClient.getService(ChatRoomService::class.java).exitChatRoom(roomId)
    }

    /**
     * Fetches members with the GUEST_ASC query and the fixed arguments 0 and 11, then reports
     * their account ids.
     */
    override fun getOnlinePersonList(roomId: String, callback: IMResultCallback<List<String>>) {
        NIMClient.getService(ChatRoomService::class.java).fetchRoomMembers(
            roomId,
            MemberQueryType.GUEST_ASC, 0, 11
        ).setCallback(object : RequestCallback<List<ChatRoomMember>> {
            override fun onSuccess(param: List<ChatRoomMember>?) {
                if (param != null) {
                    for (chatRoomMember in param) {
                        LogUtils.e(TAG, "id = ${chatRoomMember.account}")
                    }
                }
                LogUtils.e(TAG, "size = ${param?.size ?: 0}")
                val map = param?.map {
                    it.account
                }
                // A null member list from the SDK is passed on as null rather than as an empty
                // list.
                callback.onSuccess(map)
            }

            override fun onFailed(code: Int) {
                callback.onFail(Constant.getErrorInfo(code, IMThreeType.YUNXING))
            }

            override fun onException(exception: Throwable?) {
                callback.onFail(
                    Constant.getErrorInfo(null, IMThreeType.YUNXING, exception?.message)
                )
            }
        })
    }

    /**
     * Only empties receiveMap; the SDK observers stay registered, so later incoming batches are
     * converted but reach no callback.
     */
    override fun destroy() {
        receiveMap.clear()
    }
}
