/*
 * Request configurer whose invoke leaves the UrlRequest it receives unchanged.
 */
package com.garsatix.lib_main.vm

import com.drake.net.request.UrlRequest

internal object MyInfoQuery : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {

    }
}
