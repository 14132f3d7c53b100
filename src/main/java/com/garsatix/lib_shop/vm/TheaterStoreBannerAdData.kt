/*
 * Adds the query parameter type=2 to a request and changes nothing else.
 */
package com.garsatix.lib_shop.vm

import com.drake.net.request.UrlRequest

internal object TheaterStoreBannerAdData : Function1<UrlRequest,Unit> {
    override fun invoke(request: UrlRequest) {
        request.setQuery("type","2")
    }

}
