/*
 * Adds the paging queries to a request: the page number as current and a fixed size of 10.
 */
package com.garsatix.lib_shop.vm

import com.drake.net.request.UrlRequest

internal class HomeTheaterInfoRequestConfig(private val currentPage: Int) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setQuery("current", currentPage)
        request.setQuery("size", 10)
    }
}
