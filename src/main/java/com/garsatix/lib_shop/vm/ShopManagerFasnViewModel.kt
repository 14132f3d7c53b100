/*
 * Loads one page of shop fans over the network in a lifecycle-scoped coroutine and publishes the
 * parsed result through fansList.
 */
package com.garsatix.lib_shop.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.garsatix.lib_shop.bean.ShopManagerFasnbean
import com.kunminx.architecture.domain.message.MutableResult

class ShopManagerFasnViewModel : ViewModel() {
    val  fansList: MutableResult<ShopManagerFasnbean> =  MutableResult()

    fun requetFansList(page: Int, idx: Int) {
        scopeNetLife {
            val result= Get<ShopManagerFasnbean>("/yxh/my/shop/fans/list") {
                // Pages hold 10 items; page is sent as current, idx unchanged.
                setQuery("size",10)
                setQuery("current",page)
                setQuery("idx",idx)
            }.await()
            fansList.value = result
        }
    }

}
