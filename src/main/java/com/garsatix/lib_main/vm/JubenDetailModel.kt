/*
 * Fetches the detail list for one goodsId and manualId pair with an HTTP GET and publishes it to
 * observers of juBenDetailBeanList.
 */
package com.garsatix.lib_main.vm

import com.drake.net.Get
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_main.bean.JuBenDetailBean
import com.kunminx.architecture.domain.message.MutableResult

class JubenDetailModel:BaseViewModel() {
    val juBenDetailBeanList = MutableResult<List<JuBenDetailBean>>()


    fun getJuBenDetail(goodsId:String,manualId:String){
        netLife {
            val goodsInfo=Get<List<JuBenDetailBean>>("/yxh/compere/goods/manual/info") {
                setQuery("goodsId",goodsId)
                setQuery("manualId",manualId)
            }.await()
            // This runs only after await completes, so if the request throws, the list is not
            // updated.
            juBenDetailBeanList.postValue(goodsInfo)
        }
    }
}
