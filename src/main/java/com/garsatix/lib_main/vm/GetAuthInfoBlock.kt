/*
 * Request setup that leaves the URL request exactly as given.
 */
package com.garsatix.lib_main.vm

import com.drake.net.request.UrlRequest

internal object GetAuthInfoBlock : Function1<UrlRequest, Unit> {
    override fun invoke(it: UrlRequest) {
        // No extra request parameters
    }
}
