/*
 * Loads a filtered StoreTheaterBean list through getStoreTheaterList and publishes it in
 * myTheaterListLD. Each getMyTheaterList call starts a new request, and a null result leaves the
 * previous value unchanged.
 */
package com.garsatix.lib_shop.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.interfaces.NetDeferred
import com.garsatix.lib_common.bean.StoreTheaterBean
import com.kunminx.architecture.domain.message.MutableResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async

class ShopBeiBenListViewModel : ViewModel() {
    val myTheaterListLD = MutableResult<List<StoreTheaterBean>>()
    fun getMyTheaterList(sort:String, grade:String,goodsName:String) {
        scopeNetLife {
            // The blocking HTTP call runs on Dispatchers.IO, and await suspends until the list or
            // the thrown exception arrives.
            val list = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
                getStoreTheaterList("/yxh/compere/goods/list"){
                    this.setQuery("idx",sort)
                    this.setQuery("grade",grade)
                    this.setQuery("name",goodsName)
                }
            }).await()
            if (list != null) {
                myTheaterListLD.value = list
            }
        }
    }
}
