package com.garsatix.lib_im.base

import android.content.Context

interface BaseIMFactory {

    /**
     * 登录到IM
     * @param account String  用户的唯一账号
     * @param token String 传入的token会有过期时间
     * @param callBack IMResultCallback<IMAccountInfo> 登录的结果回调
     */
    @Throws(NotInitException::class)
    fun login(account : String, token : String, callBack : IMResultCallback<IMAccountInfo>?)

    /**
     * 更新token
     */
    @Throws(NotInitException::class)
    fun renewToken(token : String)

    /**
     * 检查账号是否登录
     */
    fun checkAccountIsLogin(account : String, callBack : IMResultCallback<Boolean>?)

    /**
     * Status callbacks are keyed by target, so removeIMStatusCallback must be given the same
     * target string.
     */
    fun addIMStatusCallback(target : String, callback : IMStatusCallback)

    fun removeIMStatusCallback(target: String)

    /**
     * Keyed by target like the status callbacks, and removed with the same target.
     */
    fun addIsCanMessageCallBack(target: String, callback: IMIsCanSendMessageCallback)

    fun removeIsCanMessageCallBack(target: String)
    /**
     * 退出登录IM
     */
    fun loginOut(callBack: IMResultCallback<Void>?)

    /**
     * 绑定消息监听
     */
    fun addReceiveMessageCallBack(target : String, callBack: BaseReceiveMsgCallback)

    /**
     * Takes the target string used in addReceiveMessageCallBack.
     */
    fun removeReceiveMessageCallBack(target : String)

    /**
     * 是否登录
     * @return Boolean
     */
    fun isLogin() : Boolean

    /**
     * @param message : SendMessage
     * @param callBack : (success : Boolean) -> Unit
     */
    @Throws(NotInitException::class)
    fun sendMessage(message : SendMessage, callBack: ((success : Boolean) -> Unit)?)

    /**
     *登录聊天室
     */
    @Throws(NotInitException::class)
    fun loginChatRoom(roomId : String, result: IMResultCallback<String>?)

    /**
     * 退出聊天室
     */
    fun exitChatRoom(roomId: String)

    /**
     * 获取在线人数
     */
    fun getOnlinePersonList(roomId: String, result: IMResultCallback<List<String>>)

    /**
     * 发送公聊 消息
     * @param roomId String
     * @param content String
     * @param callBack Function1<[@kotlin.ParameterName] Boolean, Unit>
     */
    @Throws(NotInitException::class)
    fun sendChatMsg(roomId: String, content: String, account: List<String>?, callBack: ((success : Boolean) -> Unit)?)

    /**
     * Sends a BaseAttachMsg instead of text. It reports only success or failure, with no
     * ErrorInfo.
     */
    @Throws(NotInitException::class)
    fun sendChatCustomMsg(roomId : String, msgAttachment: BaseAttachMsg,
                          callBack: ((success : Boolean) -> Unit)?)

    /**
     * 开启IM
     */
    fun init(context : Context)

    /**
     * 销毁IM
     */
    fun destroy()
}
