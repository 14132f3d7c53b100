/*
 * Fetches ad entries and one page of offline goods over HTTP, then posts each decoded result into
 * its own MutableResult for observers. The two requests are independent and share no state.
 */
package com.garsatix.lib_main.vm

import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_common.bean.AdInfoBean
import com.garsatix.lib_main.bean.CategoryStoreBean
import com.kunminx.architecture.domain.message.MutableResult

class LocalHotModel: BaseViewModel() {
    val adInfoBeans = MutableResult<List<AdInfoBean>>()
    val storeBean = MutableResult<CategoryStoreBean>()

    fun getAdInfos() {
        netLife {
            val data = Get<List<AdInfoBean>>("/yxh/base/getAdList") {
                setQuery("type", "4")
            }
            adInfoBeans.postValue(data.await())
        }
    }

    fun getGoodsList(size: Int = 1) {
        scopeNetLife {
            val data = Get<CategoryStoreBean>("/yxh/mall/getOfflineGoodsPage") {
                // The argument is sent as the current query, so the default 1 asks for the first
                // page, with the page size fixed at 10.
                setQuery("current", size)
                setQuery("size", 10)
            }
            storeBean.postValue(data.await())
        }
    }
}
