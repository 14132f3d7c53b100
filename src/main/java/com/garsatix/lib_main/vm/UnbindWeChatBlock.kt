/*
 * Provides a request configuration function that leaves the UrlRequest unchanged.
 */
package com.garsatix.lib_main.vm

import com.drake.net.request.UrlRequest

internal object UnbindWeChatBlock : (UrlRequest) -> Unit {
    override fun invoke(p1: UrlRequest) {
    }
}
