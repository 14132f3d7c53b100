/*
 * Loads one goods item's detail by id and pushes it into theaterDetail, which screens can observe.
 */
package com.garsatix.lib_shop.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.garsatix.lib_shop.bean.GoodsDetailBean
import com.kunminx.architecture.domain.message.MutableResult

class TheaterDetailViewModel : ViewModel() {
    /**
     * 商品详情
     */
    val theaterDetail = MutableResult<GoodsDetailBean>()

    fun getTheaterDetail(goodsId: String) {
        scopeNetLife {
            val get = Get<GoodsDetailBean?>("/yxh/index/getGoodsInfo") {
                // The id is sent as a query parameter rather than as part of the path.
                setQuery("goodsId", goodsId)
            }
            val response = get.await()
            // A null body is skipped, so theaterDetail keeps its previous value instead of
            // receiving null.
            response?.let {
                theaterDetail.value = it
            }
        }
    }
}
