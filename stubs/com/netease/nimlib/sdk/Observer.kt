// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served: observer of SDK events.
package com.netease.nimlib.sdk

import java.io.Serializable

fun interface Observer<T> : Serializable {

    fun onEvent(t: T)
}
