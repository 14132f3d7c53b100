/*
 * Request block that adds the current user's userId as a query parameter.
 */
package com.garsatix.lib_main.vm

import com.drake.net.request.UrlRequest
import com.garsatix.lib_common.config.UserInfo

internal object GetCodeQueryLambda : Function1<UrlRequest, Unit> {
    override fun invoke(it: UrlRequest) {
        it.setQuery("userId", UserInfo.userId)
    }
}
