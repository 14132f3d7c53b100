// Stand-in for Net (com.drake.net), not served by any registry: HTTP methods of a request.
package com.drake.net.request

enum class Method {
    GET,
    POST,
}
