/*
 * Loads theater shop data from the backend and exposes each result through its own MutableResult
 * field for views to observe. Each public method starts one request in a network scope, awaits the
 * deferred result and publishes it to the matching field. A null body publishes nothing. The two
 * paged list loaders and getHomeTheaterInfo catch ResponseException, publish an empty placeholder
 * and toast the server's message, while the other loaders leave errors to their scope. The methods
 * share no state beyond these fields, so they can be called in any order.
 */
package com.garsatix.lib_shop.vm

import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.exception.ResponseException
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_common.bean.AdInfoBean
import com.garsatix.lib_common.bean.PageListBean
import com.garsatix.lib_common.bean.StoreTheaterBean
import com.garsatix.lib_common.bean.TheaterBean
import com.garsatix.lib_shop.bean.HomeTheaterInfo
import com.garsatix.lib_shop.bean.HomeTheaterShopBean
import com.garsatix.lib_shop.bean.SyncJubenBean
import com.kunminx.architecture.domain.message.MutableResult

class HomeTheaterViewModel : BaseViewModel(){
    /**
     * Each field below is written only by the one method that loads it.
     */
    val homeTheaterShopInfoLd = MutableResult<HomeTheaterShopBean>()
    val theaterInfo = MutableResult<HomeTheaterInfo>()
    val myTheaterListLD = MutableResult<PageListBean<StoreTheaterBean>>()
    val searchTheaterListLD = MutableResult<PageListBean<TheaterBean>>()
    val quotaTheaterListLD = MutableResult<List<TheaterBean>>()
    val quotaTheaterBannerLD = MutableResult<List<AdInfoBean>>()
    val theaterStoreBannerLD = MutableResult<List<AdInfoBean>>()
    val syncJubenBeanResult = MutableResult<SyncJubenBean>()

    fun getHomeTheaterShopInfo() {
        netLife {
            val deferred = Get<HomeTheaterShopBean?>("/yxh/mall/getGoodsMallData")
            val bean = deferred.await()
            // A null body leaves the previous value in place, so observers get no new callback for
            // this call.
            if (bean != null) {
                homeTheaterShopInfoLd.postValue(bean)
            }
        }
    }

    fun getHomeTheaterInfo(currentPage: Int) {
        scopeNetLife {
            try {
                val deferred = Get<HomeTheaterInfo?>("/yxh/index/goodsList") {
                    // Only the page number is sent, so the caller tracks which page comes next.
                    param("currentPage", currentPage)
                }
                val theaterInfoBean = deferred.await()
                if (theaterInfoBean != null) {
                    theaterInfo.postValue(theaterInfoBean)
                }
            } catch (e: ResponseException) {
                // A failed request still notifies observers, here with a default HomeTheaterInfo.
                // A toast appears only when the exception carries a message. Exception types other
                // than ResponseException are not caught here.
                theaterInfo.postValue(HomeTheaterInfo())
                e.message?.let {  msg->
                    ToastUtils.showShort(msg)
                }
            }
        }
    }

    fun getMyTheaterList(currentPage: Int,
                         sort : String,
                         grade : String,
                         goodsName : String) {
        scopeNetLife {
            try {
                // All four filters go out as query parameters exactly as the caller passes them.
                val deferred = Get<PageListBean<StoreTheaterBean>?>("/yxh/my/shop/goods/list") {
                    param("currentPage", currentPage)
                    param("sort", sort)
                    param("grade", grade)
                    param("goodsName", goodsName)
                }
                val theaterInfoBean = deferred.await()
                if (theaterInfoBean != null) {
                    // This uses setValue, not postValue, so delivery happens at once rather than
                    // being posted to the main thread later.
                    myTheaterListLD.setValue(theaterInfoBean)
                }
            } catch (e: ResponseException) {
                // On failure observers receive an empty page whose four string fields are all "0",
                // so the list shows no items rather than the page it had before.
                myTheaterListLD.setValue(PageListBean("0", "0", emptyList(), "0", "0"))
                e.message?.let {  msg->
                    ToastUtils.showShort(msg)
                }
            }
        }
    }

    fun searchTheaterList(currentPage: Int, goodsName: String) {
        scopeNetLife {
            try {
                val deferred = Get<PageListBean<TheaterBean>?>("/yxh/index/searchGoodsList") {
                    param("currentPage", currentPage)
                    param("goodsName", goodsName)
                }
                val theaterInfoBean = deferred.await()
                if (theaterInfoBean != null) {
                    searchTheaterListLD.setValue(theaterInfoBean)
                }
            } catch (e: ResponseException) {
                // Failure here follows the same empty-page handling as getMyTheaterList.
                searchTheaterListLD.setValue(PageListBean("0", "0", emptyList(), "0", "0"))
                e.message?.let {  msg->
                    ToastUtils.showShort(msg)
                }
            }
        }
    }

    fun syncJuBen() {
        netLife {
            // The POST carries no parameters. Its result type is non-null, so it is posted below
            // without a null check.
            val deferred = Post<SyncJubenBean>("/yxh/shop/index/bindYpGoods") {
            }
            val bean = deferred.await()
            syncJubenBeanResult.postValue(bean)
        }
    }

    fun getQuotaTheaterList() {
        scopeNetLife {
            // The request takes no parameters and yields a plain list rather than a PageListBean.
            val deferred = Get<List<TheaterBean>?>("/yxh/index/getBookingGoodsList") {
            }
            val bean = deferred.await()
            if (bean != null) {
                quotaTheaterListLD.postValue(bean)
            }
        }
    }

    fun getQuotaTheaterBannerAd() {
        scopeNetLife {
            // The request options come from QuotaTheaterBannerAdQuery, which sets which ads this
            // endpoint returns.
            val deferred = Get<List<AdInfoBean>?>("/yxh/base/getAdList", block = QuotaTheaterBannerAdQuery)
            val bean = deferred.await()
            if (bean != null) {
                quotaTheaterBannerLD.postValue(bean)
            }
        }
    }

    fun getTheaterStoreBannerAd() {
        scopeNetLife {
            // The same endpoint as getQuotaTheaterBannerAd, asked for the store's type 2 ads rather
            // than the quota page's type 5, so the two banners update independently.
            val deferred = Get<List<AdInfoBean>?>("/yxh/base/getAdList", block = TheaterStoreBannerAdData)
            val bean = deferred.await()
            if (bean != null) {
                theaterStoreBannerLD.postValue(bean)
            }
        }
    }
}
