// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.msg), not served: sends P2P and team
// messages.
package com.netease.nimlib.sdk.msg

import com.netease.nimlib.sdk.InvocationFuture
import com.netease.nimlib.sdk.msg.model.IMMessage

interface MsgService {

    fun sendMessage(message: IMMessage, resend: Boolean): InvocationFuture<Void>
}
