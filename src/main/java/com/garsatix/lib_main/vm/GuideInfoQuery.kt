/*
 * Request configurer that adds the query parameter type=1 to the UrlRequest it is invoked on.
 */
package com.garsatix.lib_main.vm

import com.drake.net.request.UrlRequest

internal object GuideInfoQuery : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setQuery("type",1)
    }
}
