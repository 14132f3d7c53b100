/*
 * Fetches home-page shop data, shop lists, search pages and follow-page banner ads, and sends
 * fan-group joins and host applications, publishing results through the MutableResult fields for
 * observers. Each method starts its own network coroutine, sends one GET request and awaits it;
 * results reach observers asynchronously and no call order is needed. On failure, the index and
 * shop-list loads post empty objects before calling handleError, while the other methods post
 * nothing.
 */
package com.garsatix.lib_main.vm

import androidx.lifecycle.scopeNetLife
import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_common.bean.AdInfoBean
import com.garsatix.lib_common.bean.IndexHomeStoreBean
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.garsatix.lib_common.bean.PageListBean
import com.garsatix.lib_common.bean.StoreProfileBean
import com.kunminx.architecture.domain.message.MutableResult

class HomeRoomViewModel: BaseViewModel() {

    val indexHomeStoreLD = MutableResult<IndexHomeStoreBean>()
    val homeListLD = MutableResult<List<StoreProfileBean>>()

    val joinFansLD = MutableResult<Boolean>()

    /**
     * Set only when the host application reply is null; a non-null reply is shown as a toast
     * instead.
     */
    var reqeustDm = MutableResult<String>()

    val  homeFollowBannerLD = MutableResult<List<AdInfoBean>>()//关注页面广告轮播图

    val searchStoreResultLD = MutableResult<PageListBean<StoreProfileBean>>()

    /**
     * A null body is replaced by an empty IndexHomeStoreBean, so observers get a value on null and
     * on error alike.
     */
    fun getIndexShopByShopList(){
        scopeNetLife {
            val adJob = Get<IndexHomeStoreBean?>("/yxh/index/indexShopByShopList")
            val result: IndexHomeStoreBean? = adJob.await()
            if(result != null) {
                indexHomeStoreLD.postValue(result)
            } else {
                indexHomeStoreLD.postValue(IndexHomeStoreBean())
            }
        }catch {
            indexHomeStoreLD.postValue(IndexHomeStoreBean())
            handleError(it)
        }
    }

    fun getShopList(shopName: String?) {
        scopeNetLife {
            // A null shopName is sent as an empty query value rather than being left out.
            val adJob = Get<List<StoreProfileBean>?>("/yxh/my/apply/dm/getShopList") {
                setQuery("shopName", shopName ?: "")
            }
            val result: List<StoreProfileBean>? = adJob.await()
            if(result != null) {
                homeListLD.postValue(result)
            } else {
                homeListLD.postValue(arrayListOf())
            }
        }catch {
            homeListLD.postValue(arrayListOf())
            handleError(it)
        }
    }

    fun joinStoreFansGroup(shopId: String) {
        scopeNetLife {
            val adJob = Get<OnlyOneParamBean<String>?>("/yxh/index/joinShopFans") {
                setQuery("shopId", shopId)
            }
            // The reply is discarded; true is posted only if the request completes without
            // throwing.
            adJob.await()
            joinFansLD.postValue(true)
        }
    }

    fun requestShopDm(shopId: String) {
        netLife {
            val adJob = Get<OnlyOneParamBean<String>?>("/yxh/shop/index/applyShopCompere") {
                setQuery("shopId", shopId)
            }
            val await = adJob.await()
            if (await != null) {
                // The reply's key is shown as a long toast and reqeustDm is left unchanged.
                ToastUtils.showLong(await.key)
            } else
            {
                reqeustDm.value=""
            }
        }
    }

    fun getHomeFollowBannerAd() {
        scopeNetLife {
            val adJob = Get<List<AdInfoBean>?>("/yxh/base/getAdList") {
                setQuery("type", "1")//type 是1 关注页面
            }
            val result: List<AdInfoBean>? = adJob.await()
            // A null list posts nothing, so observers keep the previous ads.
            if (result != null) {
                homeFollowBannerLD.postValue(result)
            }
        }
    }

    /**
     * Pages hold 10 items, and currentPage is sent as the current query; the expression body
     * returns the scopeNetLife result to the caller.
     */
    fun searchStore(shopNameByCode: String, currentPage: Int) = scopeNetLife {
        val asyncResult = Get<PageListBean<StoreProfileBean>?>("/yxh/shop/index/shopNameByCodePageList") {
            setQuery("shopNameByCode", shopNameByCode)
            setQuery("current", currentPage)
            setQuery("size", 10)
        }
        val result: PageListBean<StoreProfileBean>? = asyncResult.await()
        // A null page posts nothing, so the previous result stays in searchStoreResultLD.
        if (result != null) {
            searchStoreResultLD.postValue(result)
        }
    }//搜索店铺

}
