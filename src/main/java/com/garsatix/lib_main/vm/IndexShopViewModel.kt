/*
 * Fetches one page of the home shop list, passing current and size as query parameters, then
 * publishes the result through indexShopBean while finishSmart signals the request has ended.
 */
package com.garsatix.lib_main.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.garsatix.lib_main.bean.IndexShopBean
import com.kunminx.architecture.domain.message.MutableResult

class IndexShopViewModel : ViewModel() {


    var indexShopBean = MutableResult<IndexShopBean>()

    var finishSmart = MutableResult<Boolean>()
    fun getIndexShopBean(current: Int, size: Int) {
        // Request is bound to this ViewModel's lifecycle; refresh is finished whatever the result
        scopeNetLife {
            val bean = Get<IndexShopBean?>(
                "/yxh/shop/index/getHomeShopList"
            ) {
                setQuery("current", current)
                setQuery("size", size)

            }.await()
            // A null response posts nothing, so observers keep the last page they received.
            bean?.let {
                indexShopBean.value = it
            }

        }.finally {
            finishSmart.value = true
        }


    }


}
