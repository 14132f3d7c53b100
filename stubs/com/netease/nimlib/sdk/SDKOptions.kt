// Stand-in for the NetEase NIM SDK (com.netease.nimlib.sdk), not served: options for NIMClient.init.
package com.netease.nimlib.sdk

class SDKOptions {
    @JvmField
    var appKey: String? = null
}
