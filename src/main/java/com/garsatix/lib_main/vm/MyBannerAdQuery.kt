/*
 * Request configurer that sets the query parameter type to the string "3" on the request it
 * receives.
 */
package com.garsatix.lib_main.vm

import com.drake.net.request.UrlRequest

internal object MyBannerAdQuery : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setQuery("type", "3")
    }
}
