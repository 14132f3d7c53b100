// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk.auth), not served: login credentials.
package com.netease.nimlib.sdk.auth

import java.io.Serializable

class LoginInfo(val account: String, val token: String) : Serializable
