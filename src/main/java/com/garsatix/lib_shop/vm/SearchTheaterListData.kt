/*
 * Adds search query parameters: currentPage 3 and goodsName "tea" give current=3, size=10,
 * goodsName=tea, and size is always 10.
 */
package com.garsatix.lib_shop.vm

import com.drake.net.request.UrlRequest

internal class SearchTheaterListData(
    private val currentPage: Int,
    private val goodsName: String
) :
    Function1<UrlRequest, Unit> {
    override fun invoke(request: UrlRequest) {
        request.setQuery("current", currentPage)
        request.setQuery("size", 10)
        request.setQuery("goodsName", goodsName)
    }

}
