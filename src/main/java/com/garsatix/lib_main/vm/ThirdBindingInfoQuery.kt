/*
 * Request configurer that makes no change to the UrlRequest it receives.
 */
package com.garsatix.lib_main.vm

import com.drake.net.request.UrlRequest

internal object ThirdBindingInfoQuery : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {

    }
}
