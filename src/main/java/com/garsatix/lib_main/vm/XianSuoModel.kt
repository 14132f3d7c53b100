/*
 * Fetches a goods item's clue list and its clue rounds by HTTP GET inside netLife, publishing each
 * result to its own MutableResult for observers. The two requests share no state and need no call
 * order.
 */
package com.garsatix.lib_main.vm

import com.drake.net.Get
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_main.bean.XianSuoBean
import com.garsatix.lib_main.bean.XiansuoRoundBean
import com.kunminx.architecture.domain.message.MutableResult

class XianSuoModel: BaseViewModel() {
    val xiansuoList = MutableResult<List<XianSuoBean>>()

    /**
     * 获取商品线索列表，roundId 为空时不按轮次筛选
     */
    fun getXianSuoList(goodsId: String, roundId: String = "") {
        netLife {
            // await suspends until the response is parsed; if it throws, postValue is skipped and
            // xiansuoList keeps its old value.
            val list = Get<List<XianSuoBean>>("/yxh/compere/goods/clue/list") {
                setQuery("goodsId", goodsId)
                // isNotBlank also drops a whitespace-only value such as " ", not just "".
                if (roundId.isNotBlank()) {
                    setQuery("roundId", roundId)
                }
            }.await()
            xiansuoList.postValue(list)
        }
    }

    val xiansuoRoundList = MutableResult<List<XiansuoRoundBean>>()

    /**
     * 获取商品线索轮次
     */
    fun getXianSuoRoundList(goodsId: String) {
        netLife {
            val list = Get<List<XiansuoRoundBean>>("/yxh/compere/goods/clue/round") {
                setQuery("goodsId", goodsId)
            }.await()
            xiansuoRoundList.postValue(list)
        }
    }
}
