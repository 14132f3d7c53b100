/*
 * Request block whose invoke does nothing, so any request passed to it stays unchanged.
 */
package com.garsatix.lib_shop.vm

import com.drake.net.request.UrlRequest

internal object QuotaTheaterListData : Function1<UrlRequest,Unit> {
    override fun invoke(request: UrlRequest) {

    }

}
