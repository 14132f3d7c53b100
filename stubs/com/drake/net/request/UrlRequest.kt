// Stand-in for Net (com.drake.net), not served by any registry: a request whose parameters go in
// the URL query.
package com.drake.net.request

open class UrlRequest : BaseRequest() {

    fun param(name: String, value: String?) = setQuery(name, value)

    fun param(name: String, value: Number?) = setQuery(name, value)

    fun param(name: String, value: Boolean?) = setQuery(name, value)
}
