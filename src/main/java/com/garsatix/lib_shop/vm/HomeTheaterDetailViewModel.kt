/*
 * Fetches theater detail data over HTTP in network-scoped coroutines and posts each non-null
 * response to one of two observable results, one for series goods pages and one for a shop's
 * activity list.
 */
package com.garsatix.lib_shop.vm

import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.drake.net.scope.AndroidScope
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_shop.bean.ActivityDetailInfoBean
import com.garsatix.lib_shop.bean.SeriesTheaterBean
import com.kunminx.architecture.domain.message.MutableResult

/**
 * 剧场详情
 */
class HomeTheaterDetailViewModel : BaseViewModel() {

    val seriesTheaterLD = MutableResult<SeriesTheaterBean>()

    val activityTheaterLD = MutableResult<ActivityDetailInfoBean>()

    /**
     * Requests one page of a series' goods at a fixed page size of 10; a null response posts
     * nothing, so observers keep the previous page.
     */
    fun getSeriesTheaterInfo(seriesId: String?, currentPage: Int) {
        scopeNetLife {
            val data = Get<SeriesTheaterBean>("/yxh/mall/getSeriesGoodsPage") {
                setQuery("seriesId", seriesId)
                setQuery("current", currentPage)
                setQuery("size", 10)
            }.await()
            data?.let {
                seriesTheaterLD.postValue(it)
            }
        }
    }

    /**
     * The block runs when the request scope ends and gets the scope and any error; by default it
     * does nothing.
     */
    fun getActivityTheaterInfo(shopId: String?, block: (AndroidScope, Throwable?) -> Unit = { _, _ -> }) {
        scopeNetLife {
            val data = Get<ActivityDetailInfoBean>("/yxh/activity/getShopActivityList") {
                setQuery("shopId", shopId)
            }.await()
            data?.let {
                activityTheaterLD.postValue(it)
            }
        }.finally(block)
    }

}
