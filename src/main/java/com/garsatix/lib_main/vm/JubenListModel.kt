/*
 * Loads the list for one goods id with an HTTP GET and publishes it through jubenList.
 */
package com.garsatix.lib_main.vm

import com.drake.net.Get
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_main.bean.JubenListBean
import com.kunminx.architecture.domain.message.MutableResult

class JubenListModel:BaseViewModel() {
    val jubenList = MutableResult<List<JubenListBean>>()


    fun getJuBenList(goodsId:String){
        netLife {
            val goodsInfo=Get<List<JubenListBean>>("/yxh/compere/goods/manual/list") {
                setQuery("goodsId",goodsId)
            }.await()
            // Each call replaces the earlier value rather than adding to it.
            jubenList.postValue(goodsInfo)
        }
    }
}
