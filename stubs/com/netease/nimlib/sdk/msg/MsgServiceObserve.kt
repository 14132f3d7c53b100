// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.msg), not served: incoming P2P and team
// messages.
package com.netease.nimlib.sdk.msg

import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.IMMessage

interface MsgServiceObserve {

    fun observeReceiveMessage(observer: Observer<List<IMMessage>>, register: Boolean)
}
