/*
 * Applies for a shop compere on the given shop id and reports the outcome either as a toast or
 * through reqeustDm.
 */
package com.garsatix.lib_main.vm

import com.blankj.utilcode.util.ToastUtils
import com.drake.net.Get
import com.garsatix.lib_common.base.BaseViewModel
import com.garsatix.lib_common.bean.OnlyOneParamBean
import com.kunminx.architecture.domain.message.MutableResult

class AuthDmSuccessModel : BaseViewModel() {
    var reqeustDm = MutableResult<String>()

    fun requestShopDm(
        shopId: String
    ) {
        netLife {
            Get<OnlyOneParamBean<String>?>("/yxh/shop/index/applyShopCompere") {
                this.setQuery("shopId", shopId)
            }.await()?.apply {
                ToastUtils.showLong(this?.key)
                // A non-null response shows its key and exits here, so reqeustDm is set to an
                // empty string only when the response is null.
                return@netLife
            }
            reqeustDm.value = ""
        }
    }
}
