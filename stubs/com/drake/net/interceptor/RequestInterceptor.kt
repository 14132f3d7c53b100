// Stand-in for Net (com.drake.net), not served by any registry: global hook that edits every
// request (headers, parameters) before it is sent.
package com.drake.net.interceptor

import com.drake.net.request.BaseRequest

interface RequestInterceptor {
    fun interceptor(request: BaseRequest)
}
