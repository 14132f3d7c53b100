/*
 * Fetches the merchant's theater management data with a GET request and publishes the parsed
 * ShopManagerBean through shopManagerBean for observers.
 */
package com.garsatix.lib_shop.vm

import com.drake.net.Get
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_shop.bean.ShopManagerBean
import com.kunminx.architecture.domain.message.MutableResult

class ShopManagerViewModel : BaseViewModel() {
    /**
     * 剧院信息
     */
    var shopManagerBean = MutableResult<ShopManagerBean>()

    /**
     * 商家获取剧院管理信息
     */
    fun getShopManager() {
        netLife {
            val get = Get<ShopManagerBean>("/yxh/my/shop/home/my") {}
            val bean = get.await()
            // Reached only after await returns, so a failed request leaves shopManagerBean
            // untouched.
            shopManagerBean.value = bean
        }
    }


}
