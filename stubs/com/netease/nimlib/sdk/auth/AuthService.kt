// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.auth), not served: login and logout.
package com.netease.nimlib.sdk.auth

import com.netease.nimlib.sdk.InvocationFuture

interface AuthService {

    fun login(info: LoginInfo): InvocationFuture<LoginInfo>

    fun logout()
}
