// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.auth), not served: login status events.
package com.netease.nimlib.sdk.auth

import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.StatusCode

interface AuthServiceObserver {

    fun observeOnlineStatus(observer: Observer<StatusCode>, register: Boolean)
}
