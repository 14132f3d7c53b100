/*
 * Sets the list queries: the page number as current, a fixed size of 10, the sort as idx, and the
 * optional grade and name filters.
 */
package com.garsatix.lib_shop.vm

import com.drake.net.request.UrlRequest

internal class MyTheaterListRequestConfig(private val currentPage: Int, private val sort: String, private val grade: String?, private val goodsName: String?) : (UrlRequest) -> Unit {
    override fun invoke(request: UrlRequest) {
        request.setQuery("current", currentPage)
        request.setQuery("size", 10)
        request.setQuery("idx", sort)
        request.setQuery("grade",grade)
        request.setQuery("name",goodsName)
    }
}
