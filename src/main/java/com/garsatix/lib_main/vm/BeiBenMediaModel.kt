/*
 * Requests the media for one goods ID over HTTP and publishes the parsed result to observers
 * through a shared result holder.
 */
package com.garsatix.lib_main.vm

import com.drake.net.Get
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_main.bean.XianSuoMediaBean
import com.kunminx.architecture.domain.message.MutableResult

class BeiBenMediaModel : BaseViewModel() {

    val xianSuoMediaBean = MutableResult<XianSuoMediaBean>()

    /**
     * 按商品 ID 获取线索媒体
     */
    fun getMedia(goodsId: String) {
        netLife {
            // await suspends until the response is parsed; if it throws, postValue is never
            // reached and observers receive nothing.
            val result: XianSuoMediaBean = Get<XianSuoMediaBean>("/yxh/compere/goods/media"){
                setQuery("goodsId",goodsId)
            }.await()
            xianSuoMediaBean.postValue(result)
        }
    }
}
