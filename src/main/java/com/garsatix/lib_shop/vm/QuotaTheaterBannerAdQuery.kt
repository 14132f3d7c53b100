/*
 * Adds the single fixed query parameter type=5 to a banner ad request.
 */
package com.garsatix.lib_shop.vm

import com.drake.net.request.UrlRequest

internal object QuotaTheaterBannerAdQuery : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setQuery("type", "5")
    }
}
