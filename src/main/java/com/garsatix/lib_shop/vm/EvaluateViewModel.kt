/*
 * Loads paged reviews and single review details from the server and publishes each result to its
 * own observable holder. Each loader checks its ids, runs a request in scopeNetLife, awaits the
 * parsed response and posts it only when non-null. The loaders share no state, so they can be
 * called in any order.
 */
package com.garsatix.lib_shop.vm

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.garsatix.lib_common.bean.PageListBean
import com.garsatix.lib_shop.bean.EvaluateBean
import com.garsatix.lib_shop.bean.EvaluateDetailBean
import com.kunminx.architecture.domain.message.MutableResult

class EvaluateViewModel : ViewModel() {

    /**
     * Each fetched page replaces the previous value rather than being merged with it.
     */
    val playerEvaluateListLD: MutableResult<PageListBean<EvaluateBean>> =
        MutableResult()
    val dmEvaluateListLD: MutableResult<PageListBean<EvaluateBean>> =
        MutableResult()
    val evaluateDetailLD: MutableResult<EvaluateDetailBean> = MutableResult()

    //请求评价（陪玩）
    fun getPlayerEvaluateList(currentPage: Int, goodsId: String?, type: String) {
        // A null or empty goodsId returns before any request, so the holder keeps its last value.
        if (TextUtils.isEmpty(goodsId)) return
        scopeNetLife {
            val result = Get<PageListBean<EvaluateBean>>("/yxh/comments/getUserCommentsList") {
                setQuery("current", currentPage)
                // Page size is fixed at 10, and currentPage is sent unchanged.
                setQuery("size", 10)
                setQuery("goodsId", goodsId)
                setQuery("type", type)
            }.await()
            // A null response is dropped, leaving the previous page in place.
            if (result != null) {
                playerEvaluateListLD.value = result
            }
        }
    }

    //请求评价（DM）
    fun getDMEvaluateList(currentPage: Int, goodsId: String?, type: String) {
        if (TextUtils.isEmpty(goodsId)) return
        scopeNetLife {
            // Same query as the player list, but sent to the compere endpoint and published into
            // dmEvaluateListLD.
            val result = Get<PageListBean<EvaluateBean>>("/yxh/comments/getCompereCommentsList") {
                setQuery("current", currentPage)
                setQuery("size", 10)
                setQuery("goodsId", goodsId)
                setQuery("type", type)
            }.await()
            if (result != null) {
                dmEvaluateListLD.value = result
            }
        }
    }

    //请求评价详情
    fun getEvaluateDetail(evaluateId: String?, type: String?){
        // Both id and type must be non-empty; if either is missing, no request is made.
        if (TextUtils.isEmpty(evaluateId) || TextUtils.isEmpty(type)) return
        scopeNetLife {
            val result = Get<EvaluateDetailBean>("/yxh/comments/getCommentsInfo") {
                setQuery("id", evaluateId)
                setQuery("type", type)
            }.await()
            if (result != null) {
                evaluateDetailLD.value = result
            }
        }
    }
}
