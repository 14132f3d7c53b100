/*
 * Fetches a shop's home info and sends apply-to-compere, join-fans and leave-fans requests for a
 * shop id, each as a GET inside netLife with the id as the shopId query. Results reach observers
 * through the MutableResult fields: the detail bean, or an empty string for an action whose
 * response is null; a non-null action response only shows its key as a toast.
 */
package com.garsatix.lib_shop.vm

import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.garsatix.lib_shop.bean.ShopDetailBean
import com.kunminx.architecture.domain.message.MutableResult

class ShopDetailViewModel : BaseViewModel() {

    /**
     * Set only for a non-null home-info response, so an earlier value otherwise stays.
     */
    var shopDetailBean = MutableResult<ShopDetailBean>()

    var reqeustDm=MutableResult<String>()

    var requestFans=MutableResult<String>()

    var cancelFans = MutableResult<String>()

    fun getShopDetail(shopId: String) {
        netLife {
            // await suspends the netLife block until the GET completes, so the value is posted
            // afterwards.
            val bean = Get<ShopDetailBean>("/yxh/shop/index/getShopHomeInfo") {
                setQuery("shopId", shopId)
            }.await()
            if (bean != null) {
                shopDetailBean.value = bean
            }
        }
    }


   fun requestShopDm(shopId: String) {
        netLife {
            val bean = Get<OnlyOneParamBean<String>>("/yxh/shop/index/applyShopCompere") {
                setQuery("shopId", shopId)
            }.await()
            if (bean != null) {
                ToastUtils.showLong(bean.key)
            } else {
                // The empty string carries no data and only tells observers that the response was
                // null.
                reqeustDm.value = ""
            }
        }
    }


    fun requestShopFans(shopId: String) {
        netLife {
            val result=Get<OnlyOneParamBean<String>>("/yxh/index/joinShopFans") {
                setQuery("shopId", shopId)
            }
                .await()
            if (result!=null){
                ToastUtils.showLong(result.key)
            }else{
                requestFans.value=""
            }
        }
    }


    fun cancelFans(shopId: String) {
        netLife {
            val result=Get<OnlyOneParamBean<String>>("/yxh/index/exitShopFans") {
                setQuery("shopId", shopId)
            }.await()
            if (result!=null){
                ToastUtils.showLong(result.key)
            }else{
                cancelFans.value=""
            }
        }
    }

}
